package com.valsazo.yyx;

import android.content.Context;

import com.lanlevio.appframework.utils.SPUtils;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import server.Backend;

/**
 * The application of every Robolectric test (robolectric.properties): starts the backend stand-in
 * once per test JVM, gives each test's fresh application a fresh store, and points the app's
 * server setting at it before the application starts.
 */
public class TestServer extends MyApplication {
    public static final String DOMAIN = "demo", USER = "demo", PASSWORD = "demo123", PHONE = "13800000001";
    private static Backend backend;

    /** The running stand-in; a test reaches its store with backend().store (reset() goes back to the seed). */
    public static synchronized Backend backend() {
        try {
            if (backend == null) backend = new Backend(new File("stubs/server")).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return backend;
    }

    @Override
    public void onCreate() {
        backend().store.reset();
        getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(Constants.SCHEMA, "http://").putString(Constants.IP, backend.host()).commit();
        super.onCreate();
    }
}
