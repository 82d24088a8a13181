package com.valsazo.yyx.feature;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.lanlevio.appframework.custom_view.DateTextView;
import com.lanlevio.appframework.custom_view.MyDatePicker.view.WheelView;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.data.bean.NewProjectBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does and sees on the screens: open them, read texts, pick dates and dialog items, read toasts. */
public final class Pick {
    private Pick() {
    }

    /** The seeded project 1 as the project list hands it to the hub. */
    public static NewProjectBean project() {
        return new Gson().fromJson(TestServer.backend().store.find("projects", "id", "1"), NewProjectBean.class);
    }

    /** Logs in, lets start (the hub's call, from an activity) start the screen, and builds the started activity. */
    public static <T extends Activity> T open(Class<T> cls, Consumer<Activity> start) {
        TestServer.logIn();
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(hub);
        return launch(cls, shadowOf(hub).getNextStartedActivity());
    }

    /** Starts an activity from the intent the app started it with (TestServer ends it after the test). */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets a frame pass, so views changed by an answer are laid out. */
    public static boolean frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return true;
    }

    /** The intent of the next activity the app started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity the app started next, opened; fails when it is not of that class. */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent intent = started();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** The fragment of that class, also one nested in another. */
    public static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) return cls.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Opens the picker, turns its wheels to "yyyy-MM-dd HH:mm:ss" and confirms. */
    public static void date(DateTextView view, String time) {
        view.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = all(dialog.getWindow().getDecorView(), WheelView.class);
        Calendar target = Calendar.getInstance();
        target.setTime(com.blankj.utilcode.util.TimeUtils.string2Date(time));
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        Calendar shown = Calendar.getInstance();
        if (view.getDate() != null) shown.setTime(view.getDate());
        WheelView year = wheels.get(0);
        year.setCurrentItem(year.getCurrentItem() + target.get(Calendar.YEAR) - shown.get(Calendar.YEAR));
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setCurrentItem(target.get(fields[i]) - (fields[i] == Calendar.DAY_OF_MONTH ? 1 : 0));
        }
        confirmDate();
    }

    /** Confirms the latest date picker (its 确定) at what its wheels show. */
    public static void confirmDate() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
    }

    /** Taps a day on a month grid (7 columns, a row of week days, then the weeks) as wide and high as it is laid out. */
    public static void tapDay(View calendar, LocalDate day) {
        int cell = 7 + day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7, y = (cell / 7 + 0.5f) * calendar.getHeight() / 7;
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Checks item index of the latest single-choice dialog and presses its positive button. */
    public static void choose(int index) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogSingleChoiceExtKt.checkItem(dialog, index);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
    }

    /** The latest dialog, an AppCompat alert dialog. */
    public static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the button of a button row (item_button) at position. */
    public static void button(androidx.recyclerview.widget.RecyclerView row, int position) {
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 4000, row.getMeasuredHeight());
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(com.valsazo.yyx.R.id.bt_item).performClick();
    }

    /** Taps the tab title that shows text and lets the pager scroll there. */
    public static void tab(View bar, String text) {
        for (TextView t : all(bar, TextView.class)) if (text.contentEquals(t.getText())) t.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The text shown after the label text in the label's row or grid (a value beside its label), or null. */
    public static String after(View root, String label) {
        TextView t = find(root, TextView.class, label);
        if (t == null) return null;
        ViewGroup parent = (ViewGroup) t.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(t) + 1)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> shown(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shown(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The texts of all text views under a view, each followed by "|". */
    public static String texts(View v) {
        StringBuilder s = new StringBuilder();
        for (TextView t : all(v, TextView.class)) s.append(t.getText()).append('|');
        return s.toString();
    }

    /** The row of the list R.id.xrv that shows the text, or null. */
    public static View row(Activity a, String text) {
        ViewGroup list = a.findViewById(com.valsazo.yyx.R.id.xrv);
        for (int i = 0; i < list.getChildCount(); i++) if (shown(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** The first view of that type under root that shows exactly the text, or null. */
    public static <T extends TextView> T find(View root, Class<T> type, String text) {
        for (T t : all(root, type)) if (text.contentEquals(t.getText())) return t;
        return null;
    }

    public static <T> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The latest toast's text, also of a toast with its own view (blankj's ToastUtils). */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits until the latest toast says text. */
    public static void toastSays(String text) {
        TestServer.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The toast the action shows (waits for it). */
    public static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
