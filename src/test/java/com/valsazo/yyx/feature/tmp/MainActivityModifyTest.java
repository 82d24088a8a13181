package com.valsazo.yyx.feature.tmp;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.feature.home.alert.AlertListActivity;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.login.LoginActivity;
import com.lanlevio.appframework.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityModifyTest {
    /**
     * Each test instance gets its own shell; home() logs in and starts it.
     */
    private final MainShell shell = new MainShell();

    /** The shell logged in: home's links reach list, mine and map; back goes up, twice on home exits. */
    @Test
    public void destinationsByTheirActionsAndBackTwiceExits() {
        MainActivityModify a = shell.home();
        NavController nav = shell.nav();
        a.findViewById(R.id.tvMoreProject).performClick();
        TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.project_list);
        a.getOnBackPressedDispatcher().onBackPressed();
        TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.home_modify);
        Toolbar toolbar = a.findViewById(R.id.materialToolbar);
        // Clicks every ImageButton child of the toolbar; the test expects this to reach mine.
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.mine_modify);
        a.getOnBackPressedDispatcher().onBackPressed();
        TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.home_modify);
        Toolbar home = a.findViewById(R.id.materialToolbar);
        // Runs the map action by id, as a menu tap would.
        home.getMenu().performIdentifierAction(R.id.map, 0);
        TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.home_map);
        a.getOnBackPressedDispatcher().onBackPressed();
        TestServer.waitUntil(() -> nav.getCurrentDestination().getId() == R.id.home_modify);
        // The first back on home only shows a toast; the second finishes the activity.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出程序", Pick.toast());
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** The link arrives while the shell is open: logged in it opens the alert list, logged out it asks to log in. */
    @Test
    public void alertLinkWhileShellIsOpen() {
        shell.home();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("alert://open"));
        while (Pick.started() != null) ;
        Pick.launch(MainActivityModify.class, link);
        assertEquals(AlertListActivity.class.getName(), Pick.started().getComponent().getClassName());
        // Marks the user logged out; the same link then toasts, starts login and finishes the
        // shell.
        SPUtils.putBoolean(Constants.IS_LOGIN, false);
        MainActivityModify a = Pick.launch(MainActivityModify.class, link);
        assertTrue(ShadowToast.showedToast("请先登录"));
        assertEquals(LoginActivity.class.getName(), Pick.started().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
