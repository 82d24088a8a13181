package com.valsazo.yyx.feature.tmp;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;

import com.valsazo.yyx.feature.Pick;

/** The main shell of a test: MainActivityModify and its navigation (TestServer ends it after the test). */
public class MainShell {
    private MainActivityModify shell;

    public MainActivityModify start(Intent intent) {
        shell = Pick.launch(MainActivityModify.class, intent);
        return shell;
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
        return Navigation.findNavController(shell, R.id.nav_host_container);
    }

    /** Goes to a destination by its action and waits until its fragment has a view. */
    public Fragment go(int action, int destination) {
        nav().navigate(action);
        TestServer.waitUntil(() -> nav().getCurrentDestination().getId() == destination && current().getView() != null);
        return current();
    }

    public Fragment current() {
        return shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Like TestServer.waitUntil, but the main looper's clock runs too (delayed posts, animations). */
    public static void waitRunning(java.util.function.BooleanSupplier condition) {
        TestServer.waitUntil(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
