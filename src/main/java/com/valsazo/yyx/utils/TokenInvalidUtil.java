package com.valsazo.yyx.utils;

import android.content.Intent;

import com.valsazo.yyx.feature.login.LoginActivity;
import com.valsazo.yyx.net.data.BaseResponse;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.utils.Utils;

/**
 * A failed answer whose status says the token is no longer valid sends the user back to login.
 */
public class TokenInvalidUtil {
    public static void jumpToLogin(int status) {
        if (status != BaseResponse.TOKEN_INVALID) return;
        ToastUtil.showToast("登录失效，请重新登录");
        Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
        // Started from the application context, so a new task; the old one is dropped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
    }
}
