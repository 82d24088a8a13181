/*
 * Shows the wind monitoring result table held by the activity-scoped WindViewModel. It binds that
 * model as the layout's vm and shares it with the sibling parameter fragment.
 */
package com.valsazo.yyx.feature.wind.param

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.valsazo.yyx.databinding.FragmentWindParameterOneBinding
import com.valsazo.yyx.feature.wind.WindViewModel
import com.elvevik.common.page.fragment.BaseVmDbFragment

/**
 * 监测数据
 */
class MonitorDataOneFragment : BaseVmDbFragment<MonitorDataOneViewModel, FragmentWindParameterOneBinding>() {
    private val windViewModel: WindViewModel by activityViewModels()

    override fun initData() {
        mViewDataBinding.vm = windViewModel

        windViewModel.windRequest.observe(this,{
            if (isLoaded()){
                windViewModel.getDataMonitorResultTable()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onLoadRetry() {
    }

    override fun lazyInit() {
        // A null windRequest means no query has been set yet, so nothing is fetched here; later
        // changes reach the observer set up in initData instead.
        if (windViewModel.windRequest.value != null) {
            windViewModel.getDataMonitorResultTable()
        }
    }

}
