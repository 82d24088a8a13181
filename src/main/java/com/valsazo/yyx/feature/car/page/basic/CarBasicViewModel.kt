/*
 * Holds the car-statistics page state in LiveData and turns statistics beans into MPAndroidChart
 * data for bar, horizontal bar and pie charts. The initChart and initChartCross overloads set how
 * a chart looks. The setBarData* and setPieDataWeight methods then fill it: each one rebuilds the
 * entries from its input, sums or picks the counts per category, attaches one data set coloured
 * from the resource arrays, and assigns chart.data. Null or empty input instead shows the no-data
 * text through ChartUtil. The two cross-section methods read crossStatisticsIndex to choose which
 * category group to plot, so that index has to be set before they run.
 */
package com.valsazo.yyx.feature.car.page.basic

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.car.bean.CarConstant
import com.valsazo.yyx.feature.car.bean.CarPointConfiguration
import com.valsazo.yyx.feature.car.bean.CarRequestModel
import com.valsazo.yyx.feature.car.bean.StatisticsFilter
import com.valsazo.yyx.feature.car.page.basic.bean.CarBasicAllBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarCrossStatisticsArrayBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarCrossStatisticsObjectBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarLaneBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarSpeedBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarStyleBean
import com.valsazo.yyx.feature.car.page.basic.bean.CarWeightBean
import com.valsazo.yyx.feature.car.page.basic.bean.CrossStatisticsButtonBean
import com.valsazo.yyx.utils.ChartUtil
import com.elvevik.common.appContext
import com.elvevik.common.livedata.IntLiveData
import com.elvevik.common.page.BaseViewModel

/**
 * Page state lives here as mutable LiveData properties. The chart methods keep no state of their
 * own apart from the colour arrays, which are loaded when the ViewModel is built.
 */
class CarBasicViewModel : BaseViewModel() {
    // 测点
    var carPointList = MutableLiveData<ArrayList<CarPointConfiguration>>()
    /**
     * upPoints, downPoints and allPoints get empty lists in init, so their value is non-null from
     * the start and callers can add to it directly.
     */
    var upPoints = MutableLiveData<ArrayList<String>>()
    var downPoints = MutableLiveData<ArrayList<String>>()
    var allPoints = MutableLiveData<ArrayList<String>>()
    /**
     * requestModel gets no initial value, so its value is null until something sets it.
     */
    var requestModel = MutableLiveData<CarRequestModel>()

    // 路段分析
    var crossStatisticsIndex = IntLiveData()//选中的路段统计的索引
    /**
     * Filled in init with one button bean per entry of StatisticsFilter.crossStatisticsList, in
     * the same order, so a position in this list matches an index in that one.
     */
    var crossTypeList = MutableLiveData<ArrayList<CrossStatisticsButtonBean>>()
    var direction = IntLiveData()//选中的方向索引

    // 车辆基本信息 viewModel
    var carBasicDataState = MutableLiveData<CarBasicAllBean>()//请求所有的数据

    /**
     * Kotlin runs this block after the property initializers above it but before those below it
     * (carStyleBean onward and the colour arrays), so code here must not read those later
     * properties.
     */
    init {
        crossTypeList.value = arrayListOf()
        upPoints.value = arrayListOf()
        downPoints.value = arrayListOf()
        allPoints.value = arrayListOf()
        // 默认把所有路段统计的选项设置好 第一项为选中状态
        for (i in StatisticsFilter.crossStatisticsList.indices) {
            // Each element is cast to String, so a non-string entry in crossStatisticsList throws
            // ClassCastException while the ViewModel is being built. Only index 0 is marked
            // selected; a three-item list gives the flags true, false, false.
            crossTypeList.value?.add(
                CrossStatisticsButtonBean(
                    StatisticsFilter.crossStatisticsList[i] as String,
                    i == 0
                )
            )
        }
    }

    /**
     * Hold the latest bean lists for the style, speed, lane and weight charts. They start with no
     * value, and each setter below treats null the same as an empty list.
     */
    var carStyleBean = MutableLiveData<List<CarStyleBean>>()
    var carSpeedBean = MutableLiveData<List<CarSpeedBean>>()
    var carLaneBean = MutableLiveData<List<CarLaneBean>>()
    var carWeightBean = MutableLiveData<List<CarWeightBean>>()
    /**
     * Read once from the app resources at construction. colorsCarSpeed is also used by the weight
     * pie, both cross-section charts and setLegendCustom, not only by the speed chart.
     */
    private val colorCarStyle: IntArray =
        appContext.resources.getIntArray(R.array.color_car_style)
    private val colorsCarLane: IntArray =
        appContext.resources.getIntArray(R.array.color_car_lane)
    private val colorsCarSpeed: IntArray =
        appContext.resources.getIntArray(R.array.color_car_speed)

    /**
     * Style for the summary bar charts: both y axes and the legend are off, values are drawn above
     * the bars, and x labels sit at the bottom in light grey. setBarDataSpeed later turns the left
     * axis back on for its own chart.
     */
    fun initChart(chart: BarChart) {
        chart.setBackgroundColor(Color.TRANSPARENT)//设置图表背景色 透明
        chart.setDrawGridBackground(false)//禁用绘制图表背景的颜色
        chart.setDrawBarShadow(false) //禁用柱条阴影
        chart.isDrawValueAboveBar = true //在条形上方绘制值
        chart.animateXY(1500, 1500)
        // 禁止缩放和拖拽
        chart.setPinchZoom(false)
        // Touch is disabled along with zoom and drag, so these charts only display data and never
        // react to taps.
        chart.setTouchEnabled(false)
        chart.setDragEnabled(false)

        //获取左Y轴线
        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = false //禁用Y轴上所有标签显示并绘制
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false //禁用Y轴上所有标签显示并绘制
        val legend = chart.legend
        legend.isEnabled = false //此图例将不会被绘制
        //设置把最小值设置为0 不然y轴就栈从负数开始，这样柱状图为了对齐，每个柱状图都有一部分长度压缩在坐标轴以下，将会导致数据失真
        chart.axisLeft.axisMinimum = 0.0f //y轴显示最小值
        //Y轴最小间隔为1
        chart.axisLeft.granularity = 1.0f
        //设置X轴的最小间隔距离 间隔为1
        val xAxis = chart.xAxis
        // Granularity 1 keeps the x axis from labelling fractional positions between bars. The
        // value formatters below rely on this, because they map whole x values to category names.
        xAxis.granularity = 1.0f
        xAxis.axisLineColor = ColorUtils.getColor(R.color.transparent)
        xAxis.setDrawGridLines(false) //X轴不绘制网格
        xAxis.textColor = Color.LTGRAY
        xAxis.position = XAxis.XAxisPosition.BOTTOM //X轴标签显示在底部
        xAxis.yOffset = 0f //x轴标签距离x轴的距离
    }

    /**
     * Style for the pie: a white hole at 40 percent, with the transparent circle at the same
     * radius and alpha 0 so no translucent ring shows. Slice labels and centre text are off, and a
     * vertical legend sits to the right outside the pie, listing the labels that setPieDataWeight
     * gives each slice.
     */
    fun initChart(chart: PieChart) {
        chart.animateXY(1500, 1500)
        chart.isUsePercentValues = false //适用于PieChart 使用百分比显示值 默认为flase
        chart.setDrawEntryLabels(false) //对于PieChart 如果禁用，则将不绘制条目标签（饼板项名称）
        chart.description.isEnabled = false //不描绘
        chart.setTouchEnabled(false) //禁用触摸
        chart.isDrawHoleEnabled = true  //为true时 饼状图中间有一个圆洞
        chart.setHoleColor(Color.WHITE) //饼状图中间的圆洞颜色
        chart.holeRadius = 40f  //饼状图中间的圆洞半径
        chart.transparentCircleRadius = 40f //透明度半径 默认为55%
        chart.setTransparentCircleAlpha(0)
        chart.setDrawCenterText(false)  //在饼状图中间添加文本

        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER //图例特定轴垂直对齐

        legend.horizontalAlignment =
            Legend.LegendHorizontalAlignment.RIGHT //图例在特定轴水平对齐
        legend.orientation = Legend.LegendOrientation.VERTICAL //图例的方向 默认为水平
        legend.setDrawInside(false)//true的图例将被绘制在图表内，并填补第一段
        legend.xEntrySpace = 8.0f //图例之间的水平间距
        legend.yEntrySpace = 2.0f //图例之间的垂直间距
        legend.yOffset = 0f
        legend.xOffset = 30f
    }

    /**
     * @param chart   图表
     */
    fun initChartCross(chart: BarChart) {
        // 背景色 白
        chart.setBackgroundColor(Color.WHITE)
        // Style for the cross-section charts used by setBarDataStatisticA and
        // setBarDataStatisticB. The background is white, and the left axis is drawn with grid
        // lines from 0 in steps of 1. The legend and description are on, while the x labels are
        // off, so setLegendCustom and the description name the bars instead. The 42 extra bottom
        // offset leaves space below the plot.
        chart.setDrawGridBackground(false) //禁用绘制图表背景的颜色
        chart.setDrawBarShadow(false) //禁用柱条阴影
        chart.isDrawValueAboveBar = false
        chart.animateXY(1500, 1500)
        // 禁止缩放和拖拽
        chart.setPinchZoom(false)
        chart.setTouchEnabled(false)
        chart.setDragEnabled(false)

        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false

        //获取左Y轴线
        val leftAxis = chart.axisLeft
        leftAxis.axisLineColor = ColorUtils.getColor(R.color.transparent)
        val legend = chart.legend
        legend.isEnabled = true //此图例将被提供的形状，标签和颜色值绘制。

        val description: Description = chart.description
        description.isEnabled = true

        // 设置Y轴最小值
        chart.axisLeft.axisMinimum = 0.0f
        chart.axisLeft.granularity = 1.0f
        chart.axisLeft.setDrawGridLines(true)

        chart.setExtraBottomOffset(42f)

        val xAxis: XAxis = chart.xAxis
        // 设置X轴的最小间隔距离 间隔为1
        xAxis.granularity = 1.0f
        xAxis.axisLineColor = ColorUtils.getColor(R.color.transparent)
        xAxis.setDrawGridLines(false) //X轴不绘制网格
        // 禁止X轴显示数据标签
        xAxis.setDrawLabels(false)
    }

    // 设置车辆车型的柱状图
    fun setBarDataStyle(chart: BarChart, tvSum: TextView, list: List<CarStyleBean>?) {
        // Adds the axle counts of every bean into one bar per axle class (2 to 7 axles) and writes
        // the grand total to tvSum. For null or empty input it shows the no-data text and sets
        // tvSum to "0".
        if (list.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            tvSum.text = 0.toString()
            return
        }
        // 为X轴添加自定义的数据标签
        val xAxis = chart.xAxis
        // A new formatter is set on each call. It appends the suffix to the float text of the x
        // position, so bar x = 2 gets its label from 2.0f.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toString() + "轴车"
            }
        }
        // 设置柱子上显示的数据的数据标签个数 过多则隐藏一些数据标签
        chart.setMaxVisibleValueCount(20)
        // 各轴车的柱子 累加所有数据
        val barEntries = ArrayList<BarEntry>()
        // Six bars are created first at x = 2..7 with y = 0, so every axle class has a bar even
        // when all its counts are zero. The loop below adds into them by matching x.
        for (i in 2..7) {
            // x,y
            barEntries.add(BarEntry(i.toFloat(), 0.0f))
        }
        // Each bean adds into the bar with the matching x. For example, two beans with axleTwo 10
        // and 5 give the x = 2 bar a height of 15.
        list.forEach {
            barEntries.forEach s@{ s ->
                when (s.x) {
                    2f -> s.y += it.data.axleTwo.toFloat()
                    3f -> s.y += it.data.axleThree.toFloat()
                    4f -> s.y += it.data.axleFour.toFloat()
                    5f -> s.y += it.data.axleFive.toFloat()
                    6f -> s.y += it.data.axleSix.toFloat()
                    7f -> s.y += it.data.axleSeven.toFloat()
                    else -> return@s
                }
            }
        }
        val description: Description = chart.description
        //不显示描述
        description.isEnabled = false

        // 设置文字卡片 总过车数
        var sum = 0.0f
        // The total is summed as a Float over the six bars and truncated by toInt for display.
        // Bars of 15, 3, 0, 0, 0 and 2 give "20".
        barEntries.forEach {
            sum += it.y
        }
        tvSum.text = sum.toInt().toString()

        val set1 = BarDataSet(barEntries, "CarStyle")
        // 不显示自定义图标 如果显示 会在柱条最上面显示一个圆形
        set1.setDrawIcons(false)
        // 显示数据
        set1.setDrawValues(true)

        val colorList = ArrayList<GradientColor>()
        // 线性渐变色
        for (colorInt in this.colorCarStyle) {
            // The start and end colour are the same, so each bar is drawn in one solid colour.
            // MPAndroidChart picks the gradient by entry index modulo the list size, so bars reuse
            // colours when there are more bars than colours.
            colorList.add(GradientColor(colorInt, colorInt))
        }
        set1.gradientColors = colorList
        val dataSets: ArrayList<IBarDataSet?> = ArrayList()
        dataSets.add(set1)

        val data = BarData(dataSets)
        data.setBarWidth(0.5f) //设置条形宽度 默认为0.85
        data.setDrawValues(true) //设置为true：在每个条形顶部绘制值
        data.setValueTextSize(10f)//设置所有BarDataSet的条形顶部的文本大小 不设置则默认7f
        data.setValueTextColor(Color.BLACK) //设置所有BarDataSet的条形顶部的文本颜色
        chart.data = data
    }

    /**
     * @param chart  图表
     * @param list 图表数据
     */
    fun setBarDataLane(
        chart: HorizontalBarChart,
        list: List<CarLaneBean>?
    ) {
        // Merges the lane counts of all beans by lane name into one horizontal bar per lane, then
        // sets the chart height from the number of bars. For null or empty input it only shows the
        // no-data text.
        if (list.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }
        // x轴 车道号
        // y轴 车辆数量
        //不显示描述
        chart.description.isEnabled = false

        // 设置柱子上显示的数据的数据标签个数 过多则隐藏一些数据标签
        chart.setMaxVisibleValueCount(20)
        val barEntries = ArrayList<BarEntry>()
        // 根据传入的车道 动态创建 其中重复的laneName的数量需要合并 并动态设置X轴坐标
        val laneMap = mutableMapOf<String, String>()
        // mutableMapOf returns a LinkedHashMap, so lanes keep the order in which they first
        // appear. The entry loop and the x-axis formatter both rely on keys and values sharing
        // that order.
        list?.forEach {
            val laneIterator = it.data.iterator()
            while (laneIterator.hasNext()) {
                val laneData = laneIterator.next()
                if (laneMap.containsKey(laneData.laneName)) {
                    // Counts are stored as strings and parsed again on each merge, so a count that
                    // is not an integer throws NumberFormatException here. For example, lane "1"
                    // with "3" and then lane "1" with "5" stores "8".
                    val count = (laneMap[laneData.laneName]!!.toInt() + laneData.count.toInt())
                    laneMap[laneData.laneName] = count.toString()
                } else {
                    laneMap[laneData.laneName] = laneData.count
                }
            }
        }
        // Bar i takes the i-th merged count in first-seen order. The map {"1":"8", "2":"4"} gives
        // the bars (0, 8) and (1, 4).
        for (i in 0 until laneMap.size) {
            val barEntry = BarEntry(i.toFloat(), laneMap.values.toMutableList()[i].toFloat())
            barEntries.add(barEntry)
        }
        // 为X轴添加自定义的数据标签
        val xAxis = chart.xAxis
        // The formatter captures laneMap, so each label matches the bar built from the same key.
        // Any position outside 0 until the map size gets an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index in 0 until laneMap.size) {
                    laneMap.keys.toMutableList()[index]
                } else {
                    ""
                }
            }
        }

        // 动态设置高度 每条数据占屏幕宽度减去两侧16dp后的1/9
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16f) * 2
        // The height is width / 9 in integer division, multiplied by the bar count. A 984 px width
        // with 3 lanes gives 109 * 3 = 327 px. The chart's layoutParams must already exist,
        // because they are read and changed here.
        val params = chart.layoutParams
        params.height = width / 9 * barEntries.size
        chart.layoutParams = params

        val set1 = BarDataSet(barEntries, "CarLane")
        // 不显示自定义图标 如果显示 会在柱条最上面显示一个圆形
        set1.setDrawIcons(false)
        // 显示数据
        set1.setDrawValues(true)
        // Lane bars use plain per-entry colours from colorsCarLane instead of gradients. The data
        // set cycles through them when there are more lanes than colours.
        set1.colors = colorsCarLane.toList()

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)

        val data = BarData(dataSets)
        data.setBarWidth(0.6f)//设置条形宽度 默认为0.85f
        data.setDrawValues(true)//设置为true：在每个条形顶部绘制值
        data.setValueTextSize(10f)//设置所有BarDataSet的条形顶部的文本大小 默认为7f
        data.setValueTextColor(Color.BLACK)//设置所有BarDataSet的条形顶部的文本颜色
        chart.data = data
    }

    /**
     * @param chart  图表
     * @param list 图表数据
     */
    fun setBarDataSpeed(chart: BarChart, list: List<CarSpeedBean>?) {
        // Adds each speed band over all beans into seven bars at x = 0..6 and labels each bar with
        // its band. For null or empty input it only shows the no-data text.
        if (list.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }
        //不显示描述
        chart.description.isEnabled = false
        // 为X轴添加自定义的数据标签
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Only the exact whole values 0 to 6 have band labels; any other x value is
                // labelled "unknown".
                return if (value == 0f) {
                    "<60"
                } else if (value == 1f) {
                    "60-80"
                } else if (value == 2f) {
                    "80-90"
                } else if (value == 3f) {
                    "90-100"
                } else if (value == 4f) {
                    "100-110"
                } else if (value == 5f) {
                    "110-120"
                } else if (value == 6f) {
                    ">120"
                } else {
                    "unknown"
                }
            }
        }

        // 设置柱子上显示的数据的数据标签个数 过多则隐藏一些数据标签
        chart.setMaxVisibleValueCount(20)

        // 各车速区间的柱子 累加所有数据
        val barEntries = ArrayList<BarEntry>()
        // Same pattern as setBarDataStyle: seven zero-height bars are created first, and each bean
        // adds into the one whose x matches. lte60 counts go to x = 0 and gt120 counts go to x =
        // 6.
        for (i in 0..6) {
            barEntries.add(BarEntry(i.toFloat(), 0.0f))
        }
        list?.forEach {
            barEntries.forEach s@{ s ->
                when (s.x) {
                    0f -> s.y += it.data.lte60.toFloat()
                    1f -> s.y += it.data.lte80.toFloat()
                    2f -> s.y += it.data.lte90.toFloat()
                    3f -> s.y += it.data.lte100.toFloat()
                    4f -> s.y += it.data.lte110.toFloat()
                    5f -> s.y += it.data.lte120.toFloat()
                    6f -> s.y += it.data.gt120.toFloat()
                    else -> return@s
                }
            }
        }

        // Y轴
        val leftAxis = chart.axisLeft
        // 显示
        leftAxis.isEnabled = true
        // This turns back on the left axis that initChart(BarChart) disabled, so the speed chart
        // shows a y scale and grid while the style chart does not.
        leftAxis.setDrawGridLines(true)

        // x轴底线
        val xAxis = chart.xAxis
        xAxis.axisLineColor = Color.GRAY

        xAxis.textColor = Color.BLACK

        val set1 = BarDataSet(barEntries, "CarStyle")
        // 不显示自定义图标 如果显示 会在柱条最上面显示一个圆形
        set1.setDrawIcons(false)
        // 显示数据
        set1.setDrawValues(true)


        val colorList = ArrayList<GradientColor>()
        // 线性渐变色
        for (colorInt in this.colorsCarSpeed) {
            colorList.add(GradientColor(colorInt, colorInt))
        }
        set1.gradientColors = colorList
        val dataSets: ArrayList<IBarDataSet?> = ArrayList()
        dataSets.add(set1)

        val data = BarData(dataSets)
        data.setBarWidth(0.5f) //设置条形宽度 默认为0.85
        data.setDrawValues(true) //设置为true：在每个条形顶部绘制值
        data.setValueTextSize(10f)//设置所有BarDataSet的条形顶部的文本大小 不设置则默认7f
        data.setValueTextColor(Color.BLACK) //设置所有BarDataSet的条形顶部的文本颜色
        chart.data = data
    }

    /**
     * @param chart  图表
     * @param list 图表数据
     */
    fun setPieDataWeight(chart: PieChart, list: List<CarWeightBean>?) {
        // 将传入的Bean 转换为饼图的PieEntryList

        if (list.isNullOrEmpty()) {
            // Builds seven slices from the first bean only; any further beans in the list are
            // ignored. For null or empty input it only shows the no-data text.
            ChartUtil.showNoDataText(chart)
            return
        }

        val pieEntries = ArrayList<PieEntry>()
        val listBean = list[0]

        // Slice i takes its label from CarConstant.carWeightNameList[i], so that list needs at
        // least seven names. The values are the count of each weight band in order, from lte4500
        // to gt62000.
        for (i in 0..6) {
            when (i) {
                0 -> pieEntries.add(
                    PieEntry(
                        listBean.data.lte4500.count.toFloat(),
                        CarConstant.carWeightNameList[i]
                    )
                )
                1 -> pieEntries.add(
                    PieEntry(
                        listBean.data.lte16000.count.toFloat(),
                        CarConstant.carWeightNameList[i]
                    )
                )
                2 -> pieEntries.add(
                    PieEntry(
                        listBean.data.lte25000.count.toFloat(),
                        CarConstant.carWeightNameList[i]
                    )
                )
                3 -> pieEntries.add(
                    PieEntry(
                        listBean.data.lte31000.count.toFloat(),
                        CarConstant.carWeightNameList[i]
                    )
                )
                4 -> pieEntries.add(
                    PieEntry(
                        listBean.data.lte49000.count.toFloat(),
                        CarConstant.carWeightNameList[i]
                    )
                )
                5 -> pieEntries.add(
                    PieEntry(
                        listBean.data.lte62000.count.toFloat(),
                        CarConstant.carWeightNameList[i]
                    )
                )
                6 -> pieEntries.add(
                    PieEntry(
                        listBean.data.gt62000.count.toFloat(),
                        CarConstant.carWeightNameList[i]
                    )
                )
            }
        }

        val pieDataSet = PieDataSet(pieEntries, "")
        // 不显示自定义图标
        pieDataSet.setDrawIcons(false)

        pieDataSet.sliceSpace = 3f //饼状图块之间的间距
        // The pie slices reuse colorsCarSpeed and cycle through it when there are more slices than
        // colours.
        pieDataSet.colors = colorsCarSpeed.toList()

        val pieData = PieData(pieDataSet)
        chart.data = pieData
    }

    //路段分析 对象形式的统计数据
    fun setBarDataStatisticA(chart: BarChart, bean: CarCrossStatisticsObjectBean.Data) {
        // Plots one cross-section object. The description shows a display name mapped from
        // bean.name, and crossStatisticsIndex picks the axle, weight or speed bands used for both
        // the bars and the legend. An empty name only shows the no-data text.
        val barEntries = ArrayList<BarEntry>()
        if (bean.name.isEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }
        //设置legend和description的显示，
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.xEntrySpace = 4f
        // The description is centred at half of (screen width - 32 dp) and placed vertically at
        // four fifths of that width minus 22 dp. A 1080 px screen at density 3 gives x = 492 and y
        // = 984 * 4 / 5 - 66 = 721 px.
        val description: Description = chart.description
        //description的位置计算
        description.setPosition(
            ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)) / 2).toFloat(),
            ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)) * 4 / 5 - ConvertUtils.dp2px(
                22f
            )).toFloat()
        )
        description.textSize = 12f
        description.text = ""
        description.textAlign = Paint.Align.CENTER
        // A name found in an origin list is replaced by the entry at the same index in the
        // matching display list, checking style, then weight, then speed; otherwise the raw name
        // is shown. Each display list must be in the same order as its origin list and at least as
        // long.
        if (CarConstant.carStyleNameOriginList.contains(bean.name)) {
            description.text =
                CarConstant.carStyleNameList[CarConstant.carStyleNameOriginList
                    .indexOf(bean.name)]
        } else if (CarConstant.carWeightNameOriginList.contains(bean.name)) {
            description.text =
                CarConstant.carWeightNameList[CarConstant.carWeightNameOriginList
                    .indexOf(bean.name)]
        }else if (CarConstant.carSpeedNameOriginList.contains(bean.name)) {
            description.text =
                CarConstant.carSpeedNameList[CarConstant.carSpeedNameOriginList
                    .indexOf(bean.name)]
        }else{
            description.text = bean.name
        }
        // Indices 0, 7 and 10 plot six axle bars, 1, 4 and 11 plot seven weight bars, and 2, 5 and
        // 8 plot seven speed bars. Any other value, null included, adds no bars and does not call
        // setLegendCustom.
        when (crossStatisticsIndex.value) {
            0, 7, 10 -> {
                setLegendCustom(chart, CarConstant.carStyleNameList)
                // Bars sit at x = 1..6, from axleTwo up to axleSeven. The x labels are off, so the
                // legend built from carStyleNameList names them in the same order.
                for (i in 1..6) {
                    when (i) {
                        //车轴数 = (2轴车,3轴车,4轴车,5轴车,6轴车,7轴车)
                        1 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.axleTwo.toFloat()
                                ))
                            }
                        }
                        2 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.axleThree.toFloat()
                                ))
                            }
                        }
                        3 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.axleFour.toFloat()
                                ))
                            }
                        }
                        4 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.axleFive.toFloat()
                                ))
                            }
                        }
                        5 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.axleSix.toFloat()
                                ))
                            }
                        }
                        6 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.axleSeven.toFloat()
                                ))
                            }
                        }
                    }
                }
            }
            1, 4, 11 -> {
                //车重量区间
                // <=4500 <=16000 <=25000 <=31000 <=49000 <=62000 >62000
                setLegendCustom(chart, CarConstant.carWeightNameList)
                // Weight bars sit at x = 1..7, from lte4500 up to gt62000, matching the order of
                // carWeightNameList in the legend.
                for (i in 1..7) {
                    when (i) {
                        1 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte4500.toFloat()
                                ))
                            }
                        }
                        2 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte16000.toFloat()
                                ))
                            }
                        }
                        3 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte25000.toFloat()
                                ))
                            }
                        }
                        4 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte31000.toFloat()
                                ))
                            }
                        }
                        5 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte49000.toFloat()
                                ))
                            }
                        }
                        6 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte62000.toFloat()
                                ))
                            }
                        }
                        7 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.gt62000.toFloat()
                                ))
                            }
                        }
                    }
                }
            }
            2, 5, 8 -> {
                // Speed bars follow at x = 1..7, from lte60 up to gt120, matching the order of
                // carSpeedNameList in the legend.
                setLegendCustom(chart, CarConstant.carSpeedNameList)
                //平均车速区间
                // <=60 <=80 <=90 <=100 <=110 <=120 >120
                for (i in 1..7) {
                    when (i) {
                        1 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte60.toFloat()
                                ))
                            }
                        }
                        2 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte80.toFloat()
                                ))
                            }
                        }
                        3 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte90.toFloat()
                                ))
                            }
                        }
                        4 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte100.toFloat()
                                ))
                            }
                        }
                        5 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte110.toFloat()
                                ))
                            }
                        }
                        6 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.lte120.toFloat()
                                ))
                            }
                        }
                        7 -> {
                            bean.modelData.let {
                                barEntries.add(BarEntry(
                                    i.toFloat(),
                                    it.gt120.toFloat()
                                ))
                            }
                        }
                    }
                }
            }
        }

        // Values are not drawn on the bars; the left axis set up in initChartCross supplies the
        // scale instead.
        val set1 = BarDataSet(barEntries, "")
        // 不显示自定义图标 如果显示 会在柱条最上面显示一个圆形
        set1.setDrawIcons(false)
        // 不显示数据
        set1.setDrawValues(false)


        val colorList = ArrayList<GradientColor>()
        // 线性渐变色
        for (colorInt in this.colorsCarSpeed) {
            colorList.add(GradientColor(colorInt, colorInt))
        }
        set1.gradientColors = colorList
        val dataSets: ArrayList<IBarDataSet?> = ArrayList()
        dataSets.add(set1)

        val data = BarData(dataSets)
        data.setBarWidth(0.5f) //设置条形宽度 默认为0.85
        data.setDrawValues(false) //设置为false：不在条形顶部绘制值
        data.setValueTextSize(10f)//设置所有BarDataSet的条形顶部的文本大小 不设置则默认7f
        data.setValueTextColor(Color.BLACK) //设置所有BarDataSet的条形顶部的文本颜色
        chart.data = data
    }

    //路段分析 按车道的数组形式统计数据
    fun setBarDataStatisticB(chart: BarChart, bean: CarCrossStatisticsArrayBean.Data) {
        // Plots the per-lane array of one cross section: one bar per element of bean.modelData at
        // x = 0, 1, ..., with a legend of their lane names. An empty name only shows the no-data
        // text.
        val barEntries = ArrayList<BarEntry>()
        if (bean.name.isEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }
        //设置legend和description的显示，
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.xEntrySpace = 4f
        val description: Description = chart.description
        //description的位置计算
        description.setPosition(
            ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)) / 2).toFloat(),
            ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)) * 4 / 5 - ConvertUtils.dp2px(
                22f
            )).toFloat()
        )
        description.textSize = 12f
        description.text = ""
        description.textAlign = Paint.Align.CENTER
        // Unlike setBarDataStatisticA, a name missing from all three origin lists leaves the
        // description as the empty text set above.
        if (CarConstant.carStyleNameOriginList.contains(bean.name)) {
            description.text =
                CarConstant.carStyleNameList[CarConstant.carStyleNameOriginList
                    .indexOf(bean.name)]
        } else if (CarConstant.carWeightNameOriginList.contains(bean.name)) {
            description.text =
                CarConstant.carWeightNameList[CarConstant.carWeightNameOriginList
                    .indexOf(bean.name)]
        }else if (CarConstant.carSpeedNameOriginList.contains(bean.name)) {
            description.text =
                CarConstant.carSpeedNameList[CarConstant.carSpeedNameOriginList
                    .indexOf(bean.name)]
        }

        // 找出所有车道 设置图例
        val carLaneName = ArrayList<String>()
        // Bars and legend labels are added in the same loop, so bar i and legend entry i come from
        // the same lane element. Two lanes give bars at x = 0 and 1, with their labels in that
        // order. Lanes with the same name are not merged here.
        for (i in 0 until bean.modelData.size) {
            val bea = bean.modelData[i]
            barEntries.add(BarEntry(
                i.toFloat(),
                bea.count.toFloat()
            ))
            carLaneName .add(bea.laneName)
        }
        // setLegendCustom takes colours by index from colorsCarSpeed, so the number of lanes must
        // not exceed that array's length.
        setLegendCustom(chart,carLaneName)

        val set1 = BarDataSet(barEntries, "")
        // 不显示自定义图标 如果显示 会在柱条最上面显示一个圆形
        set1.setDrawIcons(false)
        // 不显示数据
        set1.setDrawValues(false)


        val colorList = ArrayList<GradientColor>()
        // 线性渐变色
        for (colorInt in this.colorsCarSpeed) {
            colorList.add(GradientColor(colorInt, colorInt))
        }
        set1.gradientColors = colorList
        val dataSets: ArrayList<IBarDataSet?> = ArrayList()
        dataSets.add(set1)

        val data = BarData(dataSets)
        data.setBarWidth(0.5f) //设置条形宽度 默认为0.85
        data.setDrawValues(false) //设置为false：不在条形顶部绘制值
        data.setValueTextSize(10f)//设置所有BarDataSet的条形顶部的文本大小 不设置则默认7f
        data.setValueTextColor(Color.BLACK) //设置所有BarDataSet的条形顶部的文本颜色
        chart.data = data
    }

    /**
     * Replaces the chart's computed legend with one entry per label, coloured by the entry at the
     * same index in colorsCarSpeed. A list longer than that array throws
     * ArrayIndexOutOfBoundsException. Word wrap and a 95 percent maximum size let long label lists
     * wrap onto more rows.
     */
    private fun setLegendCustom(chart: BarChart, dataList: ArrayList<String>) {
        val entries: MutableList<LegendEntry> = ArrayList()
        for (i in dataList.indices) {
            val entry = LegendEntry()
            entry.label = dataList[i]
            entry.formColor = colorsCarSpeed[i]
            entries.add(entry)
        }
        chart.legend.setCustom(entries)
        chart.legend.isWordWrapEnabled = true
        chart.legend.maxSizePercent = 0.95f //legend的最大尺寸
    }
}
