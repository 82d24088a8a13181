package com.lanlevio.appframework.utils;

import android.app.Application;

/**
 * Holds the application, set once when it is created.
 */
public class Utils {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
