/*
 * Base fragment that routes a ViewModel's loading, empty, error and success LiveData to a LoadSir
 * status layout, and passes network and foreground changes to overridable hooks. onCreateView
 * builds or reuses the root. onViewCreated creates the ViewModel, observes with
 * viewLifecycleOwner, then calls initView, initObserver and initData in that order. lazyInit runs
 * on the first resume while not hidden, and again after each view recreation.
 */
package com.elvevik.common.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.getVmClazz
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.lifecycle.FrontAndBackObservable
import com.elvevik.common.net.manager.NetState
import com.elvevik.common.net.manager.NetStateManager
import com.elvevik.common.page.BaseViewModel

import unnamed.EmptyCallback
import unnamed.ErrorCallback

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    lateinit var uiStatusManger: LoadService<*>
    lateinit var mViewModel: VM
    var mDataBindingView: View? = null//VM+DB
    lateinit var mActivity: AppCompatActivity
    private var isLoaded = false
    protected fun isLoaded() = isLoaded
    protected fun setLoaded(isLoaded: Boolean) {
        this@BaseVmFragment.isLoaded = isLoaded
    }

    /**
     * 当前Fragment绑定的视图布局
     */
    abstract fun getLayoutId(): Int
    open fun getLoadingView(): View? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an AppCompatActivity throws ClassCastException here.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A root already prepared by a subclass, such as the data-binding variant, takes priority;
        // otherwise getLayoutId() is inflated without attaching it to the container.
        val rootView = mDataBindingView ?: inflater.inflate(getLayoutId(), container, false)
        // With no custom loading view, the whole root is registered and LoadSir's wrapping layout
        // is returned in its place. With one, the plain root is returned and the loading view is
        // registered in onViewCreated.
        return if (getLoadingView() == null) {
            uiStatusManger = getLoadSir().register(rootView) { onLoadRetry() }
            uiStatusManger.loadLayout
        } else rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //创建 ViewModel
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        val loadingView = getLoadingView()
        if (loadingView != null)
            uiStatusManger = getLoadSir().register(loadingView) { onLoadRetry() }

        val loadingChange = mViewModel.loadingChange

        loadingChange.showLoading.observe(viewLifecycleOwner) {
            if (it) showLoadingExt() else dismissLoadingExt()
        }
        loadingChange.showEmpty.observe(viewLifecycleOwner) {
            // Only true values act; false leaves the current status in place.
            if (it) uiStatusManger.showCallback(EmptyCallback::class.java)
        }
        loadingChange.showError.observe(viewLifecycleOwner) {
            if (it) uiStatusManger.showCallback(ErrorCallback::class.java)
        }
        loadingChange.showSuccess.observe(viewLifecycleOwner) {
            if (it) uiStatusManger.showSuccess()
        }
        //设置网络状态改变监听
        NetStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner) {
            onNetworkStateChanged(it)
        }
        FrontAndBackObservable.isForeground().observe(viewLifecycleOwner) { isForeground ->
            onFrontAndBackChanged(isForeground)
        }
        initView(savedInstanceState)
        initObserver()
        initData()
    }

    open fun initObserver() {}

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun onLoadRetry()

    abstract fun lazyInit()

    open fun onNetworkStateChanged(netState: NetState) {

    }

    /**
     * app前后台状态监听
     */
    open fun onFrontAndBackChanged(
        isForeground: Boolean
    ) {

    }

    override fun onResume() {
        super.onResume()
        //避免重复加载数据
        if (!isLoaded() && !isHidden) {
            lazyInit()
            setLoaded(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets lazyInit run again once a new view is created and resumed.
        setLoaded(false)
    }

    open fun getLoadSir(): LoadSir {
        return LoadSir.getDefault()
    }
}
