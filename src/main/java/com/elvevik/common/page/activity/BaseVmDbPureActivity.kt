/*
 * Base for activities whose content is a data-bound layout and whose view model class is the
 * subclass's first type argument. onCreate binds the layout, creates the view model and links its
 * loading flag to the shared loading dialog. It then calls initView and then initData.
 */
package com.elvevik.common.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.getVmClazz
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.BaseViewModel

/**
 * A ViewModel and DataBinding page with no base layout: the page's own layout is the whole
 * content, with no toolbar and no load-state views.
 */
abstract class BaseVmDbPureActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mViewDataBinding: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the inflated layout as the activity's content and returns its binding.
        mViewDataBinding = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData used in the layout's expressions update the views while the activity is
        // started.
        mViewDataBinding.lifecycleOwner = this
        // getVmClazz reads the direct superclass, so a subclass must extend this class directly
        // with concrete type arguments.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        mViewModel.loadingChange.showLoading.observe(this) {
            if (it) showLoadingExt() else dismissLoadingExt()
        }
        // initView runs before initData, and both run after the view model and binding exist.
        initView(savedInstanceState)
        initData()
    }
}
