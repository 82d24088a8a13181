package com.lanlevio.appframework.utils;

import android.annotation.SuppressLint;
import android.widget.Toast;

/**
 * Short toasts on the application context; a new text replaces the one still showing.
 */
public class ToastUtil {

    private static Toast mToast;

    @SuppressLint("ShowToast")
    public static void showToast(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
