/*
 * Launches the app inside Robolectric the way the launcher would and records what appears. It
 * finds the launcher activity, starts it, and runs the main looper. If that activity started
 * another one, it starts that one too. It then prints the screen's class and visible texts, and
 * draws the screen into a 720×1280 PNG under target. The TestServer application has already
 * pointed the app at the local backend before this runs.
 */
package com.valsazo.yyx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the host. Its application, TestServer (robolectric.properties), boots
 * the backend stand-in and points the app's server setting at it; then the start launches the
 * manifest's launcher activity the way the launcher does, prints the activity and its visible
 * texts and draws the screen into target/start.png. Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Restricting the lookup to the app's own package leaves only its launcher entries.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package manager resolves the intent against the manifest, as a real launcher does.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // Prints the host the application was pointed at, so the run's output shows which server
        // it used.
        System.out.println("backend stand-in: http://" + TestServer.backend().host());
        // Only the first match is used; if there is none, get(0) throws and the run fails.
        String name = found.get(0).activityInfo.name;
        launch.setClassName(RuntimeEnvironment.getApplication(), name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and the first layout.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Idling runs the main-thread work the activity posted, such as delayed moves to a next
        // screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only one hop is followed: a first activity that forwards to a login screen ends the run
        // on that login screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println(name + " went on to " + next.getComponent().getClassName());
            Class<? extends Activity> nextCls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        System.out.println("screen: " + activity.getClass().getName());
        // The decor view's root holds the whole window, including any bars the theme draws.
        View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        // The screen is measured and laid out at exactly 720×1280 and is drawn into a bitmap of
        // that size.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // try-with-resources closes the file even if compress fails; the target folder must
        // already exist.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Gone or invisible views are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead, so blank inputs still print their prompt.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in depth-first order, so the texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
