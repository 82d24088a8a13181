/*
 * Shows the wind average page, with two rose charts, a speed-and-direction line chart and a speed
 * extremes chart. Each time the page loads, it makes four requests with the query in the shared
 * WindViewModel. Each success callback stores its result in this fragment's view model, and each
 * failure callback stores null there. Both then call the matching chart setter, provided the view
 * still exists. Loading is shown when the coroutine starts and dismissed when it ends.
 */
package com.valsazo.yyx.feature.wind.page.average

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.LineChart
import com.valsazo.yyx.R
import com.valsazo.yyx.databinding.FragmentWindAverageBinding
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.wind.WindViewModel
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.fragment.BaseVmDbPureFragment
import kotlinx.coroutines.launch

class WindAverageFragment : BaseVmDbPureFragment<WindAverageViewModel, FragmentWindAverageBinding>() {

    /**
     * This view model is scoped to the host activity, so this page reads the same windRequest
     * query that the activity and its other fragments use.
     */
    private val windViewModel: WindViewModel by activityViewModels()

    override fun lazyInit() {
        // The page loads at once only if a query is already set; otherwise the observer in
        // initData starts the first load.
        if (windViewModel.windRequest.value != null) getGlobal()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_wind_average

    override fun initData() {
        // This runs every request again whenever the shared query changes, but only once isLoaded
        // is true, which leaves the first load to lazyInit.
        windViewModel.windRequest.observe(this) { if (isLoaded) getGlobal() }
    }

    private fun getGlobal() {
        mViewModel.viewModelScope.launch {
            showLoadingExt()
            // 风玫瑰图 风速
            mViewModel.requestNormal({ windViewModel.windRequest.value.run { apiService.getWindSpeedRoseView(this!!) } }, {
                // success
                mViewModel.roseSpeedDirectionDataList.value = it
                // A callback can arrive after the view is destroyed, and requireView would then
                // throw, so the chart update is skipped while the stored value is kept.
                if (view == null) return@requestNormal
                mViewModel.setRoseChartSpeedData(requireView().findViewById(R.id.aa_chart_rose_speed))
            }, {
                // fail
                mViewModel.roseSpeedDirectionDataList.value = null
                if (view == null) return@requestNormal
                mViewModel.setRoseChartSpeedData(requireView().findViewById(R.id.aa_chart_rose_speed))
            })
            // 风玫瑰图 风向
            mViewModel.requestNormal({ windViewModel.windRequest.value.run { apiService.getWindDirectionRoseView(this!!) } }, {
                // success
                mViewModel.roseDirectionDataList.value = it
                if (view == null) return@requestNormal
                mViewModel.setRoseChartDirectionData(requireView().findViewById(R.id.aa_chart_rose_direction))
            }, {
                // fail
                mViewModel.roseDirectionDataList.value = null
                if (view == null) return@requestNormal
                mViewModel.setRoseChartDirectionData(requireView().findViewById(R.id.aa_chart_rose_direction))
            })
            // 风速风向
            mViewModel.requestNormal({ windViewModel.windRequest.value.run { apiService.getWindSpeedAndDirectionScheduleView(this!!) } }, {
                // success
                mViewModel.windComplexBean.value = it
                if (view == null) return@requestNormal
                // The chart is set up with initChart before the speed and direction data and the
                // legend layout are applied to it.
                mViewModel.initChart(requireView().findViewById(R.id.chart_wind_complex))
                mViewModel.setLineChartSpeedDirection(requireView().findViewById(R.id.chart_wind_complex), requireView().findViewById(R.id.ll_speed_direction))
            }, {
                // fail
                mViewModel.windComplexBean.value = null
                if (view == null) return@requestNormal
                mViewModel.initChart(requireView().findViewById(R.id.chart_wind_complex))
                mViewModel.setLineChartSpeedDirection(requireView().findViewById(R.id.chart_wind_complex), requireView().findViewById(R.id.ll_speed_direction))
            })
            // 风速极值
            mViewModel.requestNormal({ windViewModel.windRequest.value.run { apiService.getWindSpeedOfExtremumView(this!!) } }, {
                // success
                mViewModel.windExtremeBeans.value = it
                if (view == null) return@requestNormal
                val chart = requireView().findViewById<LineChart>(R.id.chart_wind_extreme)
                // Only the success path attaches the custom marker view; the failure path sets up
                // the chart without it.
                mViewModel.setMarkerView(mActivity.baseContext,R.layout.custom_marker_view,chart)
                mViewModel.initChart(chart)
                mViewModel.setExtremeChartData(chart)
            }, {
                // fail
                mViewModel.windExtremeBeans.value = null
                if (view == null) return@requestNormal
                val chart = requireView().findViewById<LineChart>(R.id.chart_wind_extreme)
                mViewModel.initChart(chart)
                mViewModel.setExtremeChartData(chart)
            })

            // This dismisses the loading shown at the start of the coroutine.
            dismissLoadingExt()
        }
    }

}
