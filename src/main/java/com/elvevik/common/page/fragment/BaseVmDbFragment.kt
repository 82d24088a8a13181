/*
 * Builds the fragment's view from a binding created by reflection instead of from getLayoutId().
 * mViewDataBinding and mDataBindingView must be set before super.onCreateView runs, because
 * BaseVmFragment uses that root rather than inflating a layout.
 */
package com.elvevik.common.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.elvevik.common.R
import com.elvevik.common.page.BaseViewModel

import java.lang.reflect.ParameterizedType

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    lateinit var mViewDataBinding: DB

    /**
     * This layout is only a fallback: the root stored in mDataBindingView is used instead.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_empty
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DB is the second type argument; its generated static inflate(LayoutInflater) creates the binding
        val cls: Any = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // This throws if the binding class has no inflate(LayoutInflater) method.
        val method = (cls as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        mViewDataBinding = method.invoke(null, layoutInflater) as DB
        mDataBindingView = mViewDataBinding.root
        mViewDataBinding.lifecycleOwner = this
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
