/*
 * Inflates getLayoutId() through DataBindingUtil and returns the binding root directly, with no
 * LoadSir status wrapper. The fragment, rather than its view lifecycle, is the binding's lifecycle
 * owner.
 */
package com.elvevik.common.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.elvevik.common.page.BaseViewModel

/**
 * VM 和 DB 都需要处理的情况
 */
abstract class BaseVmDbPureFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmPureFragment<VM>() {
    lateinit var mViewDataBinding: DB
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mViewDataBinding.lifecycleOwner = this
        return mViewDataBinding.root
    }
}
