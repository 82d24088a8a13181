/*
 * Builds the dialogs the permission flow needs and a bottom sheet for the cascading Selector. The
 * two permission dialogs find the top activity through ActivityUtils and show themselves, doing
 * nothing when there is none. progressDialog and getSelectorDialog return their dialog unshown,
 * for the caller to show and dismiss.
 */
package com.lanlevio.appframework.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanlevio.appframework.custom_view.JDSelector.Selector;
import com.lanlevio.appframework.custom_view.JDSelector.SelectedListener;
import com.lanlevio.appframework.custom_view.JDSelector.SelectorProvider;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs of the permission flow, shown over the top activity, and the cascading selector dialog.
 */
public class DialogHelper {

    /** Explains why permissions are needed; the answer asks again or gives up. */
    public static void showRationaleDialog(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // With no activity on top, nothing is shown and shouldRequest is not called.
        if (topActivity == null) {
            return;
        }
        // The dialog cannot be cancelled, so the user must press a button, and shouldRequest.again
        // is then called with true or false.
        new AlertDialog.Builder(topActivity)
                .setTitle("提示")
                .setMessage("您已拒绝了我们的权限申请，需要授予这些权限才能使用此功能")
                .setPositiveButton("确定", (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton("取消", (dialog, which) -> shouldRequest.again(false))
                .setCancelable(false)
                .show();
    }

    /** Offers to open the app's settings after a permanent denial. */
    public static void showOpenAppSettingDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            return;
        }
        new AlertDialog.Builder(topActivity)
                .setTitle("提示")
                .setMessage("权限已被永久拒绝，请到设置中手动授予权限")
                .setPositiveButton("去设置", (dialog, which) -> com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings())
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }

    /** A modal dialog of a spinner beside message. */
    public static Dialog progressDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, so it looks different across screen densities.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(32, 0, 0, 0);
        layout.addView(text);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
        // A touch outside does not close it, but the back key still can, because the builder keeps
        // its default of cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** A dialog at the bottom of the screen holding a selector of deep levels. */
    public static Dialog getSelectorDialog(Context context, int deep, List<Integer> selectedPositions,
                                           SelectorProvider provider, SelectedListener listener) {
        // requestWindowFeature must come before setContentView, which is why the title is removed
        // first.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Selector selector = new Selector(context, deep, selectedPositions, provider, listener);
        // The sheet is half the screen's height in pixels.
        int height = context.getResources().getDisplayMetrics().heightPixels / 2;
        dialog.setContentView(selector.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        Window window = dialog.getWindow();
        if (window != null) {
            // The window gets the full width and the same half-screen height, and its gravity puts
            // it at the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }
}
