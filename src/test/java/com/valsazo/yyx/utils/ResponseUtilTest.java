/*
 * Checks ResponseUtil.isSuccess against real login and project answers from the test server. It
 * also checks that neither the failed login nor the successful requests start an activity. A wrong
 * password must count as a failure without leading to another screen. A correct login's token, set
 * on MyApplication, must let the following project request succeed.
 */
package com.valsazo.yyx.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.data.bean.ResponseBean;
import com.valsazo.yyx.data.bean.TokenBean;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.http.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseUtilTest {

    /**
     * Builds a login for the test server's account with the given password.
     */
    private static User user(String password) {
        User user = new User();
        user.setUsername(TestServer.USER);
        user.setPassword(password);
        return user;
    }

    @Test
    public void onlyStatus200SucceedsAndAWrongPasswordKeepsTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        HttpClient client = HttpClient.Builder.getOuterService();

        // a wrong password is a failure, but no reason to log in again (TokenExpiryTest: 401)
        assertFalse(ResponseUtil.isSuccess(client.login(user("wrong")).blockingFirst()));
        // No started activity means the failed login did not send the app to another screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // the token of a login goes with every later request
        ResponseBean<TokenBean> in = client.login(user(TestServer.PASSWORD)).blockingFirst();
        assertTrue(ResponseUtil.isSuccess(in));
        // The token has to be stored before the project request so that the request carries it.
        MyApplication.setToken(in.getData().getToken());
        assertTrue(ResponseUtil.isSuccess(client.getUserProjects(new PageRequestBean()).blockingFirst()));
        // Checked again so that a successful request is also shown to start no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
