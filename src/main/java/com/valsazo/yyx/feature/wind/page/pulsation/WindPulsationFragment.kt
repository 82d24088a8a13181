/*
 * Loads several wind-pulsation views for the current wind request and shows them as paged charts
 * with dot indicators, plus two single charts. Each paged group is backed by an ArrayList of views
 * that is handed to its ViewPager adapter. getAll empties every list and fits new adapters, then
 * issues one request per chart group inside a coroutine. Each request fills a LiveData on
 * WindPulsationViewModel, builds one view per returned entry and lets the view model draw into it.
 * notifyViewPagerAndIndicator then refreshes the pager and rebuilds its dot indicator for the new
 * page count.
 */
package com.valsazo.yyx.feature.wind.page.pulsation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.valsazo.yyx.R
import com.valsazo.yyx.app.adapter.CombinedChartVpAdapter
import com.valsazo.yyx.app.adapter.LineChartVpAdapter
import com.valsazo.yyx.databinding.FragmentWindPulsationBinding
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.wind.WindViewModel
import com.valsazo.yyx.feature.wind.bean.WindRequest
import com.valsazo.yyx.feature.wind.page.pulsation.adapter.LineLayoutVpAdapter
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.fragment.BaseVmDbPureFragment
import kotlinx.android.synthetic.main.fragment_wind_pulsation.*
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

class WindPulsationFragment : BaseVmDbPureFragment<WindPulsationViewModel, FragmentWindPulsationBinding>(){
    /**
     * Scoped to the hosting activity, so windRequest is the same LiveData any other fragment of
     * that activity sees and sets.
     */
    val windViewModel: WindViewModel by activityViewModels()
    /**
     * These four lists are never reassigned, only cleared and refilled, so each adapter built from
     * them sees the current pages.
     */
    private var chartsSpeedVariance = ArrayList<LinearLayout>()
    private var chartsTurbulence = ArrayList<LinearLayout>()
    private var chartsTurbulenceIntegral = ArrayList<LineChart>()
    private var chartsParameter = ArrayList<CombinedChart>()
    override fun getLayoutId(): Int = R.layout.fragment_wind_pulsation

    /**
     * Loads only if a request already exists, since getAll dereferences windRequest.value with !!.
     */
    override fun lazyInit() {
        if (windViewModel.windRequest.value != null) {
            getAll()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * For each pager, the page listener is registered and an adapter fitted to its still empty
     * list before any data arrives.
     */
    override fun initData() {
        // Forwards every scroll, selection and state event to the matching MagicIndicator so its
        // dots follow the pager.
        vp_pulsation_wind_speed.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                magic_indicator_pulsation_wind_speed.onPageScrolled(i, v, i1)
            }

            override fun onPageSelected(i: Int) {
                magic_indicator_pulsation_wind_speed.onPageSelected(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
                magic_indicator_pulsation_wind_speed.onPageScrollStateChanged(i)
            }
        })
        vp_pulsation_wind_speed.adapter = LineLayoutVpAdapter(chartsSpeedVariance)
        vp_pulsation_turbulence.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                magic_indicator_pulsation_turbulence.onPageScrolled(i, v, i1)
            }

            override fun onPageSelected(i: Int) {
                magic_indicator_pulsation_turbulence.onPageSelected(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
                magic_indicator_pulsation_turbulence.onPageScrollStateChanged(i)
            }
        })
        vp_pulsation_turbulence.adapter = LineLayoutVpAdapter(chartsTurbulence)
        vp_pulsation_turbulence_integral.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                magic_indicator_pulsation_turbulence_integral.onPageScrolled(i, v, i1)
            }

            override fun onPageSelected(i: Int) {
                magic_indicator_pulsation_turbulence_integral.onPageSelected(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
                magic_indicator_pulsation_turbulence_integral.onPageScrollStateChanged(i)
            }
        })
        vp_pulsation_turbulence_integral.adapter = LineChartVpAdapter(chartsTurbulenceIntegral)
        vp_pulsation_wind_parameter.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                magic_indicator_pulsation_wind_parameter.onPageScrolled(i, v, i1)
            }

            override fun onPageSelected(i: Int) {
                magic_indicator_pulsation_wind_parameter.onPageSelected(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
                magic_indicator_pulsation_wind_parameter.onPageScrollStateChanged(i)
            }
        })
        vp_pulsation_wind_parameter.adapter = CombinedChartVpAdapter(chartsParameter)
        // Registered with the fragment itself as lifecycle owner, so updates stop being delivered
        // once the fragment is destroyed.
        windViewModel.windRequest.observe(this, object : Observer<WindRequest> {
            override fun onChanged(windRequest: WindRequest) {
                // A change arriving before isLoaded is set does not load here; lazyInit makes that
                // first call instead.
                if (isLoaded) {
                    getAll()
                }
            }
        })
    }

    // Clears all pagers, then loads every chart group one request after another
    private fun getAll() {
        chartsSpeedVariance.clear()
        // Setting a fresh adapter makes the ViewPager drop pages built from the old list contents
        // instead of showing stale views.
        vp_pulsation_wind_speed.adapter = LineLayoutVpAdapter(chartsSpeedVariance)
        chartsTurbulence.clear()
        vp_pulsation_turbulence.adapter = LineLayoutVpAdapter(chartsTurbulence)
        chartsTurbulenceIntegral.clear()
        vp_pulsation_turbulence_integral.adapter = LineChartVpAdapter(chartsTurbulenceIntegral)
        chartsParameter.clear()
        vp_pulsation_wind_parameter.adapter = CombinedChartVpAdapter(chartsParameter)
        // Tied to the view lifecycle, so the coroutine is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadingExt()
            // The success and error blocks both finish by refreshing the pager, so the dots always
            // match the list, even when it is empty.
            mViewModel.requestNormal({
                apiService.getFluctuatingWindSpeedOfVarianceView(windViewModel.windRequest.value!!)
            }, {
                mViewModel.speedVariance.value = it
                // With a null body the list stays as getAll left it, empty, so the pager is
                // refreshed with zero pages and zero dots.
                if (it == null) {
                    notifyViewPagerAndIndicator(vp_pulsation_wind_speed, magic_indicator_pulsation_wind_speed, chartsSpeedVariance.size)
                } else {
                    // Cleared again so the list holds exactly one page per returned entry,
                    // whatever it contained before.
                    chartsSpeedVariance.clear()
                    it.forEach {
                        // The item layout is inflated without a parent, and only its ll_content
                        // LinearLayout is kept as the page view.
                        chartsSpeedVariance.add(LayoutInflater.from(activity).inflate(R.layout.item_wind_pulsation_vp_linechart, null).findViewById(R.id.ll_content))
                    }
                    // The pager is notified before the charts are filled, so pages come from these
                    // same view objects and are then drawn in place.
                    notifyViewPagerAndIndicator(vp_pulsation_wind_speed, magic_indicator_pulsation_wind_speed, chartsSpeedVariance.size)
                    chartsSpeedVariance.forEachIndexed { index, linearLayout ->
                        val chart = linearLayout.findViewById<LineChart>(R.id.chart)
                        mViewModel.initChart(chart)
                        // The index matches the entry's position in the response, since pages were
                        // added in list order; the view model reads its data by that index.
                        mViewModel.setWindSpeedLineChartWithMax(chart, linearLayout, index)
                    }
                }
            }, {
                // On failure the stored value is nulled so an earlier response is not kept, and
                // the pager is refreshed with whatever the list holds.
                mViewModel.speedVariance.value = null
                notifyViewPagerAndIndicator(vp_pulsation_wind_speed, magic_indicator_pulsation_wind_speed, chartsSpeedVariance.size)
            })

            mViewModel.requestNormal({
                apiService.getTurbulenceIntensityView(windViewModel.windRequest.value!!)
            }, {
                mViewModel.turbulence.value = it
                if (it == null) {
                    notifyViewPagerAndIndicator(vp_pulsation_turbulence, magic_indicator_pulsation_turbulence, chartsTurbulence.size)
                } else {
                    chartsTurbulence.clear()
                    it.forEach {
                        chartsTurbulence.add(LayoutInflater.from(activity).inflate(R.layout.item_wind_pulsation_vp_linechart, null).findViewById(R.id.ll_content))
                    }
                    notifyViewPagerAndIndicator(vp_pulsation_turbulence, magic_indicator_pulsation_turbulence, chartsTurbulence.size)
                    chartsTurbulence.forEachIndexed { index, linearLayout ->
                        val chart = linearLayout.findViewById<LineChart>(R.id.chart)
                        mViewModel.initChart(chart)
                        mViewModel.setTurbulenceLineChartWithMax(chart, linearLayout, index)
                    }
                }
            }, {
                mViewModel.turbulence.value = null
                notifyViewPagerAndIndicator(vp_pulsation_turbulence, magic_indicator_pulsation_turbulence, chartsTurbulence.size)
            })

            mViewModel.requestNormal({
                apiService.getGustFactorView(windViewModel.windRequest.value!!)
            }, {
                // Gust is drawn into one fixed chart from the layout, so there is no page list or
                // indicator to update.
                mViewModel.gust.value = it
                mViewModel.initChart(chart_wind_pulsation_gust)
                mViewModel.setGustLineChartData(chart_wind_pulsation_gust)
            }, {
                // Success and failure both re-initialise and redraw the chart, the failure path
                // after nulling gust.
                mViewModel.gust.value = null
                mViewModel.initChart(chart_wind_pulsation_gust)
                mViewModel.setGustLineChartData(chart_wind_pulsation_gust)
            })


            mViewModel.requestNormal({
                apiService.getIntegralLengthScaleView(windViewModel.windRequest.value!!)
            }, {
                mViewModel.turbulenceIntegral.value = it
                if (it == null) {
                    notifyViewPagerAndIndicator(vp_pulsation_turbulence_integral, magic_indicator_pulsation_turbulence_integral, chartsTurbulenceIntegral.size)
                } else {
                    chartsTurbulenceIntegral.clear()
                    it.forEach {
                        // Pages here are bare LineChart views created in code, not inflated
                        // layouts; each is then set up from its index.
                        chartsTurbulenceIntegral.add(LineChart(context))
                    }
                    notifyViewPagerAndIndicator(vp_pulsation_turbulence_integral, magic_indicator_pulsation_turbulence_integral, chartsTurbulenceIntegral.size)
                    chartsTurbulenceIntegral.forEachIndexed { index, lineChart ->
                        mViewModel.initChart(lineChart)
                        mViewModel.setTurbulenceIntegralData(lineChart, index)
                    }
                }
            }, {
                mViewModel.turbulenceIntegral.value = null
                notifyViewPagerAndIndicator(vp_pulsation_turbulence_integral, magic_indicator_pulsation_turbulence_integral, chartsTurbulenceIntegral.size)
            })

            mViewModel.requestNormal({
                apiService.getWindAttackAndYawAngelView(windViewModel.windRequest.value!!)
            }, {
                // Like gust, the angle data goes into one fixed chart and is redrawn on success
                // and on failure.
                mViewModel.angel.value = it
                mViewModel.initChart(chart_wind_pulsation_wind_angel)
                mViewModel.setAngelData(chart_wind_pulsation_wind_angel)
            }, {
                mViewModel.angel.value = null
                mViewModel.initChart(chart_wind_pulsation_wind_angel)
                mViewModel.setAngelData(chart_wind_pulsation_wind_angel)
            })


            mViewModel.requestNormal({
                apiService.getWindParameterOfCorrelationalView(windViewModel.windRequest.value!!)
            }, {
                mViewModel.parameter.value = it
                if (it == null) {
                    notifyViewPagerAndIndicator(vp_pulsation_wind_parameter, magic_indicator_pulsation_wind_parameter, chartsParameter.size)
                } else {
                    chartsParameter.clear()
                    it.forEach {
                        // Parameter pages are CombinedChart views, matching the
                        // CombinedChartVpAdapter fitted to this list.
                        chartsParameter.add(CombinedChart(context))
                    }
                    notifyViewPagerAndIndicator(vp_pulsation_wind_parameter, magic_indicator_pulsation_wind_parameter, chartsParameter.size)
                    chartsParameter.forEachIndexed { index, combinedChart ->
                        mViewModel.initChart(combinedChart)
                        mViewModel.setParameterData(combinedChart, index)
                    }
                }
            }, {
                mViewModel.parameter.value = null
                notifyViewPagerAndIndicator(vp_pulsation_wind_parameter, magic_indicator_pulsation_wind_parameter, chartsParameter.size)
            })
            // The loading dialog is dismissed once the last requestNormal call has returned.
            dismissLoadingExt()
        }
    }

    /**
     * Refreshes a pager after its backing list changed and replaces its indicator with a new one
     * sized to listSize.
     */
    fun notifyViewPagerAndIndicator(vp: ViewPager, indicator: MagicIndicator, listSize: Int) {
        vp.adapter?.notifyDataSetChanged()
        // A new navigator is built on each call rather than updating the old one, so the dot count
        // always equals listSize.
        val circleNavigator = CircleNavigator(indicator.context)
        // With touch following off, the highlighted dot moves to a page when it is selected
        // instead of sliding along with the drag.
        circleNavigator.isFollowTouch = false
        // For example, a response with 3 entries gives 3 pages and 3 dots; a null or failed
        // response gives 0.
        circleNavigator.circleCount = listSize
        circleNavigator.circleColor = Color.BLUE
        indicator.navigator = circleNavigator
    }
}
