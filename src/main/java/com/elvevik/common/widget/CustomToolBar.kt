package com.elvevik.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/** A Toolbar with a title centred over it. **/
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val baseToolBar: Toolbar = Toolbar(context)

    private val centerTitle = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 18f
    }

    init {
        addView(baseToolBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(centerTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Shows title in the middle; the toolbar's own title is cleared so it is not shown twice. **/
    fun setCenterTitle(title: CharSequence) {
        baseToolBar.title = ""
        centerTitle.text = title
    }

    fun setCenterTitle(@StringRes titleRes: Int) = setCenterTitle(context.getString(titleRes))
}
