/*
 * Exercises the mine page, which is reached from home through a navigation action. Its profile
 * fields show the logged-in user, the error-point switch writes the DRAW_ICONS preference, and a
 * confirmed logout clears IS_LOGIN and finishes the activity. The second test binds the file
 * download service in this process and taps the update row. It then accepts the offered version
 * and compares the file saved in the cache with the APK served by the test server.
 */
package com.valsazo.yyx.feature.tmp.mine;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.lanlevio.appframework.utils.SPUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.valsazo.yyx.feature.tmp.MainShell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentModifyTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own shell and
     * no navigation state is shared between the two tests.
     */
    private final MainShell shell = new MainShell();

    /** The stored user and the version show; the draw_icons switch persists; logout, confirmed, ends the session. */
    @Test
    public void profileSwitchAndLogout() {
        MainActivityModify a = shell.home();
        View mine = shell.go(R.id.action_home2mine, R.id.mine_modify).getView();
        // The name arrives asynchronously, so the test waits for it before reading the other
        // fields, which it expects to be filled by then.
        TestServer.waitUntil(() -> Pick.text(mine, R.id.name).equals("demo"));
        // The three fields are joined with spaces into one string, so a single failed assertion
        // shows all of them.
        assertEquals("13800000001 demo@monitor.local V3.0.4", Pick.text(mine, R.id.phone) + " " + Pick.text(mine, R.id.mail) + " " + Pick.text(mine, R.id.tvVersionName));
        mine.findViewById(R.id.showErrorPoint).performClick();
        // With a default of false, the assertion also fails when the key was never written, not
        // only when it was written as false.
        assertTrue(SPUtils.getBoolean(Constants.DRAW_ICONS, false));

        mine.findViewById(R.id.btLogout).performClick();
        // Logout first asks for confirmation, and the session state is checked only after the
        // positive button is pressed.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出吗？", ((TextView) confirm.getView().getContentLayout().findViewById(R.id.md_text_message)).getText().toString());
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        // The default here is true, the opposite of the check above, so a missing key fails this
        // assertion too.
        assertFalse(SPUtils.getBoolean(Constants.IS_LOGIN, true));
        assertTrue(a.isFinishing());
    }

    /** The update check offers the stand-in's newer version and downloads its APK with FileDownloader for the installer. */
    @Test
    public void updateOffersTheNewerVersionAndDownloadsIt() throws Exception {
        // Robolectric hosts FileDownloader's download service in this process
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // A bind to the separate-process service class returns the binder of the service built
        // above, so the downloader talks to an in-process instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        shell.home();
        View mine = shell.go(R.id.action_home2mine, R.id.mine_modify).getView();
        mine.findViewById(R.id.llUpdate).performClick();
        // The offer dialog shows only after the update check answers, so the test waits for it
        // instead of reading it at once.
        TestServer.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 V3.1.0", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polling stops once the next started activity is a VIEW intent. peek leaves that intent
        // queued so that Pick.started() can take it below.
        MainShell.waitRunning(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getAction()));
        Intent install = Pick.started();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A byte-for-byte comparison with the served file shows that update.apk in the cache
        // directory was written completely.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/www/app/yyx-3.1.0.apk").toPath()),
                Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk").toPath()));
    }
}
