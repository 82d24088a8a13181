/*
 * Stand-in for BackgroundLibrary (not served). The library styles views from their XML background
 * attributes; the stand-in leaves the views as the layouts make them.
 */
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {

    public static void inject(Context context) {
    }
}
