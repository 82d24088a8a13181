/*
 * A transparent popup window that shows a three-entry menu and passes each entry's tap to the
 * ClickProxy given at construction. All setup runs in the init block. It inflates the binding,
 * sets the background and touch behaviour, and then wires one listener per entry.
 */
package com.valsazo.yyx.feature.tmp.main.window.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.PopupWindow
import com.valsazo.yyx.databinding.PopupOverFlowMenuBinding
import com.elvevik.common.ext.getLayoutInflater

class OverFlowPopupWindow(context: Context, clickProxy: ClickProxy) : PopupWindow(context) {

    var mClickProxy: ClickProxy? = clickProxy

    var mViewDataBinding: PopupOverFlowMenuBinding? = null

    init {
        // If no inflater is returned, the binding stays null, so the popup gets no content view
        // and no listeners.
        context.getLayoutInflater()?.let {
            mViewDataBinding = PopupOverFlowMenuBinding.inflate(it)
        }
        // 设置 PopupWindow 的背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = mViewDataBinding?.root

        // 设置外部是否可以点击
        isOutsideTouchable = true
        // Outside touches and focus, together with the background set above, let a tap outside the
        // popup or a back press dismiss it.
        isFocusable = true

        // Each listener reads mClickProxy again at tap time, so reassigning the field later
        // redirects the taps.
        if (mClickProxy != null) {
            mViewDataBinding?.apply {
                llNewProject.setOnClickListener {
                    mClickProxy!!.newProject()
                }
                llScan.setOnClickListener {
                    mClickProxy!!.scan()
                }
                llNeighborhood.setOnClickListener {
                    mClickProxy!!.neighborhood()
                }
            }
        }
    }
}
