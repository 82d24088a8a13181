package com.valsazo.yyx.feature.tmp;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The main shell of a test: starts MainActivityModify and destroys it afterwards, since the
 * process-wide network state LiveData keeps the shell's observer until the shell is destroyed.
 */
public class MainShell extends ExternalResource {
    private ActivityController<MainActivityModify> controller;

    public MainActivityModify start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivityModify.class, intent).setup();
        return controller.get();
    }

    /** Logged in, the shell on its home screen with the cards loaded. */
    public MainActivityModify home() {
        TestServer.logIn();
        MainActivityModify a = start(null);
        TestServer.waitUntil(() -> current() != null && current().getView() != null && a.findViewById(R.id.tvProjectName) != null
                && ((android.widget.TextView) a.findViewById(R.id.tvProjectName)).getText().length() > 0);
        return a;
    }

    public NavController nav() {
        return Navigation.findNavController(controller.get(), R.id.nav_host_container);
    }

    /** Goes to a destination by its action and waits until its fragment has a view. */
    public Fragment go(int action, int destination) {
        nav().navigate(action);
        TestServer.waitUntil(() -> nav().getCurrentDestination().getId() == destination && current().getView() != null);
        return current();
    }

    public Fragment current() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Like TestServer.waitUntil, but the main looper's clock runs too (delayed posts, animations). */
    public static void waitRunning(java.util.function.BooleanSupplier condition) {
        TestServer.waitUntil(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The latest toast's text, also of a toast with its own view (blankj's ToastUtils). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return ((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Override
    protected void after() {
        if (controller != null) controller.pause().stop().destroy();
    }
}
