/*
 * Shows data for one project in several charts and two paged views, each filled from its own API
 * request. The project id arrives through the launch intent. The two date pickers and the group
 * dialog each store a choice in ShockViewModel and then call getGlobal, which clears the pages and
 * reruns every request. Each result is written into a ViewModel LiveData before the ViewModel
 * methods that draw from it are called. The two ViewPagers are backed by the charts and heads
 * lists, and notifyViewPagerAndIndicator keeps each circle indicator's count equal to its list
 * size.
 */
package com.valsazo.yyx.feature.shock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.ScatterChart
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.app.adapter.ScatterChartVpAdapter
import com.valsazo.yyx.databinding.ActivityShockBinding
import com.valsazo.yyx.databinding.ItemShockHeadBinding
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.shock.adapter.ConstraintLayoutLayoutVpAdapter
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.activity.BaseVmDbActivity
import com.lanlevio.appframework.custom_view.DateTextView
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType
import com.lanlevio.appframework.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_shock.*
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import java.util.Date

class ShockActivity : BaseVmDbActivity<ShockViewModel, ActivityShockBinding>() {

    /**
     * Set in initData from the intent extra and read by getGlobal, so initData must run before any
     * reload.
     */
    lateinit var projectId: String

    companion object {
        /**
         * Entry point for opening the screen; the id is stored under Constants.PROJECT_ID, the
         * same key initData reads back.
         */
        @JvmStatic
        fun start(context: Context, projectId: String) {
            val intent = Intent(context, ShockActivity::class.java)
            intent.putExtra(Constants.PROJECT_ID, projectId)
            context.startActivity(intent)
        }
    }

    /**
     * Pages of vp_xi_huang, one ScatterChart per Hilbert entry in the last response; the adapter
     * holds this same list, so adding to it and notifying the adapter is how pages appear.
     */
    var charts = ArrayList<ScatterChart>()
    /**
     * Pages of vp_head, one inflated item_shock_head view per data bean across all point tables in
     * the last head response.
     */
    var heads = ArrayList<ConstraintLayout>()

    override fun initData() {
        // The `as String` cast throws if the extra is missing, so the activity needs a project id,
        // which start supplies.
        projectId = intent.getStringExtra(Constants.PROJECT_ID) as String
        time_picker_start_sh.setFormat("yyyy-MM-dd HH:mm:ss")
        time_picker_start_sh.setType(DateType.TYPE_YMDHMS)
        // A picked date is stored in the ViewModel's start time as a formatted string, and a null
        // date as an empty string; either way the whole screen reloads through getGlobal.
        time_picker_start_sh.setChooseDateListener(object : DateTextView.ChooseDateListener {
            override fun callBack(date: Date?) {
                if (date == null) {
                    // 获取全部
                    mViewModel.startTime.value = ""
                } else {
                    mViewModel.startTime.value = TimeUtils.date2String(date)
                }
                getGlobal()
            }
        })
        time_picker_end_sh.setFormat("yyyy-MM-dd HH:mm:ss")
        time_picker_end_sh.setType(DateType.TYPE_YMDHMS)
        // Same handling for the end time as the start picker above.
        time_picker_end_sh.setChooseDateListener(object : DateTextView.ChooseDateListener {
            override fun callBack(date: Date?) {
                if (date == null) {
                    // 获取全部
                    mViewModel.endTime.value = ""
                } else {
                    mViewModel.endTime.value = TimeUtils.date2String(date)
                }
                getGlobal()
            }
        })
        // Each scroll-state, offset and selection event is forwarded to the indicator by hand,
        // which keeps its circles in step with the current page.
        vp_xi_huang.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator_xi_huang.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magic_indicator_xi_huang.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                magic_indicator_xi_huang.onPageSelected(position)
            }
        })
        // Initial adapter over the still-empty list; getGlobal at the end of initData attaches a
        // fresh one again before any data arrives.
        vp_xi_huang.adapter = ScatterChartVpAdapter(charts)
        vp_head.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator_head.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magic_indicator_head.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                magic_indicator_head.onPageSelected(position)
            }
        })
        vp_head.adapter = ConstraintLayoutLayoutVpAdapter(heads)
        getGlobal()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //配置标题栏并自定义title
        mToolbar.setCenterTitle(R.string.shock)
        mToolbar.baseToolBar.setNavigationIcon(R.drawable.ic_arrow_back)
        mToolbar.baseToolBar.setNavigationOnClickListener {
            onBackPressed() // 点击左上角返回键
        }
        // The layout's click handlers reach ProxyClick through this binding variable.
        mViewDataBinding.click = ProxyClick()
    }

    /**
     * Reloads everything for projectId with the current times and group, in this order: group
     * info, point results, wind scatter data, power spectrum with Hilbert data, then head data,
     * with the loading indicator shown around the sequence.
     */
    fun getGlobal() {
        // Both lists are emptied and fresh adapters attached first, so pages from an earlier load
        // disappear and new pages are appended to empty lists.
        charts.clear()
        vp_xi_huang.adapter = ScatterChartVpAdapter(charts)
        heads.clear()
        vp_head.adapter = ConstraintLayoutLayoutVpAdapter(heads)
        mViewModel.viewModelScope.launch {
            showLoadingExt()
            mViewModel.requestNormal({ apiService.getGroupInfosByProjectId(projectId) },
                {
                    mViewModel.shockGroupItemListLiveData.value = it
                    if (it != null) {
                        mViewModel.shockGroupItemListLiveData.value = it
                        // initGroupInfo runs only when group info came back, and only after the
                        // LiveData holds it.
                        mViewModel.initGroupInfo(projectId)
                    } else {
                        // 重置groupNames,指定选择全部，清空数据集合
                        mViewModel.groupIndex.value = 0
                        mViewModel.shockGroupItemListLiveData.value = null
                        mViewModel.groupNames.value = arrayListOf("全部")
                        ToastUtil.showToast("获取分组信息失败")
                        dismissLoadingExt()
                        // Cancels the coroutine launched by getGlobal, under which the later
                        // requests in this block run; the error block below does the same reset.
                        coroutineContext.cancel()
                    }
                }, {
                    // 重置groupNames,指定选择全部，清空数据集合
                    mViewModel.groupIndex.value = 0
                    mViewModel.shockGroupItemListLiveData.value = null
                    mViewModel.groupNames.value = arrayListOf("全部")
                    ToastUtil.showToast("获取分组信息失败")
                    dismissLoadingExt()
                    coroutineContext.cancel()
                })
            // 根据条件查询数据
            mViewModel.requestNormal(
                { apiService.queryPointResult(mViewModel.queryPointRequest.value!!) },
                {
                    // Success and failure run the same chart setup, the failure path with
                    // pointsResult cleared, so both charts are reconfigured on every reload; on
                    // each chart initChart comes before setMarkerView, and the data call comes
                    // last.
                    mViewModel.pointsResult.value = it
                    // 初始化shc 配置
                    mViewModel.initChart(chart_shock_accelerated)
                    mViewModel.setMarkerView(baseContext, chart_shock_accelerated)
                    // 初始化seg 配置
                    mViewModel.initChart(chart_shock_energy)
                    mViewModel.setMarkerView(baseContext, chart_shock_energy)
                    mViewModel.setAcceleratedAndEnergyData(
                        chart_shock_accelerated,
                        chart_shock_energy,
                        time_picker_end_sh
                    )
                },
                {
                    mViewModel.pointsResult.value = null
                    // 初始化shc 配置
                    mViewModel.initChart(chart_shock_accelerated)
                    mViewModel.setMarkerView(baseContext, chart_shock_accelerated)
                    // 初始化seg 配置
                    mViewModel.initChart(chart_shock_energy)
                    mViewModel.setMarkerView(baseContext, chart_shock_energy)
                    mViewModel.setAcceleratedAndEnergyData(
                        chart_shock_accelerated,
                        chart_shock_energy,
                        time_picker_end_sh
                    )
                })
            // The request objects are read with !!, so queryPointRequest, windRequest,
            // hilbertAndPsRequest and headRequest must be non-null when getGlobal runs.
            mViewModel.requestNormal(
                { apiService.getWindDirectionScatterDiagram(mViewModel.windRequest.value!!) },
                {
                    mViewModel.windSDItems.value = it
                    mViewModel.setAAChartWindSDData(aa_chart_shock_wind_sd)
                },
                {
                    // The LiveData is cleared before the same chart call, so setAAChartWindSDData
                    // sees null instead of the previous result.
                    mViewModel.windSDItems.value = null
                    mViewModel.setAAChartWindSDData(aa_chart_shock_wind_sd)
                }
            )
            mViewModel.requestNormal(
                { apiService.getPSDAndHilbert(mViewModel.hilbertAndPsRequest.value!!) },
                {
                    mViewModel.hilbertAndPowerSpectrum.value = it
                    //处理其他图表
                    // 先处理功率谱图
                    mViewModel.initChart(chart_shock_power_spectrum)
                    mViewModel.setMarkerViewNameXy(baseContext, chart_shock_power_spectrum)
                    mViewModel.setPowerSpectrumData(chart_shock_power_spectrum)
                    // 后处理希尔伯特
                    val hilbertVos = it.hilbertVos
                    // With no Hilbert entries the pager is still notified with charts.size, which
                    // is 0 after getGlobal cleared it, so the indicator shows no circles.
                    if (hilbertVos == null || hilbertVos.isEmpty()) {
                        // 后处理ViewPager
                        notifyViewPagerAndIndicator(
                            vp_xi_huang,
                            magic_indicator_xi_huang,
                            charts.size
                        )
                        return@requestNormal
                    }
                    val size = hilbertVos.size
                    // Charts are created and added before notifying, so the adapter and indicator
                    // see the final count. For three Hilbert entries this gives three pages and
                    // three circles, and chart i is then filled from entry i by setXiHuangData.
                    repeat(size) {
                        charts.add(ScatterChart(this@ShockActivity))
                    }
                    notifyViewPagerAndIndicator(vp_xi_huang, magic_indicator_xi_huang, charts.size)
                    for (i in 0 until charts.size) {
                        val chart = charts[i]
                        mViewModel.initChart(chart)
                        mViewModel.setXiHuangData(chart, i)
                    }
                },
                {
                    mViewModel.hilbertAndPowerSpectrum.value = null
                    //处理其他图表
                    // 先处理功率谱图
                    mViewModel.initChart(chart_shock_power_spectrum)
                    mViewModel.setMarkerViewNameXy(baseContext, chart_shock_power_spectrum)
                    // The power spectrum chart is still set up on failure, while the Hilbert pager
                    // stays empty.
                    mViewModel.setPowerSpectrumData(chart_shock_power_spectrum)
                    // 后处理ViewPager
                    notifyViewPagerAndIndicator(vp_xi_huang, magic_indicator_xi_huang, charts.size)
                }
            )
            mViewModel.requestNormal(
                { apiService.getHeadData(mViewModel.headRequest.value!!) },
                {
                    mViewModel.headInfo.value = it
                    if (it == null) {
                        notifyViewPagerAndIndicator(vp_head, magic_indicator_head, heads.size)
                        return@requestNormal
                    }
                    // Null head data and a null or empty table list both leave heads empty and
                    // only refresh the pager and indicator.
                    if (it.pointTableResults.isNullOrEmpty()) {
                        notifyViewPagerAndIndicator(vp_head, magic_indicator_head, heads.size)
                        return@requestNormal
                    }

                    // Each bean in each table becomes one page, so tables holding 2 and 3 beans
                    // give 5 pages; tables with null or empty datas add nothing.
                    it.pointTableResults?.forEach { result ->
                        if (result.datas.isNullOrEmpty()) {
                            return@forEach
                        }
                        result.datas.forEach { bean ->
                            // 循环添加获取的的数据
                            val view = LayoutInflater.from(this@ShockActivity)
                                .inflate(R.layout.item_shock_head, null)
                            // bind returns null if the view is not a data binding layout, and the
                            // page is then added without a bean.
                            val bind = DataBindingUtil.bind<ItemShockHeadBinding>(view)
                            bind?.bean = bean
                            // The cast requires item_shock_head's root view to be a
                            // ConstraintLayout, since the pager adapter takes that type.
                            heads.add(view as ConstraintLayout)
                        }
                    }
                    notifyViewPagerAndIndicator(vp_head, magic_indicator_head, heads.size)
                },
                {
                    // On failure heads stays as getGlobal left it, so the pager and indicator drop
                    // to zero pages.
                    notifyViewPagerAndIndicator(vp_head, magic_indicator_head, heads.size)
                }
            )
            // Hides the loading indicator shown at the start of this block.
            dismissLoadingExt()
        }
    }

    // 刷新ViewPager 和 指示器
    fun notifyViewPagerAndIndicator(
        vp: ViewPager,
        indicator: MagicIndicator,
        listSize: Int
    ) {
        // Notifying the adapter does not touch the indicator, so a new CircleNavigator with the
        // current count replaces the old one on each call.
        vp.adapter?.notifyDataSetChanged()
        val navigator = CircleNavigator(indicator.context)
        navigator.isFollowTouch = false
        navigator.circleCount = listSize
        navigator.circleColor = Color.BLUE
        indicator.navigator = navigator
    }

    inner class ProxyClick {
        fun clickGroupI() {
            MaterialDialog(this@ShockActivity).show {
                title(R.string.point_position)
                // Lists the ViewModel's group names with the stored index preselected; picking one
                // stores the new index and reloads the screen. After a failed group request this
                // offers only the single "全部" entry at index 0.
                listItemsSingleChoice(
                    items = mViewModel.groupNames.value,
                    initialSelection = mViewModel.groupIndex.value
                ) { _, index, _ ->
                    // 选中了
                    mViewModel.groupIndex.value = index
                    getGlobal()
                }
                positiveButton(R.string.confirm)
                // Binds the dialog to this activity's lifecycle so it goes away with the activity.
                lifecycleOwner(this@ShockActivity)
            }
        }
    }

    override fun onLoadRetry() {
    }
}
