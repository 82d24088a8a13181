/*
 * Shows vehicle-flow statistics over time for the project held in the activity-wide CarViewModel:
 * a line chart of global figures, plus pie and bar charts for one selected time filter. lazyInit
 * first fetches the project's point configuration, splits the point ids by direction and builds
 * the request model. Only after that can getTotalData send requests, so picker, type and direction
 * changes made earlier only update view-model state. User input from the date pickers, the
 * direction and type dialogs and the horizontal filter list edits requestModel and then refetches,
 * and LiveData observers redraw the charts when the result beans change.
 */
package com.valsazo.yyx.feature.car.page.time

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.valsazo.yyx.R
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.ext.request
import com.valsazo.yyx.feature.car.CarViewModel
import com.valsazo.yyx.feature.car.bean.CarConstant
import com.valsazo.yyx.feature.car.bean.CarRequestModel
import com.valsazo.yyx.feature.car.bean.StatisticsFilter
import com.valsazo.yyx.feature.car.page.time.adapter.TimeStatisticRvAdapter
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.ext.view.divider
import com.elvevik.common.ext.view.horizontal
import com.elvevik.common.page.fragment.BaseVmDbFragment
import com.lanlevio.appframework.custom_view.DateTextView
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType
import com.lanlevio.appframework.utils.ToastUtil
import com.valsazo.yyx.databinding.FragmentCarTimeBinding
import kotlinx.coroutines.launch
import java.util.Date

class CarTimeFragment : BaseVmDbFragment<CarTimeViewModel, FragmentCarTimeBinding>() {

    /**
     * Activity-scoped, so its project bean is shared across the car pages; the bean must already
     * be set, because lazyInit dereferences it with !!.
     */
    private val carViewModel: CarViewModel by activityViewModels()

    /**
     * Built on first access from the view model's filter list, which must be non-null by then; the
     * click handler below changes that list's items in place and reassigns the same list object.
     */
    private val mAdapter: TimeStatisticRvAdapter by lazy {
        TimeStatisticRvAdapter(mViewModel.timeOfTypeList.value!!)
    }

    override fun initData() {
        mViewDataBinding.vm = mViewModel

        requireView().findViewById<DateTextView>(R.id.time_picker_start).apply {
            format = "yyyy-MM-dd HH:mm:ss"
            type = DateType.TYPE_YMDHMS
            setChooseDateListener(object : DateTextView.ChooseDateListener {
                override fun callBack(date: Date?) {
                    // Clearing the picker gives a null date, stored as an empty start time, the
                    // same value lazyInit puts there; the ?. skips the write while the request
                    // model is not built, so picks made before the configuration loads are dropped
                    // rather than queued.
                    if (date == null) {
                        mViewModel.requestModel.value?.startTime = ""
                    } else {
                        mViewModel.requestModel.value?.startTime =
                            TimeUtils.date2String(date)
                    }
                    // Returns early until a non-empty point list has loaded.
                    getTotalData()
                }
            })
        }
        requireView().findViewById<DateTextView>(R.id.time_picker_end).apply {
            format = "yyyy-MM-dd HH:mm:ss"
            type = DateType.TYPE_YMDHMS
            setChooseDateListener(object : DateTextView.ChooseDateListener {
                override fun callBack(date: Date?) {
                    if (date == null) {
                        // Mirrors the start picker, with null clearing the end time.
                        mViewModel.requestModel.value?.endTime = ""
                    } else {
                        mViewModel.requestModel.value?.endTime =
                            TimeUtils.date2String(date)
                    }
                    getTotalData()
                }
            })
        }

        requireView().findViewById<RecyclerView>(R.id.rv_car_time).apply {
            horizontal()
            divider {
                setColor(Color.TRANSPARENT)
                setDivider(12, true)
            }

            mAdapter.addChildClickViewIds(R.id.bt_item)
            // Tapping the already selected item does nothing. Otherwise, tapping position 3 while
            // index 1 is selected marks item 3, clears item 1, sets the index to 3 and reassigns
            // the list; the index observer then refreshes the adapter, scrolls to 3 and refetches
            // with timeStatisticsEnList[3].
            mAdapter.setOnItemChildClickListener { _, _, position ->
                if (position != mViewModel.timeStatisticsIndex.value!!) {
                    mViewModel.timeOfTypeList.apply {
                        val list = value!!
                        list[position].isSelected = true
                        // The old index must be read before the next line overwrites it, or the
                        // previous item would never be deselected.
                        list[mViewModel.timeStatisticsIndex.value!!].isSelected = false
                        mViewModel.timeStatisticsIndex.value = position
                        value = list
                    }
                }
            }
            adapter = mAdapter
        }
    }

    override fun initObserver() {
        super.initObserver()
        // typeCn and typeEn are read with the same index, so they must stay parallel; before the
        // request model exists, only the label changes and getTotalData returns early.
        mViewModel.timeTypeIndex.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_average_type).text =
                String.format(getString(R.string.average_car_num_per, CarConstant.typeCn[it]))
            mViewModel.requestModel.value?.staticType = CarConstant.typeEn[it]
            getTotalData()
        }

        mViewModel.timeStatisticsIndex.observe(viewLifecycleOwner) {
            // The isLoaded() guard stops emissions before that point from fetching; a filter
            // change reloads only the per-filter data, leaving the line chart as it is.
            if (isLoaded()) {
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<RecyclerView>(R.id.rv_car_time).smoothScrollToPosition(it)

                mViewModel.requestModel.value?.statisticsFilter =
                    StatisticsFilter.timeStatisticsEnList[it]
                getNormalData()
            }
        }

        mViewModel.carTimeGlobalBean.observe(viewLifecycleOwner) {
            // 绘制折线图
            requireView().findViewById<LineChart>(R.id.chart_car_time_all).run {
                // Each emission re-initialises the chart before filling it; a null bean from a
                // failed request still passes through both calls.
                mViewModel.initChart(this)
            }
            requireView().findViewById<LineChart>(R.id.chart_car_time_all).run {
                mViewModel.setChartGlobalData(this)
            }
        }

        mViewModel.carTimeNormalBean.observe(viewLifecycleOwner) {
            // 绘制饼图
            requireView().findViewById<PieChart>(R.id.chart_car_time_pie).run {
                mViewModel.initChart(this)
            }
            requireView().findViewById<PieChart>(R.id.chart_car_time_pie).run {
                mViewModel.setChartSomeOfOnePieData(this)
            }
            // 绘制柱状图
            requireView().findViewById<BarChart>(R.id.chart_car_time_bar).run {
                mViewModel.initChart(this)
            }
            requireView().findViewById<BarChart>(R.id.chart_car_time_bar).run {
                mViewModel.setChartSomeOfOneBarData(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click handlers are bound to this ProxyClick instance.
        mViewDataBinding.click = ProxyClick()
    }

    override fun onLoadRetry() {
    }

    override fun lazyInit() {
        lifecycleScope.launch {
            showLoadingExt()
            // The project id is passed for both parameters of the point configuration call.
            mViewModel.requestNormal({
                apiService.getCarPointConfiguration(
                    carViewModel.projectBean.value!!.id,
                    carViewModel.projectBean.value!!.id
                )
            }, {
                dismissLoadingExt()
                mViewModel.carPointList.value = it
                // A null or empty result is stored as is, so getTotalData keeps returning early
                // and requestModel stays unbuilt.
                if (it.isNullOrEmpty()) {
                    ToastUtil.showToast("未获取到车流信息")
                } else {
                    // The HashSets drop repeated point ids: a point named directionList[1] goes to
                    // up, one named directionList[2] goes to down, and every point, including any
                    // with another name, goes to all.
                    val upPoints = HashSet<String>()
                    val downPoints = HashSet<String>()
                    val allPoints = HashSet<String>()
                    for (bean in it) {
                        if (bean.pointName == CarConstant.directionList[1]) {
                            upPoints.add(bean.pointId)
                        } else if (bean.pointName == CarConstant.directionList[2]) {
                            downPoints.add(bean.pointId)
                        }
                        allPoints.add(bean.pointId)
                    }
                    mViewModel.apply {
                        this.upPoints.value = ArrayList(upPoints)
                        this.downPoints.value = ArrayList(downPoints)
                        this.allPoints.value = ArrayList(allPoints)

                        // dataId follows the direction already chosen, so direction 2 sends only
                        // the down ids, and any other value, including null, sends all ids; both
                        // time bounds start empty, and the filter and type come from the current
                        // indexes.
                        requestModel.value = CarRequestModel(
                            when (direction.value) {
                                1 -> upPoints
                                2 -> downPoints
                                else -> allPoints
                            }.toTypedArray(),
                            "",
                            "",
                            carViewModel.projectBean.value!!.id.toInt(),
                            StatisticsFilter.timeStatisticsEnList[timeStatisticsIndex.value!!],
                            CarConstant.typeEn[timeTypeIndex.value!!]
                        )
                    }
                    getTotalData()
                }
            }, {
                dismissLoadingExt()
                // A null list keeps later getTotalData calls returning early.
                mViewModel.carPointList.value = null
                ToastUtil.showToast("未获取到车流信息")
            })
        }
    }

    /**
     * Uses request rather than requestNormal and shows no loading dialog; it refreshes only the
     * per-filter bean that feeds the pie and bar charts.
     */
    private fun getNormalData() {
        mViewModel.request({
            apiService.getSomeOfTimeStatisticsView(mViewModel.requestModel.value!!)
        }, {
            mViewModel.carTimeNormalBean.value = it
        }, {
            mViewModel.carTimeNormalBean.value = null
        })
    }

    /**
     * This guard also protects the !! on requestModel below, because lazyInit builds the model in
     * the same branch that stores a non-empty point list.
     */
    private fun getTotalData() {
        if (mViewModel.carPointList.value.isNullOrEmpty()) {
            return
        }

        lifecycleScope.launch {
            showLoadingExt()

            // Loading is shown before both calls and dismissed after both; the global view feeds
            // the line chart, and the per-filter view feeds the pie and bar charts.
            mViewModel.requestNormal({
                apiService.getGlobalStatisticsView(mViewModel.requestModel.value!!)
            }, {
                mViewModel.carTimeGlobalBean.value = it
            }, {
                mViewModel.carTimeGlobalBean.value = null
            })

            mViewModel.requestNormal({
                apiService.getSomeOfTimeStatisticsView(mViewModel.requestModel.value!!)
            }, {
                mViewModel.carTimeNormalBean.value = it
            }, {
                mViewModel.carTimeNormalBean.value = null
            })

            dismissLoadingExt()
        }
    }

    inner class ProxyClick {
        // 选择行驶方向
        fun clickDirection() {
            MaterialDialog(requireContext()).show {
                title(R.string.driving_direction)
                listItemsSingleChoice(
                    items = CarConstant.directionList,
                    initialSelection = mViewModel.direction.value
                ) { _, index, _ ->
                    mViewModel.direction.value = index
                    // Before the configuration loads, only the direction index is stored, and
                    // lazyInit reads it when building the request model; indices 0, 1 and 2 map to
                    // all, up and down ids, matching the branch in lazyInit.
                    if (mViewModel.requestModel.value != null) {
                        when (index) {
                            0 -> mViewModel.requestModel.value?.dataId =
                                mViewModel.allPoints.value!!.toTypedArray()
                            1 -> mViewModel.requestModel.value?.dataId =
                                mViewModel.upPoints.value!!.toTypedArray()
                            2 -> mViewModel.requestModel.value?.dataId =
                                mViewModel.downPoints.value!!.toTypedArray()
                        }
                        getTotalData()
                    }
                }
                positiveButton(R.string.confirm)
                // Ties the dialog to the view lifecycle so it is dismissed when the fragment's
                // view is destroyed.
                lifecycleOwner(viewLifecycleOwner)
            }
        }

        // 选择统计类型
        fun clickType() {
            // Only the index is set here; the timeTypeIndex observer updates the label and the
            // request's staticType, then refetches.
            MaterialDialog(requireContext()).show {
                title(R.string.statistics_type)
                listItemsSingleChoice(
                    items = CarConstant.typeCn,
                    initialSelection = mViewModel.timeTypeIndex.value
                ) { _, index, _ ->
                    mViewModel.timeTypeIndex.value = index
                }
                positiveButton(R.string.confirm)
                lifecycleOwner(viewLifecycleOwner)
            }
        }
    }
}
