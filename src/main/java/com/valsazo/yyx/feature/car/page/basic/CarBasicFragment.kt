/*
 * Shows car-flow statistics for the project held in the activity-scoped CarViewModel. It loads
 * that project's point configuration and splits the point ids by direction, then builds one
 * CarRequestModel that every later query reuses. The date pickers, the direction dialog and the
 * cross-type list each change that model in place and then fetch again. Base statistics fill four
 * LiveData beans, and their observers redraw the fixed charts. Cross statistics build one BarChart
 * per data entry, shown in a ViewPager with a circle indicator. getData and getCrossData read
 * requestModel with !!, so they only work after lazyInit's success path has set it.
 */
package com.valsazo.yyx.feature.car.page.basic

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.BarChart
import com.valsazo.yyx.R
import com.valsazo.yyx.app.adapter.BarChartVpAdapter
import com.valsazo.yyx.databinding.FragmentCarBasicBinding
import com.valsazo.yyx.ext.request
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.car.CarViewModel
import com.valsazo.yyx.feature.car.bean.CarConstant
import com.valsazo.yyx.feature.car.bean.CarRequestModel
import com.valsazo.yyx.feature.car.bean.StatisticsFilter
import com.valsazo.yyx.feature.car.page.basic.adapter.CrossStatisticRvAdapter
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.ext.view.divider
import com.elvevik.common.ext.view.horizontal
import com.elvevik.common.page.fragment.BaseVmDbFragment
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType
import com.lanlevio.appframework.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_car_basic.*
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

class CarBasicFragment : BaseVmDbFragment<CarBasicViewModel, FragmentCarBasicBinding>() {

    /**
     * Shared with the host activity; its projectBean must already hold a value before lazyInit
     * runs, because both the point query and the request model read its id with !!.
     */
    val carViewModel: CarViewModel by activityViewModels()

    /**
     * Holds one BarChart per cross-statistics page. Each ViewPager adapter is built from this
     * list, so the list is cleared or refilled and then notifyViewPagerAndIndicator refreshes the
     * pager and resizes the indicator.
     */
    private var charts = ArrayList<BarChart>()
    /**
     * Built on first use in initData, so crossTypeList must be non-null by then; item clicks
     * toggle isSelected on the entries of this same list.
     */
    private val mAdapter by lazy {
        val list = mViewModel.crossTypeList.value!!
        CrossStatisticRvAdapter(list)
    }

    /**
     * Runs the point-configuration request once, stores the points by direction, seeds
     * requestModel and then starts the first statistics fetch; on failure carPointList becomes
     * null, which makes getData return early.
     */
    override fun lazyInit() {
        lifecycleScope.launch {
            showLoadingExt()

            mViewModel.requestNormal(
                block = {
                    carViewModel.projectBean.value!!.let {
                        // The project id is passed as both arguments of the point query.
                        apiService.getCarPointConfiguration(it.id, it.id)
                    }
                },
                success = {
                    dismissLoadingExt()
                    mViewModel.carPointList.value = it

                    if (it.isNullOrEmpty()) ToastUtil.showToast("未获取到车流信息")
                    else {
                        // Sets drop repeated point ids. For example, points A(up), A(up), B(down)
                        // and C(other) give up [A], down [B] and all [A, B, C].
                        val upList = HashSet<String>()
                        val downList = HashSet<String>()
                        val allList = HashSet<String>()
                        // pointName is compared with entries 1 and 2 of directionList, which the
                        // direction dialog also uses as its items; a point matching neither goes
                        // only into allList.
                        it.forEach { carPoint ->
                            if (carPoint.pointName == CarConstant.directionList[1]) upList.add(
                                carPoint.pointId
                            )
                            else if (carPoint.pointName == CarConstant.directionList[2]) downList.add(
                                carPoint.pointId
                            )
                            allList.add(carPoint.pointId)
                        }
                        // Kept as lists so the direction dialog can rebuild dataId later without
                        // querying the points again.
                        mViewModel.upPoints.value = ArrayList(upList)
                        mViewModel.downPoints.value = ArrayList(downList)
                        mViewModel.allPoints.value = ArrayList(allList)

                        // The start and end times begin empty, and dataId begins as the points of
                        // the chosen direction.
                        // The pickers and the direction dialog change these fields in place on the
                        // same model.
                        mViewModel.requestModel.value = CarRequestModel(
                            when (mViewModel.direction.value) {
                                // direction 1 selects up points and 2 selects down points; 0, null
                                // or any other value falls to all points.
                                1 -> upList
                                2 -> downList
                                else -> allList
                            }.toTypedArray(),
                            "",
                            "",
                            carViewModel.projectBean.value!!.id.toInt(),
                            "LaneAndModel",
                            "ALL"
                        )

                        // First statistics fetch; carPointList was set above, so the early-return
                        // guard in getData passes.
                        getData()
                    }
                },
                error = {
                    dismissLoadingExt()
                    mViewModel.carPointList.value = null
                    ToastUtil.showToast("未获取到车流信息")
                }
            )
        }
    }

    override fun initData() {
        // A null date means the picker was cleared and sends an empty start time; each change
        // refetches both base and cross statistics.
        time_picker_start.apply {
            format = "yyyy-MM-dd HH:mm:ss"
            type = DateType.TYPE_YMDHMS
            setChooseDateListener {
                if (it == null) {
                    mViewModel.requestModel.value?.startTime = ""
                    getData()
                } else {
                    // If requestModel is still null, the ?. skips the assignment and getData
                    // returns because no points are loaded.
                    mViewModel.requestModel.value?.startTime = TimeUtils.date2String(it)
                    getData()
                }
            }
        }
        // Mirrors the start picker for endTime.
        time_picker_end.apply {
            format = "yyyy-MM-dd HH:mm:ss"
            type = DateType.TYPE_YMDHMS
            setChooseDateListener {
                if (it == null) {
                    mViewModel.requestModel.value?.endTime = ""
                    getData()
                } else {
                    mViewModel.requestModel.value?.endTime = TimeUtils.date2String(it)
                    getData()
                }
            }
        }

        // Horizontal list of cross-statistics types; selecting one changes only
        // crossStatisticsIndex, and its observer does the reload.
        rv_car_basic.apply {
            horizontal()
            divider {
                setColor(Color.TRANSPARENT)
                setDivider(12, true)
            }
            mAdapter.addChildClickViewIds(R.id.bt_item)
            mAdapter.setOnItemChildClickListener { _, _, position ->
                if (position != mViewModel.crossStatisticsIndex.value!!) {
                    // Reassigning the same list notifies crossTypeList observers. The old index is
                    // read on the next line before it is overwritten, otherwise the previous item
                    // would stay selected.
                    mViewModel.crossTypeList.value = mViewModel.crossTypeList.value!!.apply {
                        this[position].isSelected = true
                        this[mViewModel.crossStatisticsIndex.value!!].isSelected = false
                        // Setting the index fires the crossStatisticsIndex observer in
                        // initObserver, which sets the filter and fetches cross data.
                        mViewModel.crossStatisticsIndex.value = position
                    }
                }
            }
            adapter = mAdapter
        }

        // 翻页状态同步给指示器
        vp_car_static.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Each pager callback is forwarded unchanged so the circle indicator tracks swipes.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magic_indicator_car_basic.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator_car_basic.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator_car_basic.onPageScrollStateChanged(state)
            }
        })
        // Starts with an empty page set; getData and getCrossData replace this adapter before each
        // load.
        vp_car_static.setAdapter(BarChartVpAdapter(charts))

    }

    override fun initObserver() {
        super.initObserver()
        // carBasic
        mViewModel.carStyleBean.observe(viewLifecycleOwner, Observer {
            mViewModel.initChart(chart_car_style)
            // The style chart also writes the total into tv_sum_car_flow.
            mViewModel.setBarDataStyle(chart_car_style, tv_sum_car_flow, it)

        })
        mViewModel.carLaneBean.observe(viewLifecycleOwner, Observer {
            mViewModel.initChart(chart_car_lane)
            mViewModel.setBarDataLane(chart_car_lane, it)
        })
        mViewModel.carSpeedBean.observe(viewLifecycleOwner, Observer {
            mViewModel.initChart(chart_car_speed)
            mViewModel.setBarDataSpeed(chart_car_speed, it)
        })
        mViewModel.carWeightBean.observe(viewLifecycleOwner, Observer {
            mViewModel.initChart(chart_car_weight)
            mViewModel.setPieDataWeight(chart_car_weight, it)
        })
        // crossStatic
        mViewModel.crossStatisticsIndex.observe(viewLifecycleOwner, Observer {
            // 页面加载完成后才响应切换
            if (this.isLoaded()) {
                mAdapter.notifyDataSetChanged()
                rv_car_basic.smoothScrollToPosition(it)

                mViewModel.requestModel.value?.run {
                    // The index selects the filter name from crossStatisticsEnList, so it must be
                    // a valid position in that list. Only cross data is reloaded here, not the
                    // base charts.
                    statisticsFilter = StatisticsFilter.crossStatisticsEnList[it]

                    getCrossData(it)
                }
            }
        })
    }

    /**
     * Retry does nothing here.
     */
    override fun onLoadRetry() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The layout binds its click handlers to this proxy.
        mViewDataBinding.click = ProxyClick()
    }

    inner class ProxyClick {
        /**
         * Dialog indices follow directionList: 0 is all points, 1 is up and 2 is down. The chosen
         * index is stored in direction even when requestModel is still null.
         */
        fun clickDirection() {
            MaterialDialog(requireContext()).show {
                title(R.string.driving_direction)
                listItemsSingleChoice(
                    items = CarConstant.directionList,
                    initialSelection = mViewModel.direction.value!!
                ) { _, index, _ ->
                    mViewModel.direction.value = index

                    mViewModel.requestModel.value?.run {
                        when (index) {
                            1 -> {
                                // upPoints, downPoints and allPoints are filled before
                                // requestModel, so they are non-null whenever this block runs.
                                this.dataId = mViewModel.upPoints.value!!.toTypedArray()
                            }
                            2 -> {
                                this.dataId = mViewModel.downPoints.value!!.toTypedArray()
                            }
                            0 -> {
                                this.dataId = mViewModel.allPoints.value!!.toTypedArray()
                            }
                        }

                        getData()
                    }

                }
                positiveButton(R.string.confirm)
                // Ties the dialog to the view lifecycle so it is dismissed with the view.
                lifecycleOwner(viewLifecycleOwner)
            }
        }
    }

    // 获取基础数据
    fun getData() {
        // With no points loaded there is nothing to query, so date changes made before that are
        // ignored; a direction picked before that is applied when the points load.
        if (mViewModel.carPointList.value.isNullOrEmpty()) {
            return
        }

        // Inside one coroutine it asks for the base statistics, then clears the pages and asks for
        // the cross statistics for the current index, and hides the loading view at the end.
        lifecycleScope.launch {
            showLoadingExt()

            mViewModel.requestNormal(
                {
                    with(mViewModel.requestModel.value!!) {
                        apiService.getAllOfBaseStatisticsView(this)
                    }
                },
                {
                    // The full response is kept, and each bean takes a nested field that may
                    // itself be null, so one chart can be empty while the others show data.
                    mViewModel.carBasicDataState.value = it
                    if (it == null) {
                        mViewModel.run {
                            carStyleBean.value = null
                            carSpeedBean.value = null
                            carLaneBean.value = null
                            carWeightBean.value = null
                        }
                    } else {
                        mViewModel.run {
                            carStyleBean.value = it.dataModel?.dataModel
                            carSpeedBean.value = it.dataSpeed?.dataSpeed
                            carLaneBean.value = it.dataLane?.dataLane
                            carWeightBean.value = it.dataWeight?.dataWeight

                        }
                    }
                },
                {
                    mViewModel.carBasicDataState.value = null
                    mViewModel.run {
                        carStyleBean.value = null
                        carSpeedBean.value = null
                        carLaneBean.value = null
                        carWeightBean.value = null
                    }
                }
            )

            // Indices 3, 6 and 9 use the array endpoint drawn with setBarDataStatisticB; every
            // other index uses the object endpoint drawn with setBarDataStatisticA.
            val index = mViewModel.crossStatisticsIndex.value!!
            // Old pages are dropped and a fresh adapter is set before the request, so stale charts
            // never sit beside new data.
            charts.clear()
            vp_car_static.apply {
                setAdapter(BarChartVpAdapter(charts))
            }
            when (index) {
                3, 6, 9 -> {
                    mViewModel.requestNormal(
                        block = {
                            with(mViewModel.requestModel.value!!) {
                                apiService.getCrossStatisticsDataArray(
                                    this
                                )
                            }
                        },
                        success = {
                            if (it == null) {
                                // With no result the pager is refreshed over the empty list, so
                                // the indicator shows zero circles.
                                notifyViewPagerAndIndicator()
                                return@requestNormal
                            }
                            val curData = it[0]
                            charts.clear()
                            repeat(curData.data.size) {
                                // Only the first element of the response is used, and it gets one
                                // page per entry in its data; for example, 4 entries give 4 charts
                                // and 4 indicator circles.
                                charts.add(BarChart(context))
                            }
                            notifyViewPagerAndIndicator()
                            for (position in charts.indices) {
                                // Charts are configured after the pager has been notified, working
                                // on the same BarChart instances that were added to charts.
                                mViewModel.initChartCross(charts[position])
                                mViewModel.setBarDataStatisticB(
                                    charts[position],
                                    curData.data[position]
                                )
                            }
                        },
                        error = {
                            notifyViewPagerAndIndicator()
                        }
                    )

                }
                else -> {
                    mViewModel.requestNormal(
                        block = {
                            with(mViewModel.requestModel.value!!) {
                                apiService.getCrossStatisticsDataObj(
                                    this
                                )
                            }
                        },
                        success = {
                            if (it == null) {
                                notifyViewPagerAndIndicator()
                                return@requestNormal
                            }
                            it[0].apply {
                                charts.clear()
                                // Same paging as the array branch, taken from the data of the
                                // first element.
                                repeat(data.size) {
                                    charts.add(BarChart(context))
                                }
                                notifyViewPagerAndIndicator()

                                for (position in charts.indices) {
                                    mViewModel.initChartCross(charts[position])
                                    mViewModel.setBarDataStatisticA(
                                        charts[position],
                                        data[position]
                                    )
                                }
                            }

                        },
                        error = {
                            notifyViewPagerAndIndicator()
                        }
                    )
                }
            }

            // Reached after both requestNormal calls have been issued.
            dismissLoadingExt()
        }
    }

    /**
     * Repeats the cross half of getData for a type change, using request instead of requestNormal,
     * with no carPointList check and no loading view here. Its caller only runs it when
     * requestModel is non-null.
     */
    private fun getCrossData(index: Int) {
        charts.clear()
        vp_car_static.apply {
            setAdapter(BarChartVpAdapter(charts))
        }
        when (index) {
            3, 6, 9 -> {
                mViewModel.request(
                    block = {
                        with(mViewModel.requestModel.value!!) {
                            apiService.getCrossStatisticsDataArray(
                                this
                            )
                        }
                    },
                    success = {
                        if (it == null) {
                            notifyViewPagerAndIndicator()
                            // An empty result still refreshes the pager so the previous pages
                            // disappear.
                            return@request
                        }
                        val curData = it[0]
                        charts.clear()
                        repeat(curData.data.size) {
                            // One chart per data entry of the first array element.
                            charts.add(BarChart(context))
                        }
                        notifyViewPagerAndIndicator()
                        for (position in charts.indices) {
                            mViewModel.initChartCross(charts[position])
                            mViewModel.setBarDataStatisticB(
                                charts[position],
                                curData.data[position]
                            )
                        }
                    },
                    error = {
                        notifyViewPagerAndIndicator()
                    }
                )

            }
            else -> {
                mViewModel.request(
                    block = {
                        with(mViewModel.requestModel.value!!) {
                            apiService.getCrossStatisticsDataObj(
                                this
                            )
                        }
                    },
                    success = {
                        if (it == null) {
                            notifyViewPagerAndIndicator()
                            return@request
                        }
                        it[0].apply {
                            charts.clear()
                            // One chart per data entry of the first object element, filled with
                            // setBarDataStatisticA.
                            repeat(data.size) {
                                charts.add(BarChart(context))
                            }
                            notifyViewPagerAndIndicator()
                            for (position in charts.indices) {
                                mViewModel.initChartCross(charts[position])
                                mViewModel.setBarDataStatisticA(
                                    charts[position],
                                    data[position]
                                )
                            }
                        }
                    },
                    error = {
                        notifyViewPagerAndIndicator()
                    }
                )
            }
        }
    }

    /**
     * Refreshes the current pager adapter, then replaces the indicator's navigator with a new
     * CircleNavigator sized to charts.size, so the circle count follows the page count after each
     * load.
     */
    fun notifyViewPagerAndIndicator() {
        vp_car_static.adapter?.notifyDataSetChanged()
        magic_indicator_car_basic.apply {
            navigator = CircleNavigator(this.context).apply {
                // With isFollowTouch off, the indicator does not follow the finger during a drag.
                isFollowTouch = false
                circleCount = charts.size
                circleColor = Color.BLUE
            }
        }
    }
}
