/*
 * Base for fragments that inflate a plain layout and take their view model class from the
 * subclass's first type argument. After the view is created, it creates the view model, ties the
 * view model's loading flag to the shared loading dialog, and then runs initView and initData.
 * lazyInit runs on the first resume while the fragment is not hidden. isLoaded blocks repeats
 * until onDestroyView resets it.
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
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.getVmClazz
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.BaseViewModel

/**
 * A ViewModel fragment without load-state views. lazyInit runs the first time the fragment is
 * resumed while shown, and again after its view is recreated.
 */
abstract class BaseVmPureFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    /** Whether lazyInit has run for the current view. **/
    var isLoaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun lazyInit()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so the same instance is returned after the
        // view is recreated.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        // Observes with viewLifecycleOwner, so the observer is removed along with the view it was
        // added for.
        mViewModel.loadingChange.showLoading.observe(viewLifecycleOwner) {
            if (it) showLoadingExt() else dismissLoadingExt()
        }
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden by a transaction waits for a later resume while shown. isLoaded is set
        // only after lazyInit returns, so an exception in lazyInit leaves the flag false.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flag here makes lazyInit run again for the new view on the next resume.
        isLoaded = false
    }
}
