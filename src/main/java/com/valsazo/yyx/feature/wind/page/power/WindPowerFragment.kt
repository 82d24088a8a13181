/*
 * Fetches wind shock PSD curves and draws them on four line charts, using the request held in the
 * activity-shared WindViewModel. A fetch starts from lazyInit when a request already exists, and
 * afterwards from the observer each time the request changes. getGlobal stores the response in the
 * fragment's own ViewModel, resets every chart, then routes each item to a chart by its type.
 */
package com.valsazo.yyx.feature.wind.page.power

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.valsazo.yyx.R
import com.valsazo.yyx.databinding.FragmentWindPowerBinding
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.wind.WindViewModel
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.fragment.BaseVmDbPureFragment
import kotlinx.coroutines.launch

class WindPowerFragment:BaseVmDbPureFragment<WindPowerViewModel,FragmentWindPowerBinding>() {

    override fun getLayoutId() = R.layout.fragment_wind_power

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Shared with the host activity, so the request it holds is the query that this fragment
     * reads.
     */
    private val windViewModel: WindViewModel by activityViewModels()

    /**
     * Fetches only if a request is already present; if not, the observer in initData fetches once
     * a request arrives.
     */
    override fun lazyInit() {
        windViewModel.windRequest.value?.let {
            getGlobal()
        }
    }

    override fun initData() {
        windViewModel.windRequest.observe(this){
            // The isLoaded check stops the observer from fetching before lazyInit has run.
            if (isLoaded) getGlobal()
        }
    }

    private fun getGlobal(){
        // The coroutine runs in the ViewModel's scope, so its callbacks can arrive after this
        // fragment's view is gone.
        mViewModel.viewModelScope.launch {
            showLoadingExt()
            mViewModel.requestNormal({
                // Reads the request's value at call time, not the value that triggered this fetch.
                apiService.getWindPsdView(windViewModel.windRequest.value!!)
            },{

                // Set before the view check, so the ViewModel keeps the result even when nothing
                // can be drawn.
                mViewModel.windShockList.value = it

                // requireView would throw once the view is destroyed, so drawing is skipped in
                // that case.
                if (view == null) return@requestNormal

                // Every result first resets all four charts with null data, so curves from an
                // earlier request do not stay on screen.
                mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type1))
                mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type2))
                mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type3))
                mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type4))

                mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type1),null)
                mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type2),null)
                mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type3),null)
                mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type4),null)

                // A null or empty result leaves all four charts cleared.
                if (it.isNullOrEmpty()){
                    return@requestNormal
                }

                // each shock type is drawn on its own chart
                for (index in 0 until it.size){
                    // Type 1 goes to chart 1, type 2 to chart 2, -1 to chart 3 and -2 to chart 4;
                    // any other type is ignored. For example, items with types [1, -2] fill charts
                    // 1 and 4, and charts 2 and 3 stay empty. If two items share a type, the later
                    // item's data is set last.
                    when(it[index].type){
                        1 -> {
                            mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type1))

                            mViewModel.setMarkerView(
                                mActivity.baseContext,
                                R.layout.custom_marker_view,
                                requireView().findViewById(R.id.chart_wind_shock_type1))
                            mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type1),it[index])
                        }

                        2 -> {
                            mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type2))

                            mViewModel.setMarkerView(
                                mActivity.baseContext,R.layout.custom_marker_view,
                                requireView().findViewById(R.id.chart_wind_shock_type2))
                            mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type2),it[index])
                        }

                        -1 -> {
                            mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type3))

                            mViewModel.setMarkerView(mActivity.baseContext,R.layout.custom_marker_view,requireView().findViewById(R.id.chart_wind_shock_type3))
                            mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type3),it[index])
                        }

                        -2 -> {
                            mViewModel.initChart(requireView().findViewById(R.id.chart_wind_shock_type4))

                            mViewModel.setMarkerView(mActivity.baseContext,R.layout.custom_marker_view,requireView().findViewById(R.id.chart_wind_shock_type4))
                            mViewModel.setLineData(requireView().findViewById(R.id.chart_wind_shock_type4),it[index])
                        }
                    }

                }

            },{
                // On failure only the list is cleared; the charts keep what they last showed.
                mViewModel.windShockList.value = null
            })

            // Runs after requestNormal returns, inside the same coroutine that showed the loading
            // indicator.
            dismissLoadingExt()
        }
    }

}
