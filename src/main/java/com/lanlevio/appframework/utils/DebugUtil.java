/*
 * Sends debug-level messages to Logcat, using a default tag when none is given.
 */
package com.lanlevio.appframework.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class DebugUtil {

    public static final String TAG = "DebugUtil";

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        // A null message is logged as the text null.
        Log.d(tag, String.valueOf(msg));
    }
}
