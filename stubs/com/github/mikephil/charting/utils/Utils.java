/*
 * Stand-in for MPAndroidChart's Utils (MPAndroidChart is not served): the members the app calls.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics mMetrics;

    public static void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
