/*
 * Holds the LiveData state for a screen that compares two time periods of vehicle data, and draws
 * that state into MPAndroidChart line and bar charts. The init block sets default time indexes and
 * two request models that differ only in start date. The initChart overloads style a chart once.
 * setLineData and setBarData then read the current bean LiveData, turn each period into its own
 * data set with epoch-millisecond x values, and start the x axis at the earlier period's first
 * point. timeTypeIndex sets label length and bar spacing, and timeComplexIndex picks the bar
 * legend labels.
 */
package com.valsazo.yyx.feature.car.page.complex

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.model.GradientColor
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.car.bean.CarConstant
import com.valsazo.yyx.feature.car.bean.CarPointConfiguration
import com.valsazo.yyx.feature.car.bean.CarRequestModel
import com.valsazo.yyx.feature.car.page.time.bean.CarTimeGlobalBean
import com.valsazo.yyx.feature.car.page.time.bean.CarTimeNormalBean
import com.valsazo.yyx.utils.ChartUtil
import com.valsazo.yyx.utils.CustomXAxisRenderer
import com.elvevik.common.livedata.IntLiveData
import com.elvevik.common.page.BaseViewModel
import java.util.Calendar

class CarComplexViewModel : BaseViewModel() {

    //设备点位配置列表
    var carPointList = MutableLiveData<ArrayList<CarPointConfiguration>>()

    //上行的点
    var upPoints = MutableLiveData<ArrayList<String>>()

    //下行的点
    var downPoints = MutableLiveData<ArrayList<String>>()

    //所有的上下行点
    var allPoints = MutableLiveData<ArrayList<String>>()

    //请求数据的类型1
    var requestModelOne = MutableLiveData<CarRequestModel>()

    //请求数据的类型2
    var requestModelTwo = MutableLiveData<CarRequestModel>()

    //车道方向
    var direction = IntLiveData()

    //各类型的时间点
    var timeTypeIndex = IntLiveData()

    //综合内的类型索引
    var timeComplexIndex = IntLiveData()

    //图表的两个时间段的数据
    var carTimeGlobalBeanOne = MutableLiveData<CarTimeGlobalBean>()
    var carTimeGlobalBeanTwo = MutableLiveData<CarTimeGlobalBean>()

    /**
     * Read only by setBarData: each item of allData becomes one stacked bar, with one segment per
     * element of its data list.
     */
    var carTimeNormalBeanOne = MutableLiveData<CarTimeNormalBean>()
    var carTimeNormalBeanTwo = MutableLiveData<CarTimeNormalBean>()

    /**
     * timeTypeIndex must be set before the request models are built, because both index
     * CarConstant.typeEn with its value.
     */
    init {
        //初始化默认的时间段
        timeTypeIndex.value = 0

        timeComplexIndex.value = 0

        // End time is the current moment formatted by TimeUtils' default pattern; model two
        // differs from model one only in its start date.
        requestModelOne.value = CarRequestModel(
            listOf("1006", "1007").toTypedArray(),
            "2018-01-01 00:00:00",
            TimeUtils.millis2String(Calendar.getInstance().timeInMillis),
            541,
            "LaneOfTime",
            CarConstant.typeEn[timeTypeIndex.value] as String
        )

        requestModelTwo.value = CarRequestModel(
            listOf("1006", "1007").toTypedArray(),
            "2018-06-01 00:00:00",
            TimeUtils.millis2String(Calendar.getInstance().timeInMillis),
            541,
            "LaneOfTime",
            CarConstant.typeEn[timeTypeIndex.value] as String
        )

        //初始化点位列表
        upPoints.value = ArrayList()
        // Lists start empty rather than null, so readers of these LiveData get a list from the
        // start.
        downPoints.value = ArrayList()
        allPoints.value = ArrayList()
    }

    //初始化折线图
    fun initChart(chart: LineChart) {
        // The line chart is display-only: touch, drag and pinch zoom are all off, so the highlight
        // and formatter settings in setLineData only affect drawing.
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(true)
        // Extra offsets are left, top, right, bottom; the larger right and bottom margins leave
        // room for the time labels.
        chart.setExtraOffsets(4f, 4f, 24f, 16f)
        chart.animateXY(1500, 1500)
        //设置不能两个轴放大缩小
        chart.setPinchZoom(false)
        //设置不可触摸点击
        chart.setTouchEnabled(false)
        //设置不可移动
        chart.setDragEnabled(false)

        chart.xAxis.setDrawGridLines(false)
        //设置显示标签数量
        chart.xAxis.labelCount = 4
        //设置标签颜色
        chart.xAxis.textColor = Color.LTGRAY

        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.granularity = 1f
        // Placeholder minimum; setLineData replaces it with the earliest timestamp before data is
        // set.
        chart.xAxis.axisMinimum = 0f
        //Y轴
        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        //从0开始
        chart.axisLeft.granularity = 1f
        chart.axisLeft.axisMinimum = 0f
        // A transparent axis line hides the left axis line while its labels stay visible.
        chart.axisLeft.axisLineColor = ColorUtils.getColor(R.color.transparent)

        chart.legend.isEnabled = true
        chart.legend.setDrawInside(false)
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        chart.description.isEnabled = false
    }

    /**
     * Unlike the line chart, the bar chart allows touch and drag, and its x labels are centred
     * under grouped bars.
     */
    fun initChart(chart: BarChart) {
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        // With this off, value text is drawn inside the bars.
        chart.setDrawValueAboveBar(false)

        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.setExtraOffsets(4f, 4f, 24f, 16f)
        chart.animateXY(1500, 1500)
        //设置不能两个轴放大缩小
        chart.setPinchZoom(false)
        //设置可触摸点击
        chart.setTouchEnabled(true)
        //设置可移动
        chart.setDragEnabled(true)

        chart.xAxis.setCenterAxisLabels(true)
        //设置标签颜色
        chart.xAxis.textColor = Color.LTGRAY

        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.granularity = 1f
        chart.xAxis.axisMinimum = 0f
        //Y轴
        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        //从0开始
        chart.axisLeft.granularity = 1f
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisLineColor = ColorUtils.getColor(R.color.transparent)

        chart.legend.isEnabled = true
        chart.legend.setDrawInside(false)
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        chart.description.isEnabled = false
    }

    fun setLineData(chart: LineChart) {

        // Clearing first means the chart shows no old lines when both periods turn out empty.
        chart.clear()

        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()

        val datas1 = carTimeGlobalBeanOne.value?.data
        val datas2 = carTimeGlobalBeanTwo.value?.data

        // If only one period has data, the other set is still built from an empty list.
        if (datas1.isNullOrEmpty() && datas2.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }

        // Zero means no minimum has been found yet. Each list's first entry is used as that list's
        // earliest time.
        var minAxis = 0L
        if (!datas1.isNullOrEmpty()) {
            minAxis = TimeUtils.string2Millis(datas1[0].dataTime)
            for (i in 0 until datas1.size) {
                val d = datas1[i]
                values1.add(
                    Entry(
                        TimeUtils.string2Millis(d.dataTime).toFloat(),
                        d.count.toFloat()
                    )
                )
            }
        }

        if (!datas2.isNullOrEmpty()) {
            val min2 = TimeUtils.string2Millis(datas2[0].dataTime)
            // Takes the earlier of the two first timestamps: with period one starting 2018-01-01
            // and period two 2018-06-01, minAxis stays at period one's start.
            if (minAxis == 0L || minAxis >= min2) {
                minAxis = TimeUtils.string2Millis(datas2[0].dataTime)
            }
            for (i in 0 until datas2.size) {
                val d = datas2[i]
                values2.add(
                    Entry(
                        TimeUtils.string2Millis(d.dataTime).toFloat(),
                        d.count.toFloat()
                    )
                )
            }
        }

        // Timestamps are cast to Float, so near present-day times the axis minimum and every x
        // value are rounded to multiples of 131072 ms.
        chart.xAxis.axisMinimum = minAxis.toFloat()

        val set1 = LineDataSet(values1, "时间段一")
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.color = Color.BLUE
        val set2 = LineDataSet(values2, "时间段二")
        set2.mode = LineDataSet.Mode.CUBIC_BEZIER
        set2.color = Color.GREEN
        // A new renderer is built on every call, bound to this chart's viewport handler, x axis
        // and left-axis transformer.
        chart.setXAxisRenderer(object : CustomXAxisRenderer(
            chart.viewPortHandler,
            chart.xAxis,
            chart.getTransformer(YAxis.AxisDependency.LEFT)
        ) {
        })
        // Values below zero or later than now get an empty label. With the default pattern,
        // "2018-06-01 00:00:00" becomes "2018-06" for index 0, "2018-06-01" for indexes 1 and 2,
        // and stays whole otherwise.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value < 0 || value > TimeUtils.getNowMills()) return ""
                var sp = TimeUtils.millis2String(value.toLong())
                if (TextUtils.isEmpty(sp)) return ""
                //根据时间段动态展示
                sp = when (timeTypeIndex.value) {
                    0 -> sp.substring(
                        0,
                        7
                    )
                    1 -> sp.substring(
                        0,
                        10
                    )
                    2 -> sp.substring(
                        0,
                        10
                    )
                    else -> sp
                }
                return sp
            }
        }
        // create a data object with the data sets
        val data = LineData(set1, set2)
        // fitScreen resets any zoom before the new data is assigned.
        data.setDrawValues(false)
        data.setValueTextSize(9f)
        data.setHighlightEnabled(false)
        chart.fitScreen()
        chart.data = data
    }

    fun setBarData(chart: BarChart) {
        chart.clear()
        val values1 = ArrayList<BarEntry>()
        val values2 = ArrayList<BarEntry>()
        val data1 = carTimeNormalBeanOne.value
        val datas1 = data1?.allData
        val data2 = carTimeNormalBeanTwo.value
        val datas2 = data2?.allData
        if (datas1.isNullOrEmpty() && datas2.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }

        var minAxis = 0L
        if (!datas1.isNullOrEmpty()) {
            minAxis = TimeUtils.string2Millis(datas1[0].dataTime)
            for (k in 0 until datas1.size) {
                val ig = datas1[k]
                // The stack's y values come from the counts in ig.data, in order. Segment i later
                // gets color i from CarConstant.colors.
                val valuesg = FloatArray(ig.data.size) {
                    ig.data[it].count.toFloat()
                }
                values1.add(
                    BarEntry(
                        TimeUtils.string2Millis(ig.dataTime).toFloat(),
                        valuesg
                    )
                )
            }
        }

        if (!datas2.isNullOrEmpty()) {
            val min2 = TimeUtils.string2Millis(datas2[0].dataTime)
            // Same earliest-start choice as in setLineData, but ties keep the existing value.
            if (minAxis == 0L || minAxis > min2) {
                minAxis = min2
            }
            for (k in 0 until datas2.size) {
                val ig = datas2[k]
                val valuesg = FloatArray(ig.data.size) {
                    ig.data[it].count.toFloat()
                }
                values2.add(
                    BarEntry(
                        TimeUtils.string2Millis(ig.dataTime).toFloat(),
                        valuesg
                    )
                )
            }
        }
        chart.xAxis.axisMinimum = minAxis.toFloat()

        chart.setXAxisRenderer(object : CustomXAxisRenderer(
            chart.viewPortHandler,
            chart.xAxis,
            chart.getTransformer(YAxis.AxisDependency.LEFT)
        ) {
        })


        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value < 0 || value > TimeUtils.getNowMills()) return ""
                var sp = TimeUtils.millis2String(value.toLong())
                if (TextUtils.isEmpty(sp)) return ""
                //根据时间段动态展示
                sp = when (timeTypeIndex.value) {
                    0 -> sp.substring(
                        0,
                        7
                    )
                    1 -> sp.substring(
                        0,
                        10
                    )
                    2 -> sp.substring(
                        0,
                        10
                    )
                    else -> sp
                }
                return sp
            }
        }

        //设置标签
        var labelList = ArrayList<String>()
        // Labels for 1, 2 and 4 refer to the CarConstant lists themselves. For 3, they are the
        // names of the first group's segments, taken from period one or, if it is empty, period
        // two. Any other index leaves the list empty, so setLegendCustom returns early and the
        // default legend stays.
        when (timeComplexIndex.value) {
            1 -> labelList = CarConstant.carStyleNameList
            2 -> labelList = CarConstant.carSpeedNameList
            3 -> {
                if (!datas1.isNullOrEmpty()) for (i in datas1[0].data) labelList.add(i.name)
                else if (!datas2.isNullOrEmpty()) {
                    for (i in datas2[0].data) labelList.add(i.name)
                }
            }
            4 -> labelList = CarConstant.carWeightNameList

        }

        setLegendCustom(chart, labelList)

        // The same start and end color makes each gradient a solid fill, one per stack position.
        val colorGradient = ArrayList<GradientColor>()
        CarConstant.colors.forEach {
            colorGradient.add(GradientColor(it, it))
        }

        val set1 = BarDataSet(values1, "时间段1")
        set1.setDrawIcons(false)
        set1.setDrawValues(false)
        set1.gradientColors = colorGradient

        val set2 = BarDataSet(values2, "时间段2")
        set2.setDrawIcons(false)
        set2.setDrawValues(false)
        set2.gradientColors = colorGradient
        // Both sets share the same colors, so the black border is what tells period two's bars
        // apart.
        set2.barBorderWidth = 1f
        set2.barBorderColor = Color.BLACK

        // create a data object with the data sets
        val data = BarData(set1, set2)
        // ChartData.setDrawValues applies to every data set, so this replaces the false set on
        // each set above.
        data.setDrawValues(true)
        data.setValueTextColor(Color.BLACK)
        //设置条宽，根据时间段决定条宽的粗细
        val barWidth = when (timeTypeIndex.value) {
            // Bar width is in x units, which are milliseconds: 12 days, 2 days, 9 hours and 24
            // minutes for indexes 0, 1, 2 and others.
            0 -> 1036800000
            1 -> 172800000
            2 -> 32400000
            else -> 1440000
        }
        data.barWidth = barWidth.toFloat()
        chart.data = data
        //设置时间点间隔
        val bunch = when (timeTypeIndex.value) {
            // Each pair is the group space and the bar space for groupBars. A group spans
            // (barWidth + barSpace) × 2 + groupSpace. For index 0 that is (1036800000 + 86400000)
            // × 2 + 259200000 = 2505600000 ms, which is 29 days. For index 1 it is 4 days, for
            // index 2 it is 22 hours, and otherwise it is 1 hour.
            0 -> {
                259200000f to 86400000f
            }
            1 -> {
                0f to 0f
            }
            2 -> {
                7200000f to 3600000f
            }
            else -> 360000f to 180000f
        }
        // groupBars needs chart.data already assigned. It moves the entries by index: group k
        // starts at minAxis + k × group span, whatever its own timestamp was, so the formatter
        // labels those grouped positions.
        chart.groupBars(minAxis.toFloat(), bunch.first, bunch.second)
        chart.invalidate()
    }

    /**
     * Builds one legend entry per label, with colors matched by index to the bar stack colors.
     * CarConstant.colors must have at least as many entries as there are labels.
     */
    private fun setLegendCustom(chart: BarChart, dataList: ArrayList<String>) {
        if (dataList.isNullOrEmpty()) return
        val entrys = ArrayList<LegendEntry>()
        for (i in 0 until dataList.size) {
            val entry = LegendEntry()
            entry.label = dataList[i]
            entry.formColor = CarConstant.colors[i]
            entrys.add(entry)
        }
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.xEntrySpace = 4f
        chart.legend.setCustom(entrys)
        // Word wrap and a max size of 98% of the chart let long label lists wrap onto more lines
        // instead of being cut off.
        chart.legend.isWordWrapEnabled = true
        //设置可用百分比
        chart.legend.maxSizePercent = 0.98f
        chart.legend.setDrawInside(false)
    }
}
