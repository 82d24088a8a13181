/*
 * Shows a MaterialDialog from a fragment with a title, a message and up to two buttons. Each
 * button runs the caller's action when tapped.
 */
package com.elvevik.common.ext

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/** A message dialog; the negative button shows only when it has a text. **/
fun Fragment.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // A fragment with no activity shows nothing.
    val ctx = activity ?: return
    MaterialDialog(ctx).show {
        // Ties the dialog to the fragment's lifecycle, so the dialog is dismissed when the
        // fragment is destroyed.
        lifecycleOwner(this@showDialogMessage)
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText) { positiveAction() }
        if (negativeButtonText.isNotEmpty()) {
            negativeButton(text = negativeButtonText) { negativeAction() }
        }
    }
}
