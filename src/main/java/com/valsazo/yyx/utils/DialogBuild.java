/*
 * Builds and immediately shows small AlertDialogs. One dialog shows a message with a single
 * button. The others show item lists, and a chosen item is either handled here (copy or share),
 * written into a TextView, or passed to the caller's listener as its index.
 */
package com.valsazo.yyx.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanlevio.appframework.utils.BaseTools;
import com.lanlevio.appframework.utils.ShareUtils;
import com.lanlevio.appframework.utils.ToastUtil;

public class DialogBuild {
    /**
     * 普通对话框，一个按钮
     * @param context 上下文，非null
     * @param title 对话框内容，非null
     * @param btn_text 按钮显示文字
     * @param listener 点击事件监听
     */
    public static void show(Context context, String title, String btn_text, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The title is always fixed, and the parameter named title becomes the dialog message.
        builder.setTitle("提示");
        builder.setMessage(title);
        builder.setPositiveButton(btn_text, listener);
        builder.show();
    }

    /**
     * 复制或分享对话框
     * @param view 用于获取上下文，非null
     */
    public static void showItems(final View view, String content) {
        final String[] items2 = new String[]{"复制", "分享"};
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // which is the index into items2, so 0 copies the text with a toast and 1 opens sharing.
        // The array order must match the cases.
        builder.setItems(items2, (dialog, which) -> {
            switch (which){
                case 0: BaseTools.copy(content);
                    ToastUtil.showToast("复制成功");
                    break;
                case 1:
                    ShareUtils.share(view.getContext(), content);
                    break;
            }
        });
        builder.show();
    }

    /**
     * 升温/降温阶段选择，选中项显示在 text 中
     * @param view 用于获取上下文，非null
     */
    public static void showLevelItems(final View view, TextView text) {
        final String[] items2 = new String[]{"升温阶段", "降温阶段"};
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // The same final array is captured, so the chosen index always maps to the label that was
        // shown.
        builder.setItems(items2, (dialog, which) -> text.setText(items2[which]));
        builder.show();
    }

    /**
     * 递增/递减类型选择，选中项显示在 text 中
     * @param view 用于获取上下文，非null
     */
    public static void showLiuliangTypeItems(final View view, TextView text) {
        final String[] items2 = new String[]{"递增", "递减"};
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setItems(items2, (dialog, which) -> text.setText(items2[which]));
        builder.show();
    }

    /**
     * 状态选择(启用、暂时停用、永久停用)
     * @param context 上下文，非null
     * @param listener 点击事件监听
     */
    public static void showStatusItems(Context context, DialogInterface.OnClickListener listener) {
        final String[] items2 = new String[]{"启用", "暂时停用", "永久停用"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The listener receives which as 0, 1 or 2 in the order of items2. Callers depend on that
        // order.
        builder.setItems(items2, listener);
        builder.show();
    }

    /**
     * Callback with an action string and an id; this class declares it but builds no dialog with
     * it.
     */
    public interface OnEditClickListener {
        /**
         * 点击回调
         */
        void onClick(String act, String id);
    }
}
