/*
 * Shows a side-by-side comparison of traffic statistics for two time ranges over the same set of
 * counting points, drawn on one line or bar chart. Once the fragment is lazily loaded, it fetches
 * the project's point configuration and splits the point IDs into up, down and all sets. It then
 * builds two request models, one per time range, which start out identical. Date pickers, dialogs
 * and LiveData observers change fields of those models in place and call getComplexData. That
 * method picks the global endpoint with the line chart, or the sub-period endpoint with the bar
 * chart, and requests both series.
 */
package com.valsazo.yyx.feature.car.page.complex

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.valsazo.yyx.R
import com.valsazo.yyx.databinding.FragmentCarComplexBinding
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.car.CarViewModel
import com.valsazo.yyx.feature.car.bean.CarConstant
import com.valsazo.yyx.feature.car.bean.CarRequestModel
import com.valsazo.yyx.feature.car.bean.StatisticsFilter
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.ext.visibleOrGone
import com.elvevik.common.page.fragment.BaseVmDbFragment
import com.lanlevio.appframework.custom_view.DateTextView
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType
import com.lanlevio.appframework.utils.ToastUtil
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import kotlinx.coroutines.launch

/**
 * Owns the screen-local state through CarComplexViewModel and reads the selected project from the
 * activity-scoped CarViewModel, which must already hold a project before lazyInit runs.
 */
class CarComplexFragment : BaseVmDbFragment<CarComplexViewModel, FragmentCarComplexBinding>() {

    private val carViewModel: CarViewModel by activityViewModels()

    /**
     * Sets up four date pickers, a start and an end for each series, that write into the matching
     * request model and re-query. Before the models exist, the value?.apply calls do nothing, and
     * getComplexData returns early because no points are loaded yet.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewDataBinding.click = ProxyClick()
        requireView().findViewById<DateTextView>(R.id.time_picker_start_one).let {
            it.format = "yyyy-MM-dd HH:mm:ss"
            it.type = DateType.TYPE_YMDHMS
            it.setChooseDateListener(object : DateTextView.ChooseDateListener {
                override fun callBack(date: Date?) {
                    // Clearing the start date falls back to the fixed earliest start time rather
                    // than leaving the field empty.
                    if (date == null) {
                        mViewModel.requestModelOne.value?.apply {
                            startTime = "2018-01-01 00:00:00"
                        }
                    } else {
                        mViewModel.requestModelOne.value?.apply {
                            startTime = TimeUtils.date2String(date)
                        }
                    }
                    getComplexData()
                }
            })
        }
        requireView().findViewById<DateTextView>(R.id.time_picker_end_one).let {
            it.format = "yyyy-MM-dd HH:mm:ss"
            it.type = DateType.TYPE_YMDHMS
            it.setChooseDateListener(object : DateTextView.ChooseDateListener {
                override fun callBack(date: Date?) {
                    // Clearing the end date uses the current time as the end of the range.
                    if (date == null) {
                        mViewModel.requestModelOne.value?.apply {
                            val calendar: Calendar = Calendar.getInstance()
                            this.endTime = TimeUtils.millis2String(calendar.timeInMillis)
                        }
                    } else {
                        mViewModel.requestModelOne.value?.apply {
                            endTime = TimeUtils.date2String(date)
                        }
                    }
                    getComplexData()
                }
            })
        }
        requireView().findViewById<DateTextView>(R.id.time_picker_start_two).let {
            it.format = "yyyy-MM-dd HH:mm:ss"
            it.type = DateType.TYPE_YMDHMS
            it.setChooseDateListener(object : DateTextView.ChooseDateListener {
                override fun callBack(date: Date?) {
                    if (date == null) {
                        mViewModel.requestModelTwo.value?.apply {
                            startTime = "2018-01-01 00:00:00"
                        }
                    } else {
                        mViewModel.requestModelTwo.value?.apply {
                            startTime = TimeUtils.date2String(date)
                        }
                    }
                    getComplexData()
                }
            })
        }
        requireView().findViewById<DateTextView>(R.id.time_picker_end_two).let {
            it.format = "yyyy-MM-dd HH:mm:ss"
            it.type = DateType.TYPE_YMDHMS
            it.setChooseDateListener(object : DateTextView.ChooseDateListener {
                override fun callBack(date: Date?) {
                    if (date == null) {
                        // Unlike the other three pickers, this one assigns the mutated object back
                        // to value, so observers of requestModelTwo are notified as well.
                        mViewModel.requestModelTwo.apply {
                            value = value?.apply {
                                val calendar: Calendar = Calendar.getInstance()
                                this.endTime = TimeUtils.millis2String(calendar.timeInMillis)
                            }
                        }
                    } else {
                        mViewModel.requestModelTwo.apply {
                            value = value?.apply {
                                endTime = TimeUtils.date2String(date)
                            }
                        }
                    }
                    getComplexData()
                }
            })
        }
    }

    override fun initData() {
    }


    override fun onLoadRetry() {
    }

    /**
     * Runs the first fetch only when the fragment is lazily loaded. The later observers and
     * pickers depend on this having filled carPointList and both request models. The project id is
     * passed as both arguments of the configuration call.
     */
    override fun lazyInit() {
        lifecycleScope.launch {
            showLoadingExt()
            mViewModel.requestNormal({
                apiService.getCarPointConfiguration(
                    carViewModel.projectBean.value!!.id,
                    carViewModel.projectBean.value!!.id
                )
            }, { data ->
                dismissLoadingExt()
                mViewModel.carPointList.value = data
                // An empty or null list leaves both request models unset, so every later
                // getComplexData call returns at its first check.
                if (data.isNullOrEmpty()) {
                    ToastUtil.showToast("未获取到车流信息")
                } else {
                    // HashSets drop duplicate point IDs. A point whose name matches neither
                    // direction entry still goes into the all set. For example, three rows named
                    // after entries 1, 2 and something else, with distinct IDs, give up=1, down=1
                    // and all=3.
                    val upList = HashSet<String>()
                    val downList = HashSet<String>()
                    val allList = HashSet<String>()
                    data.forEach {
                        if (it.pointName == CarConstant.directionList[1]) {
                            upList.add(it.pointId)
                        } else if (it.pointName == CarConstant.directionList[2]) {
                            downList.add(it.pointId)
                        }
                        allList.add(it.pointId)
                    }
                    mViewModel.upPoints.value = ArrayList(upList)
                    mViewModel.downPoints.value = ArrayList(downList)
                    mViewModel.allPoints.value = ArrayList(allList)
                    // Both series start from the points of the chosen direction with empty start
                    // and end times, and differ only after the user picks dates for one of them.
                    val points = when (mViewModel.direction.value) {
                        1 -> upList
                        2 -> downList
                        else -> allList
                    }
                    // Arguments are the point IDs, empty start and end times, the project id as an
                    // Int, the fixed query kind "LaneOfTime", and the statistic type chosen by the
                    // current timeTypeIndex.
                    mViewModel.requestModelOne.value = CarRequestModel(
                        points.toTypedArray(),
                        "",
                        "",
                        carViewModel.projectBean.value!!.id.toInt(),
                        "LaneOfTime",
                        CarConstant.typeEn[mViewModel.timeTypeIndex.value!!]
                    )
                    mViewModel.requestModelTwo.value = CarRequestModel(
                        points.toTypedArray(),
                        "",
                        "",
                        carViewModel.projectBean.value!!.id.toInt(),
                        "LaneOfTime",
                        CarConstant.typeEn[mViewModel.timeTypeIndex.value!!]
                    )
                    // Requests the first data only after both models are assigned, since
                    // getComplexData dereferences both with !!.
                    getComplexData()
                }
            }, {
                //failure
                dismissLoadingExt()
                // Clearing the list makes getComplexData a no-op until the fragment loads
                // successfully again.
                mViewModel.carPointList.value = null
                ToastUtil.showToast("未获取到车流信息")
            })
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A type change rewrites staticType on both models in place. The isLoaded check keeps the
        // initial LiveData emission from querying before lazyInit has built the models.
        mViewModel.timeTypeIndex.observe(viewLifecycleOwner) {
            if (isLoaded()) {
                mViewModel.requestModelOne.value?.apply {
                    this.staticType = CarConstant.typeEn[it]
                }
                mViewModel.requestModelTwo.value?.apply {
                    this.staticType = CarConstant.typeEn[it]
                }
                getComplexData()
            }
        }
        mViewModel.timeComplexIndex.observe(viewLifecycleOwner) {
            // The button label is updated even before loading, so it always reflects the current
            // index.
            requireView().findViewById<MaterialButton>(R.id.bt_index)
                .setText(CarConstant.typeComplex[it])
            if (!isLoaded()) return@observe
            //柱状
            requireView().findViewById<BarChart>(R.id.chart_car_complex_line_bar)
                .visibleOrGone(it != 0)
            //折线
            requireView().findViewById<LineChart>(R.id.chart_car_complex_line)
                .visibleOrGone(it == 0)
            // Index 0 means no sub-period filter and the line chart. Index k above 0 takes filter
            // entry k-1 and shows the bar chart. For example, index 2 sends
            // timeStatisticsEnList[1].
            mViewModel.requestModelOne.value?.apply {
                this.statisticsFilter =
                    if (it == 0) "" else StatisticsFilter.timeStatisticsEnList[it - 1]
            }
            mViewModel.requestModelTwo.value?.apply {
                this.statisticsFilter =
                    if (it == 0) "" else StatisticsFilter.timeStatisticsEnList[it - 1]
            }
            getComplexData()
        }
    }

    /**
     * Requires loaded points and both request models. The timeComplexIndex value chooses between
     * the global statistics view (index 0) and the per-period view (any other value, including
     * null). Each branch issues the series-one request and then the series-two request inside one
     * coroutine on the view lifecycle. It then sets up and fills the chart from the beans that the
     * callbacks stored in the view model.
     */
    fun getComplexData() {
        if (mViewModel.carPointList.value.isNullOrEmpty()) return
        if (mViewModel.timeComplexIndex.value == 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                showLoadingExt()
                mViewModel.requestNormal({
                    // A failed request stores null for that series, so the chart is drawn from
                    // whatever the other series returned.
                    apiService.getGlobalStatisticsView(mViewModel.requestModelOne.value!!)
                }, {
                    //success
                    mViewModel.carTimeGlobalBeanOne.value = it
                }, {
                    //failure
                    mViewModel.carTimeGlobalBeanOne.value = null
                })
                mViewModel.requestNormal({
                    apiService.getGlobalStatisticsView(mViewModel.requestModelTwo.value!!)
                }, {
                    //success
                    mViewModel.carTimeGlobalBeanTwo.value = it
                }, {
                    //failure
                    mViewModel.carTimeGlobalBeanTwo.value = null
                })
                // initChart and setLineData read the view model's beans, so they come after both
                // request calls in the same coroutine.
                mViewModel.initChart(requireView().findViewById<LineChart>(R.id.chart_car_complex_line))
                mViewModel.setLineData(requireView().findViewById<LineChart>(R.id.chart_car_complex_line))
                dismissLoadingExt()
            }
        } else {
            // The sub-period branch mirrors the global one but stores the results in the
            // carTimeNormalBean fields and draws them on the bar chart.
            viewLifecycleOwner.lifecycleScope.launch {
                showLoadingExt()
                mViewModel.requestNormal({
                    apiService.getSomeOfTimeStatisticsView(mViewModel.requestModelOne.value!!)
                }, {
                    //success
                    mViewModel.carTimeNormalBeanOne.value = it
                }, {
                    //failure
                    mViewModel.carTimeNormalBeanOne.value = null
                })
                mViewModel.requestNormal({
                    apiService.getSomeOfTimeStatisticsView(mViewModel.requestModelTwo.value!!)
                }, {
                    //success
                    mViewModel.carTimeNormalBeanTwo.value = it
                }, {
                    //failure
                    mViewModel.carTimeNormalBeanTwo.value = null
                })
                mViewModel.initChart(requireView().findViewById<BarChart>(R.id.chart_car_complex_line_bar))
                mViewModel.setBarData(requireView().findViewById<BarChart>(R.id.chart_car_complex_line_bar))
                dismissLoadingExt()
            }
        }
    }

    /**
     * Bound to the layout as the click handler. Each method opens a single-choice dialog whose
     * initial selection is read from the view model. The dialog is tied to the view lifecycle so
     * it is dismissed with the view.
     */
    inner class ProxyClick {
        fun clickDirection() {
            MaterialDialog(requireContext()).show {
                title(R.string.driving_direction)
                listItemsSingleChoice(
                    items = CarConstant.directionList,
                    initialSelection = mViewModel.direction.value
                ) { _, index, _ ->
                    mViewModel.direction.value = index
                    // Before the models exist, only the direction index is stored, and lazyInit
                    // later reads it to pick the initial point set. After loading, both series
                    // switch to the chosen set. The !! on the point lists holds because lazyInit
                    // fills them in the same step as the models.
                    if (mViewModel.requestModelOne.value != null) {
                        mViewModel.requestModelOne.value?.apply {
                            when (index) {
                                0 -> this.dataId = mViewModel.allPoints.value!!.toTypedArray()
                                1 -> this.dataId = mViewModel.upPoints.value!!.toTypedArray()
                                2 -> this.dataId = mViewModel.downPoints.value!!.toTypedArray()
                            }
                        }
                        mViewModel.requestModelTwo.value?.apply {
                            when (index) {
                                0 -> this.dataId = mViewModel.allPoints.value!!.toTypedArray()
                                1 -> this.dataId = mViewModel.upPoints.value!!.toTypedArray()
                                2 -> this.dataId = mViewModel.downPoints.value!!.toTypedArray()
                            }
                        }
                        getComplexData()
                    }
                }
                positiveButton(R.string.confirm)
                lifecycleOwner(viewLifecycleOwner)
            }
        }

        /**
         * Only the index is stored. The timeTypeIndex observer applies it to both models and
         * re-queries.
         */
        fun clickType() {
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

        /**
         * Only the index is stored. The timeComplexIndex observer relabels the button, switches
         * charts, sets the filters and re-queries.
         */
        fun clickComplexType() {
            MaterialDialog(requireContext()).show {
                title(R.string.index)
                listItemsSingleChoice(
                    items = CarConstant.typeComplex,
                    initialSelection = mViewModel.timeComplexIndex.value
                ) { _, index, _ ->
                    mViewModel.timeComplexIndex.value = index
                }
                positiveButton(R.string.confirm)
                lifecycleOwner(viewLifecycleOwner)
            }
        }
    }

}
