package com.valsazo.yyx.feature;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the analysis screens: open one from the hub's intent, pick dates and dialog items. */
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
        Intent next = shadowOf(hub).getNextStartedActivity();
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Opens the picker, turns its wheels to "yyyy-MM-dd HH:mm:ss" and confirms. */
    public static void date(DateTextView view, String time) {
        view.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> wheels = all(dialog.getWindow().getDecorView(), WheelView.class);
        Calendar target = Calendar.getInstance();
        target.setTime(com.blankj.utilcode.util.TimeUtils.string2Date(time));
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        Calendar shown = Calendar.getInstance();
        if (view.getDate() != null) shown.setTime(view.getDate());
        WheelView year = (WheelView) wheels.get(0);
        year.setCurrentItem(year.getCurrentItem() + target.get(Calendar.YEAR) - shown.get(Calendar.YEAR));
        for (int i = 1; i < wheels.size(); i++) {
            ((WheelView) wheels.get(i)).setCurrentItem(target.get(fields[i]) - (fields[i] == Calendar.DAY_OF_MONTH ? 1 : 0));
        }
        for (View b : all(dialog.getWindow().getDecorView(), TextView.class)) {
            if ("确定".contentEquals(((TextView) b).getText())) b.performClick();
        }
    }

    /** Checks item index of the latest single-choice dialog and presses its positive button. */
    public static void choose(int index) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogSingleChoiceExtKt.checkItem(dialog, index);
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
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
        for (View t : all(bar, TextView.class)) if (text.contentEquals(((TextView) t).getText())) t.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The text shown after the label text in the label's row or grid (a value beside its label), or null. */
    public static String after(View root, String label) {
        for (View t : all(root, TextView.class)) {
            if (!label.contentEquals(((TextView) t).getText())) continue;
            ViewGroup parent = (ViewGroup) t.getParent();
            return ((TextView) parent.getChildAt(parent.indexOfChild(t) + 1)).getText().toString();
        }
        return null;
    }

    public static List<View> all(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }
}
