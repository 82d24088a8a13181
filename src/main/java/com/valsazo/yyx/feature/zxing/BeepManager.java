/*
 * Vibrates the device for a fixed time through the vibrator system service, which is looked up
 * from the given activity on each call.
 */
package com.valsazo.yyx.feature.zxing;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public final class BeepManager {

    private final Activity activity;
    /**
     * Duration in milliseconds, as passed to Vibrator.vibrate(long).
     */
    private static final long VIBRATE_DURATION = 200L;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Vibrate {@link #VIBRATE_DURATION}
     */
    public synchronized void vibrate() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_DURATION);
    }
}
