/*
 * Reads and writes single string and boolean settings in the private preferences file named
 * config. The file is looked up through Utils.getApp() on every call, so Utils.init must have run
 * before any of these methods.
 */
package com.lanlevio.appframework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application's settings, kept in one SharedPreferences file.
 */
public class SPUtils {

    public static final String FILE_NAME = "config";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
