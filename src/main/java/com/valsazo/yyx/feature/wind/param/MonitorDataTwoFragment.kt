/*
 * Mirrors the first monitoring fragment but loads the project's wind design parameters. It uses
 * the same activity-scoped WindViewModel, bound as the layout's vm.
 */
package com.valsazo.yyx.feature.wind.param

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.valsazo.yyx.databinding.FragmentWindParameterTwoBinding
import com.valsazo.yyx.feature.wind.WindViewModel
import com.elvevik.common.page.fragment.BaseVmDbFragment

class MonitorDataTwoFragment : BaseVmDbFragment<MonitorDataTwoViewModel, FragmentWindParameterTwoBinding>() {
    private val windViewModel: WindViewModel by activityViewModels()
    override fun initData() {
        mViewDataBinding.vm = windViewModel

        // Each new windRequest value refetches the design parameters, but only while isLoaded()
        // reports true, so this observer skips changes that arrive before then.
        windViewModel.windRequest.observe(this,{
            if (isLoaded()){
                windViewModel.getWindDesignParamsByProjectId()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onLoadRetry() {
    }

    override fun lazyInit() {
        if (windViewModel.windRequest.value != null) {
            windViewModel.getWindDesignParamsByProjectId()
        }
    }
}
