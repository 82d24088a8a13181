package com.valsazo.yyx;

import android.content.Context;

import com.lanlevio.appframework.utils.SPUtils;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.bean.TokenBean;
import com.valsazo.yyx.data.room.Injection;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.http.HttpClient;

import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.TestLifecycleApplication;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import server.Backend;

/**
 * The application of every Robolectric test (robolectric.properties): starts the backend stand-in
 * once per test JVM, gives each test's fresh application a fresh store, and points the app's
 * server setting at it before the application starts. After each test it destroys the activities
 * the test left alive, so that none keeps observing static LiveData, RxBus or STOMP into the next.
 */
public class TestServer extends MyApplication implements TestLifecycleApplication {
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

    /** Logs the seeded user in as the login screen does: the token, is_login and the Room user. */
    public static void logIn() {
        User user = new User();
        user.setUsername(USER);
        user.setPassword(PASSWORD);
        TokenBean token = HttpClient.Builder.getOuterService().login(user).blockingFirst().getData();
        MyApplication.setToken(token.getToken());
        SPUtils.putBoolean(Constants.IS_LOGIN, true);
        Injection.get().saveUser(token.getUser());
    }

    /**
     * Idles the main looper until the condition holds: requests run on background threads (RxJava's
     * io scheduler, coroutine dispatchers) and post their answers to the main thread. Fails after 20 s.
     */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 20 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void onCreate() {
        backend().store.reset();
        getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(Constants.SCHEMA, "http://").putString(Constants.IP, backend.host()).commit();
        super.onCreate();
        setToken(null); // the static copy outlives the previous test's application
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED, Stage.RESTARTED})
            for (android.app.Activity a : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                if (stage == Stage.RESUMED) i.callActivityOnPause(a);
                if (stage != Stage.STOPPED && stage != Stage.CREATED) i.callActivityOnStop(a);
                i.callActivityOnDestroy(a);
            }
    }
}
