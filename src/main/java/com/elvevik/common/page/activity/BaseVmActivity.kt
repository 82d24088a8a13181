/*
 * Base activity that puts a subclass layout inside a shared frame with an optional toolbar and
 * creates the typed ViewModel. It turns the ViewModel's loading signals into a dialog and LoadSir
 * state pages. onCreate runs frame and toolbar, content, LoadSir registration, observers, and
 * finally initView then initData.
 */
package com.elvevik.common.page.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.elvevik.common.appContext
import com.elvevik.common.R
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.getVmClazz
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.ext.visibleOrGone
import com.elvevik.common.lifecycle.FrontAndBackObservable
import com.elvevik.common.net.manager.NetState
import com.elvevik.common.net.manager.NetStateManager
import com.elvevik.common.page.BaseViewModel
import com.elvevik.common.widget.CustomToolBar

import unnamed.EmptyCallback
import unnamed.ErrorCallback

/**
 * 所有的ViewModel的基类Activity
 * 一些初始化的工作，主要为了减少重复的代码量。
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Assigned in onCreate from the class returned by getVmClazz; reading it earlier throws.
     */
    lateinit var mViewModel: VM
    lateinit var mToolbar: CustomToolBar
    /**
     * When set before onCreate, this view is used as page content instead of inflating
     * getLayoutId().
     */
    var mDataBindingView: View? = null
    /**
     * LoadSir service over the content that switches between empty, error and success pages.
     */
    lateinit var uiStatusManger: LoadService<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        //当前页面layout
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        this.mToolbar = this.findViewById(R.id.baseToolBar) as CustomToolBar
        // Hidden when showToolBar() is false; colour, action bar and immersion setup only run when
        // it returns true.
        this.mToolbar.visibleOrGone(showToolBar())
        if (showToolBar()) {
            this.mToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    appContext,
                    R.color.colorPrimary
                )
            )
            setSupportActionBar(this.mToolbar.baseToolBar)
            //初始化沉浸式
            ImmersionBar.with(this).titleBar(mToolbar).init()
        }
        val containViewGG = findViewById<FrameLayout>(R.id.baseContentView)
        // An existing mDataBindingView wins; otherwise getLayoutId() is inflated with no parent,
        // so its root layout params are dropped.
        containViewGG.addView(mDataBindingView ?: LayoutInflater.from(this).inflate(getLayoutId(), null))
        // Must follow addView so the target already holds the page; the target is getLoadingView()
        // or the whole content frame, and a retry tap calls onLoadRetry().
        uiStatusManger = getLoadSir().register(if (getLoadingView() == null) findViewById(R.id.baseContentView) else getLoadingView() as View) {
            onLoadRetry()
        }
        mViewModel.loadingChange.apply {
            showLoading.observe(this@BaseVmActivity, Observer {
                // True shows the loading dialog, false dismisses it.
                if (it) {
                    this@BaseVmActivity.showLoadingExt()
                } else {
                    this@BaseVmActivity.dismissLoadingExt()
                }
            })
            showEmpty.observe(this@BaseVmActivity, Observer {
                // Only true switches the page; false is ignored, so leaving a state means posting
                // true to another signal such as showSuccess.
                if (it) {
                    uiStatusManger.showCallback(EmptyCallback::class.java)
                }
            })
            showError.observe(this@BaseVmActivity, Observer {
                if (it) {
                    uiStatusManger.showCallback(ErrorCallback::class.java)
                }
            })
            showSuccess.observe(this@BaseVmActivity, Observer {
                if (it) {
                    uiStatusManger.showSuccess()
                }
            })
        }

        // Bound to this activity, so these observers stop with its lifecycle.
        NetStateManager.instance.mNetworkStateCallback.observe(this, {
            onNetworkStateChanged(it)
        })
        //监听前后台的切换
        FrontAndBackObservable.isForeground().observe(this, {
            onFrontAndBackChanged(it)
        })

        // Runs after all observers exist, so initial requests can already drive the loading and
        // state signals.
        initView(savedInstanceState)
        initData()
    }

    /**
       数据重试回调
     */
    abstract fun onLoadRetry()

    /**
     * 加载状态管理
     */
    open fun getLoadSir(): LoadSir = LoadSir.getDefault()

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     *  layoutId
     */
    abstract fun getLayoutId(): Int

    open fun onNetworkStateChanged(netState: NetState) {}

    open fun onFrontAndBackChanged(isForeground: Boolean) {}

    open fun showToolBar(): Boolean = true

    // 可自定义UI状态重载的view，也可以直接用layout中的根布局
    open fun getLoadingView(): View? = null
}
