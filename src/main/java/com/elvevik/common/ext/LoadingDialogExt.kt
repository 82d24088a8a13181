package com.elvevik.common.ext

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The one loading dialog shown at a time. **/
private var loadingDialog: Dialog? = null

fun Activity.showLoadingExt(message: String = "请求网络中...") {
    if (isFinishing || loadingDialog?.isShowing == true) return
    val content = LinearLayout(this).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(48, 48, 48, 48)
        addView(ProgressBar(context))
        addView(TextView(context).apply { text = message; setPadding(32, 0, 0, 0) })
    }
    loadingDialog = AlertDialog.Builder(this).setView(content).setCancelable(true).show().apply {
        setCanceledOnTouchOutside(false)
    }
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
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
