/*
 * Shows the compass tip layout in a popup, inflating its binding when the popup is constructed.
 */
package com.valsazo.yyx.feature.monitor.compass.window

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.valsazo.yyx.databinding.PopupCompassTipBinding
import com.elvevik.common.ext.getLayoutInflater
import android.widget.PopupWindow

class TipPopupWindow(context: Context) : PopupWindow(context) {
    /**
     * Stays null when no layout inflater is available; the tip views are reached through it.
     */
    var mViewDataBinding: PopupCompassTipBinding? = null

    init {

        // All setup depends on the inflater; without one the popup has no content view.
        context.getLayoutInflater()?.let {
            mViewDataBinding = PopupCompassTipBinding.inflate(it)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  //设置popwindow的背景
            contentView = mViewDataBinding?.root
            isOutsideTouchable = true
            isFocusable = true
        }
    }
}
