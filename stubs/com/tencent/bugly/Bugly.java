/*
 * Stand-in for Tencent Bugly (crashreport_upgrade loads a native library or needs android.support).
 * Crash reporting is a remote service; the stand-in accepts the call and reports nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
