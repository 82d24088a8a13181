package com.valsazo.yyx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.bean.PageRequestBean;
import com.valsazo.yyx.data.bean.ResponseBean;
import com.valsazo.yyx.data.bean.TokenBean;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.feature.login.LoginActivity;
import com.valsazo.yyx.http.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseUtilTest {

    private static User user(String password) {
        User user = new User();
        user.setUsername(TestServer.USER);
        user.setPassword(password);
        return user;
    }

    @Test
    public void onlyStatus200SucceedsAndAnInvalidTokenLeadsToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        HttpClient client = HttpClient.Builder.getOuterService();

        // without a token the server answers 401: a failure that sends the user to login
        assertFalse(ResponseUtil.isSuccess(client.getUserProjects(new PageRequestBean()).blockingFirst()));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // a wrong password is a failure too, but no reason to log in again
        assertFalse(ResponseUtil.isSuccess(client.login(user("wrong")).blockingFirst()));
        assertNull(shadowOf(app).getNextStartedActivity());

        // the token of a login goes with every later request
        ResponseBean<TokenBean> in = client.login(user(TestServer.PASSWORD)).blockingFirst();
        assertTrue(ResponseUtil.isSuccess(in));
        MyApplication.setToken(in.getData().getToken());
        assertTrue(ResponseUtil.isSuccess(client.getUserProjects(new PageRequestBean()).blockingFirst()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
