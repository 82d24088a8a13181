package com.elvevik.common.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Shows the view when visible is true, otherwise removes it from the layout. **/
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Runs action on a click, dropping clicks that come within interval ms of the last one run. **/
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        action(it)
    }
}

/** The same guarded click for several views at once. **/
fun setOnClickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval, onClick) }
}

/** Calls action with the new text after each change. **/
fun EditText.afterTextChange(action: (String) -> Unit) {
    doAfterTextChanged { action(it.toString()) }
}

fun Context.getLayoutInflater(): LayoutInflater? =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
