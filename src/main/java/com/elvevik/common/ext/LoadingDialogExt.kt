/*
 * Shows and dismisses one shared loading dialog for activities and fragments. The dialog is held
 * in a file-level field, so any page can close a dialog that another page opened.
 */
package com.elvevik.common.ext

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.lanlevio.appframework.utils.DialogHelper

/** The one loading dialog shown at a time. **/
private var loadingDialog: Dialog? = null

fun Activity.showLoadingExt(message: String = "请求网络中...") {
    // Skips a finishing activity, and skips a second show while one dialog is up, so repeated
    // calls keep a single dialog.
    if (isFinishing || loadingDialog?.isShowing == true) return
    loadingDialog = DialogHelper.progressDialog(this, message).apply { show() }
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    // Without an activity, the call does nothing.
    activity?.showLoadingExt(message)
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
