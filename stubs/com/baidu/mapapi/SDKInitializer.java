/*
 * Stand-in for Baidu map SDK's SDKInitializer (the SDK is not served and is native).
 * The map views of stubs/com/baidu/mapapi need no set-up, so initialising does nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
