/*
 * Walks the account screens against the test backend: the launcher's routing by stored domain and
 * login flag, the domain prefix form, login, registration with an issued code, the agreement page,
 * and password reset. Text is put straight into fields with setText. Taps go through tap, which
 * spaces repeated taps on the same view at least a second apart. The codes the backend issues are
 * read from its store to fill the forms. Started screens are checked through Pick.next or
 * Pick.started, which take the application's next started intent.
 */
package com.valsazo.yyx.feature.login;

import static com.valsazo.yyx.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanlevio.appframework.utils.SPUtils;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.room.Injection;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.data.room.UserDataCallback;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.login.domain.DomainActivity;
import com.valsazo.yyx.feature.register.RegisterActivity;
import com.valsazo.yyx.feature.resetpassword.ResetPasswordActivity;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.valsazo.yyx.feature.webview.WebViewActivity;
import com.valsazo.yyx.http.ServerAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs A1-A6: the start's routing, the tenant domain, login, register, the agreement, reset password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The number the register test asks a code for and registers; the reset test uses
     * TestServer.PHONE instead.
     */
    private static final String PHONE = "13800000002";

    private static Activity open(Class<? extends Activity> cls) {
        return Pick.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Time of the last tap on each view. JUnit makes a new instance for each test, so this map
     * starts empty in every test.
     */
    private final Map<View, Long> tapped = new HashMap<>();

    /** A tap at least a second after the last one on that view: the app's buttons drop quicker repeats. */
    private void tap(Activity a, int id) {
        View view = a.findViewById(id);
        Long last = tapped.get(view);
        // Waits until a second has passed since that view's previous tap: after a tap at 5000 ms,
        // the next one goes at 6000 ms or later.
        if (last != null) waitUntil(() -> System.currentTimeMillis() >= last + 1000);
        view.performClick();
        // The time is recorded after the click, so slow click handling also pushes back the next
        // allowed tap.
        tapped.put(view, System.currentTimeMillis());
    }

    private static Map<String, String> codes() {
        // The backend's map from phone number to issued code; the tests wait on a key appearing,
        // then type its value.
        return TestServer.backend().store.codes;
    }

    @Test
    public void a1_theLauncherShowsTheDomainFormOrGoesOnToLoginOrMain() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), DomainActivity.class);
        // With no domain stored, the launcher stays on the form and starts nothing.
        Activity form = Robolectric.buildActivity(DomainActivity.class, launch).setup().get();
        assertNotNull(form.findViewById(R.id.et_domain));
        assertNull(Pick.started());

        SPUtils.putString(Constants.DOMAIN_PREFIX, TestServer.DOMAIN);
        // Each fresh DomainActivity reads the stored settings again during setup, so a stored
        // domain alone sends it to login.
        Robolectric.buildActivity(DomainActivity.class, launch).setup();
        assertTrue(Pick.next(LoginActivity.class) instanceof LoginActivity);

        SPUtils.putBoolean(Constants.IS_LOGIN, true);
        // With the login flag also stored, the same launch goes to the main screen instead.
        Robolectric.buildActivity(DomainActivity.class, launch).setup();
        assertEquals(MainActivityModify.class.getName(),
                Pick.started().getComponent().getClassName());
    }

    @Test
    public void a2_aKnownPrefixSavesTheTenantsPageAndAnUnknownOneShowsTheServersAnswer() {
        Activity domain = open(DomainActivity.class);
        type(domain, R.id.et_domain, "nope");
        // An unknown prefix shows the server's answer as a toast, and the screen still starts
        // LoginActivity.
        tap(domain, R.id.btn_confirm);
        Pick.toastSays("域名前缀不存在");
        Pick.next(LoginActivity.class);

        // The stored prefix is cleared so the next DomainActivity shows the form instead of
        // forwarding.
        SPUtils.putString(Constants.DOMAIN_PREFIX, null);
        domain = open(DomainActivity.class);
        type(domain, R.id.et_domain, TestServer.DOMAIN);
        tap(domain, R.id.btn_confirm);
        // Finishing shows the server's answer arrived; its title, background and agreement flag
        // are then in the stored settings.
        waitUntil(domain::isFinishing);
        assertEquals("结构健康监测云平台", SPUtils.getString(Constants.LOGIN_TITLE, null));
        assertEquals("/login_bg.png", SPUtils.getString(Constants.LOGIN_BG, null));
        assertTrue(SPUtils.getBoolean(Constants.SHOW_PROTOCOL, false));
        Activity login = Pick.next(LoginActivity.class);
        assertEquals("结构健康监测云平台", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void a3_loginKeepsTokenAndUserAndOpensMainAWrongPasswordShowsTheServersMessage() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.username, TestServer.USER);
        type(login, R.id.password, "wrong");
        tap(login, R.id.btn_login);
        // A wrong password keeps the login screen open, so the same activity is used again for the
        // second attempt.
        Pick.toastSays("用户名或密码错误");

        type(login, R.id.password, TestServer.PASSWORD);
        tap(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        assertEquals(MainActivityModify.class.getName(),
                Pick.started().getComponent().getClassName());
        assertTrue(SPUtils.getBoolean(Constants.IS_LOGIN, false));
        // The token the app keeps must be one the backend's store accepts.
        assertTrue(TestServer.backend().store.valid(MyApplication.getToken()));
        User[] stored = new User[1];
        // The user is written in the background, so the read is repeated inside the wait until it
        // returns one.
        waitUntil(() -> {
            Injection.get().getSingleBean(new UserDataCallback() {
                @Override
                public void getData(User user) {
                    stored[0] = user;
                }

                @Override
                public void onDataNotAvailable() {
                }
            });
            return stored[0] != null;
        });
        assertEquals("演示用户", stored[0].getName());
    }

    @Test
    public void a4_registerChecksTheFormThenTheIssuedCode() {
        tap(open(LoginActivity.class), R.id.tv_register);
        Activity register = Pick.next(RegisterActivity.class);
        tap(register, R.id.btn_code);
        Pick.toastSays("请输入手机号码");
        // An empty phone is refused before any request, so the backend issued no code.
        assertTrue(codes().isEmpty());

        type(register, R.id.username, "newuser");
        type(register, R.id.phone, PHONE);
        tap(register, R.id.btn_code);
        waitUntil(() -> codes().containsKey(PHONE));
        type(register, R.id.code, codes().get(PHONE));
        type(register, R.id.password, "abc12");
        type(register, R.id.confirm_password, "abc12");
        tap(register, R.id.btn_register);
        // The checks run in order: agreement, then password length, then matching passwords. Each
        // is passed in turn, so each toast names the next failing rule.
        assertEquals("您未同意用户服务协议", ShadowToast.getTextOfLatestToast());
        tap(register, R.id.ck_protocol);
        tap(register, R.id.btn_register);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        type(register, R.id.password, "abc123");
        tap(register, R.id.btn_register);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // The failed attempts left the issued code unused, so it still works below.
        assertTrue(codes().containsKey(PHONE));

        type(register, R.id.confirm_password, "abc123");
        tap(register, R.id.btn_register);
        Pick.toastSays("注册成功");
        // Registration closes the screen, and the backend now holds the new user with the phone it
        // was given.
        assertTrue(register.isFinishing());
        assertEquals(PHONE, TestServer.backend().store.find("users", "username", "newuser").get("telPhone").getAsString());
    }

    @Test
    public void a5_theAgreementLinkOpensThePageTheServerServes() throws Exception {
        tap(open(RegisterActivity.class), R.id.agreement);
        Activity page = Pick.next(WebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview_detail)).getLastLoadedUrl();
        // The page loaded is the agreement file under the outer API address.
        assertEquals(ServerAddress.API_OUTER + "/userAgreement.html", url);
        assertEquals("用户服务协议", ((TextView) page.findViewById(R.id.tv_gun_title)).getText().toString());
        // A plain OkHttp client fetches the same URL to show the server serves the page.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(served.body().string().contains("用户服务协议"));
        }
    }

    @Test
    public void a6_resetPasswordWithTheIssuedCodeThenLoginWithTheNewOne() {
        Activity login = open(LoginActivity.class);
        tap(login, R.id.tv_forget_pwd);
        Activity reset = Pick.next(ResetPasswordActivity.class);
        type(reset, R.id.phone, TestServer.PHONE);
        tap(reset, R.id.btn_code);
        waitUntil(() -> codes().containsKey(TestServer.PHONE));
        type(reset, R.id.code, codes().get(TestServer.PHONE));
        type(reset, R.id.password, "newpass1");
        type(reset, R.id.confirm_password, "newpass1");
        tap(reset, R.id.btn_reset);
        Pick.toastSays("重置密码成功");

        // The first login screen is still open under the reset screen, and logging in there with
        // the new password succeeds.
        type(login, R.id.username, TestServer.USER);
        type(login, R.id.password, "newpass1");
        tap(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        assertTrue(SPUtils.getBoolean(Constants.IS_LOGIN, false));
    }
}
