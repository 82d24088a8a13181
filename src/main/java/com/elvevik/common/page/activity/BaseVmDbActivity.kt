/*
 * Base activity for DataBinding pages. Before the parent onCreate runs, it reads the subclass's
 * second type argument and calls that binding class's static inflate(LayoutInflater). It then
 * hands the binding root to the parent as page content.
 */
package com.elvevik.common.page.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding

import com.noober.background.BackgroundLibrary
import com.elvevik.common.R
import com.elvevik.common.page.BaseViewModel

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * 这个类只适合DataBinding, 不需要Databinding不要使用此类
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mViewDataBinding: DB

    override fun getLayoutId(): Int {
        // Placeholder only, because the binding root in mDataBindingView takes precedence over
        // this layout.
        return R.layout.layout_empty
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //背景的初始化操作
        BackgroundLibrary.inject(this)
        //获取当前类上DB的泛型inflate方法
        val type = javaClass.genericSuperclass as ParameterizedType
        // Requires the direct superclass to be this type with concrete arguments, otherwise the
        // cast fails.
        val clazz: Class<DB> = type.actualTypeArguments[1] as Class<DB>
        val method: Method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val d = method.invoke(null, layoutInflater)
        mViewDataBinding = d as DB
        mDataBindingView = mViewDataBinding.root
        mViewDataBinding.lifecycleOwner = this //可以使得dataBinding绑定livedata使其有感知
        // Called after mDataBindingView is set, since the parent adds that view to its frame.
        super.onCreate(savedInstanceState)
    }

}
