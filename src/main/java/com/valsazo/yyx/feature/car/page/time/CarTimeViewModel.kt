/*
 * Holds the LiveData state of a time-based car statistics page and turns it into MPAndroidChart
 * line, pie and bar charts. The three initChart overloads set only the fixed look of each chart;
 * the setChart methods read carTimeGlobalBean or carTimeNormalBean, build entries and formatters,
 * and show ChartUtil's no-data text when the bean or its list is null or empty. timeTypeIndex
 * decides how x-axis time strings are cut and timeStatisticsIndex decides which category names
 * label pie slices and bar legend entries. The x-axis formatters read timeTypeIndex when labels
 * are drawn, not when data is set, so changing it later alters labels on the next redraw.
 */
package com.valsazo.yyx.feature.car.page.time

import android.graphics.Color
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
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
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.model.GradientColor
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.car.bean.CarConstant
import com.valsazo.yyx.feature.car.bean.CarPointConfiguration
import com.valsazo.yyx.feature.car.bean.CarRequestModel
import com.valsazo.yyx.feature.car.bean.StatisticsFilter
import com.valsazo.yyx.feature.car.page.time.bean.CarTimeGlobalBean
import com.valsazo.yyx.feature.car.page.time.bean.CarTimeNormalBean
import com.valsazo.yyx.feature.car.page.time.bean.Data
import com.valsazo.yyx.feature.car.page.time.bean.TimeStatisticsButtonBean
import com.valsazo.yyx.utils.ChartUtil
import com.valsazo.yyx.utils.CustomXAxisRenderer
import com.elvevik.common.livedata.IntLiveData
import com.elvevik.common.page.BaseViewModel

class CarTimeViewModel : BaseViewModel() {


    var carPointList = MutableLiveData<ArrayList<CarPointConfiguration>>()
    var upPoints = MutableLiveData<ArrayList<String>>()
    var downPoints = MutableLiveData<ArrayList<String>>()
    var allPoints = MutableLiveData<ArrayList<String>>()
    var direction = IntLiveData()
    var requestModel = MutableLiveData<CarRequestModel>()
    /**
     * Selects how the x-axis formatters cut dataTime: 0 keeps the first 7 characters, 1 and 2 the
     * first 10, any other value the whole string.
     */
    var timeTypeIndex = IntLiveData()
    /**
     * Selects category names: 0 style names, 1 speed names, 2 names taken from the data, 3 weight
     * names; any other value yields no pie entries and an empty bar legend.
     */
    var timeStatisticsIndex = IntLiveData()
    /**
     * One button bean per entry of StatisticsFilter.timeStatisticsList, filled in init.
     */
    var timeOfTypeList = MutableLiveData<ArrayList<TimeStatisticsButtonBean>>()
    var carTimeGlobalBean = MutableLiveData<CarTimeGlobalBean>()
    var carTimeNormalBean = MutableLiveData<CarTimeNormalBean>()

    /**
     * Both indices start at 0 and the lists start empty, so observers never read null from them.
     */
    init {
        timeTypeIndex.value = 0
        timeStatisticsIndex.value = 0
        timeOfTypeList.value = ArrayList()
        upPoints.value = ArrayList()
        downPoints.value = ArrayList()
        allPoints.value = ArrayList()

        val list = StatisticsFilter.timeStatisticsList
        for (i in list.indices) {
            // The !! relies on the empty list assigned above; only the bean at index 0 gets true,
            // so exactly one bean is flagged.
            timeOfTypeList.value!!.add(TimeStatisticsButtonBean(list[i], i == 0))
        }
    }

    /**
     * Fixed setup for the chart later filled by setChartGlobalData; call it first, since that
     * method does not touch these settings.
     */
    fun initChart(chart: LineChart) {
        //设置背景色
        chart.setBackgroundColor(Color.WHITE)
        //是否绘制网格背景
        chart.setDrawGridBackground(true)
        chart.animateXY(1500, 1500)
        //设置双指缩放
        chart.setPinchZoom(false)
        //是否允许触摸图表
        chart.setTouchEnabled(true)
        //是否允许拖动
        chart.setDragEnabled(true)
        /**
         * 设置x轴
         */
        val xAxis: XAxis = chart.getXAxis()
        //不绘制X轴网格线
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(Color.LTGRAY)
        //设置X轴位置（默认在上方）
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置X轴间的最小间隔
        xAxis.granularity = 1f
        // Matches the first entry's x value of 0, so the line starts at the left edge.
        xAxis.axisMinimum = 0f

        // Extra padding in dp: 8 left, 0 top, 24 right, 16 bottom.
        chart.setExtraOffsets(8f, 0f, 24f, 16f);

        // Limits the axis to about four labels so the date strings do not crowd.
        xAxis.labelCount = 4;
        val yAxis: YAxis = chart.getAxisLeft()
        yAxis.setEnabled(true)
        val yAxisR: YAxis = chart.getAxisRight()
        yAxisR.setEnabled(false)
        // With minimum 0 and granularity 1 the count axis starts at zero and steps by whole
        // numbers.
        yAxis.granularity = 1f
        yAxis.axisMinimum = 0f


        //设置边框隐藏
        yAxis.axisLineColor = ColorUtils.getColor(R.color.transparent)
        /**
         * 设置图例
         */
        //获取此图表的图例
        val mLegend: Legend = chart.getLegend()
        //设置图例启用或禁用
        mLegend.setEnabled(false)

        /**
         * 设置描述
         */
        //设置右下角标签
        val description: Description = chart.getDescription()
        description.setEnabled(false)
    }

    /**
     * Fixed setup for the chart filled by setChartSomeOfOnePieData; touch is off, so slices cannot
     * be selected.
     */
    fun initChart(chart: PieChart) {
        //是否采用百分比显示
        chart.isUsePercentValues = false
        //不在饼块上绘制标签
        chart.setDrawEntryLabels(false)
        //设置饼图动画时间
        chart.animateXY(1500, 1500)
        //隐藏pie chart 右下角的描述文本
        val description: Description = chart.getDescription()
        description.setEnabled(false)
        //禁用触摸
        chart.setTouchEnabled(false)

        //绘制中心孔
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)
        //设置孔半径
        chart.holeRadius = 40f
        //设置透明圆半径
        chart.transparentCircleRadius = 40f
        //设置透明圆完全透明
        chart.setTransparentCircleAlpha(Color.TRANSPARENT)

        //关闭中心文本
        chart.setDrawCenterText(false)

        // The legend sits outside the pie, vertically centred on the right, offset 30 from the
        // edge.
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        legend.xEntrySpace = 8f
        legend.yEntrySpace = 2f
        legend.yOffset = 0f
        legend.xOffset = 30f
    }

    /**
     * Fixed setup for the chart filled by setChartSomeOfOneBarData; the legend is enabled here
     * because that method replaces its entries through setLegendCustom.
     */
    fun initChart(chart: BarChart) {
        //设置背景色
        chart.setBackgroundColor(Color.WHITE)
        //不绘制网格背景
        chart.setDrawGridBackground(false)
        //不绘制柱体阴影
        chart.setDrawBarShadow(false)
        //柱体的值绘制在柱体内
        chart.setDrawValueAboveBar(false)
        // Values are drawn inside the bars because setDrawValueAboveBar is false.
        chart.animateXY(1500, 1500)
        chart.setPinchZoom(false)
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)

        val yAxis: YAxis = chart.getAxisLeft()
        yAxis.setEnabled(true)
        val yAxisR: YAxis = chart.getAxisRight()
        yAxisR.setEnabled(false)
        //设置边框隐藏
        yAxis.axisLineColor = ColorUtils.getColor(R.color.transparent)

        /**
         * 设置图例
         */
        //获取此图表的图例
        val mLegend: Legend = chart.getLegend()
        //设置图例启用或禁用
        mLegend.setEnabled(true)

        /**
         * 设置描述
         */
        //设置右下角标签
        val description: Description = chart.getDescription()
        description.setEnabled(false)
        yAxis.axisMinimum = 0f
        yAxis.granularity = 1f

        yAxis.setDrawGridLines(true)

        //设置底部偏移量
        chart.setExtraBottomOffset(42f)

        val xAxis: XAxis = chart.getXAxis()
        xAxis.granularity = 1f
        xAxis.axisLineColor = ColorUtils.getColor(R.color.transparent)
        //设置x轴显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //往X轴画的间格线
        xAxis.setDrawGridLines(false)
    }


    /**
     * Plots one point per data item: x is the item's position and y its count, so counts 4, 9, 2
     * become points (0,4), (1,9), (2,2). A null bean or an empty data list shows the no-data text
     * and returns before any data is set.
     */
    fun setChartGlobalData(chart: LineChart) {
        if (carTimeGlobalBean.value == null || carTimeGlobalBean.value?.data.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }
        val dataList: List<Data> = carTimeGlobalBean.value!!.data
        val entries = ArrayList<Entry>()
        val num = dataList.size
        for (i in 0 until num) {
            entries.add(Entry(i.toFloat(), dataList[i].count.toFloat()))
        }

        // A new anonymous CustomXAxisRenderer with no overrides is installed on every call.
        chart.setXAxisRenderer(
            object : CustomXAxisRenderer(
                chart.viewPortHandler, chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)
            ) {}
        )
        // The formatter captures this call's dataList; x values outside its indices, and empty
        // time strings, give an empty label. A non-empty dataTime must be at least 7 characters
        // for index 0 and 10 for indices 1 and 2, or substring throws.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index in dataList.indices) {
                    val timeStr = dataList[index].dataTime
                    val strParam = if (timeStr.isEmpty()) {
                        ""
                    } else {
                        when (timeTypeIndex.value) {
                            0 -> {
                                dataList[index].dataTime.substring(0, 7)
                            }
                            1, 2 -> {
                                dataList[index].dataTime.substring(0, 10)
                            }
                            3 -> {
                                dataList[index].dataTime
                            }
                            else -> {
                                dataList[index].dataTime
                            }
                        }
                    }
                    return strParam
                }
                return ""
            }
        }

        val dataSet: LineDataSet = LineDataSet(entries, "")
        // Cubic Bézier smoothing with the area under the line filled at alpha 50 of 255.
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircles(true)
        dataSet.setDrawCircleHole(true)
        dataSet.color = ColorUtils.getColor(R.color.colorRed50)
        dataSet.fillColor = ColorUtils.getColor(R.color.colorRed)
        dataSet.fillAlpha = 50
        // The fill reaches down to the left axis minimum, which initChart sets to 0, so the shaded
        // area ends at the zero line rather than at the lowest point.
        dataSet.setFillFormatter(object : IFillFormatter {
            override fun getFillLinePosition(
                dataSet: ILineDataSet?,
                dataProvider: LineDataProvider?
            ): Float {
                val originMaxY: YAxis = chart.axisLeft
                var originMinY = originMaxY.axisMinimum
                return originMinY
            }
        })

        val lineData: LineData = LineData(dataSet)
        // Point values are hidden and highlighting is off.
        lineData.setDrawValues(false)
        lineData.setValueTextSize(9f)
        lineData.setHighlightEnabled(false)

        //通过LineChart的setData方法将设置的数据显示出来
        chart.data = (lineData)
    }

    /**
     * One slice per countData item sized by its count. For indices 0, 1 and 3 the slice label
     * comes from a CarConstant list at the same position, so countData must not be longer than
     * that list or the lookup throws; index 2 uses each item's own name.
     */
    fun setChartSomeOfOnePieData(chart: PieChart) {
        if (carTimeNormalBean.value == null || carTimeNormalBean.value?.countData.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }
        val dataList = carTimeNormalBean.value!!.countData

        val entries = ArrayList<PieEntry>()
        when (timeStatisticsIndex.value) {
            0 -> {
                for (i in dataList.indices) {
                    entries.add(
                        PieEntry(
                            dataList[i].count.toFloat(),
                            CarConstant.carStyleNameList[i]
                        )
                    )
                }
            }
            1 -> {
                for (i in dataList.indices) {
                    entries.add(
                        PieEntry(
                            dataList[i].count.toFloat(),
                            CarConstant.carSpeedNameList[i]
                        )
                    )
                }
            }
            2 -> {
                for (i in dataList.indices) {
                    entries.add(PieEntry(dataList[i].count.toFloat(), dataList[i].name))
                }
            }
            3 -> {
                for (i in dataList.indices) {
                    entries.add(
                        PieEntry(
                            dataList[i].count.toFloat(),
                            CarConstant.carWeightNameList[i]
                        )
                    )
                }
            }
        }

        val dataSet: PieDataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f

        //设置颜色
        dataSet.setColors(CarConstant.colors.toMutableList())

        val pieData: PieData = PieData(dataSet)
        chart.data = pieData
    }

    /**
     * Draws stacked bars: each allData item becomes one BarEntry at x equal to its position,
     * stacking the counts of its inner data list. Inner counts 3, 5, 2 give one bar of height 10
     * in three segments.
     */
    fun setChartSomeOfOneBarData(chart: BarChart) {

        if (carTimeNormalBean.value == null || carTimeNormalBean.value?.allData.isNullOrEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }

        val dataList = carTimeNormalBean.value!!.allData

        val entries = ArrayList<BarEntry>()
        if (dataList.isEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }

        val size = dataList.size
        for (i in 0 until size) {
            // The array length follows each item's inner list, so items may stack different
            // numbers of segments.
            val intValues = FloatArray(dataList[i].data.size)
            for (m in intValues.indices) {
                intValues[m] = dataList[i].data[m].count.toFloat()
            }
            entries.add(BarEntry(i.toFloat(), intValues))
        }

        chart.setXAxisRenderer(
            object : CustomXAxisRenderer(
                chart.viewPortHandler, chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)
            ) {}
        )
        // Same cutting rules as the line chart formatter, with a null check on dataTime; indices 1
        // and 2 both keep 10 characters.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index in dataList.indices) {
                    val timeStr = dataList[index].dataTime
                    val strParam = if (timeStr.isNullOrEmpty()) {
                        ""
                    } else {
                        when (timeTypeIndex.value) {
                            0 -> {
                                dataList[index].dataTime.substring(0, 7)
                            }
                            1 -> {
                                dataList[index].dataTime.substring(0, 10)
                            }
                            2 -> {
                                dataList[index].dataTime.substring(0, 10)
                            }
                            3 -> {
                                dataList[index].dataTime
                            }
                            else -> {
                                dataList[index].dataTime
                            }
                        }
                    }
                    return strParam
                }
                return ""
            }
        }


        // Legend names follow timeStatisticsIndex; cases 0, 1 and 3 reuse the CarConstant lists
        // themselves, which setLegendCustom only reads.
        var labels = ArrayList<String>()
        when (timeStatisticsIndex.value) {
            0 -> {
                labels = CarConstant.carStyleNameList
            }
            1 -> {
                labels = CarConstant.carSpeedNameList
            }
            2 -> {
                // Names come from the first item's inner list, so every item's segments are
                // expected in that same order.
                dataList[0].data.forEach { item ->
                    labels.add(item.name)
                }
            }
            3 -> {
                labels = CarConstant.carWeightNameList
            }
        }
        setLegendCustom(chart, labels)

        val dataSet: BarDataSet = BarDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setDrawValues(true)

        //设置颜色
        val colors: MutableList<GradientColor> = ArrayList()
        for (color in CarConstant.colors) {
            colors.add(GradientColor(color, color))
        }
        dataSet.setGradientColors(colors)

        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(dataSet)

        val barData: BarData = BarData(dataSets)
        // Bar width 0.5 in x units fills half of the 1-unit spacing between bars.
        barData.setBarWidth(0.5f);
        barData.setDrawValues(true)
        barData.setValueTextSize(10f)
        barData.setValueTextColor(Color.BLACK)

        chart.data = barData
    }


    /**
     * Replaces the automatic legend with one entry per label, entry i colored
     * CarConstant.colors[i]; more labels than colors would throw.
     */
    private fun setLegendCustom(barChart: BarChart, labels: ArrayList<String>) {
        val legendEntries: ArrayList<LegendEntry> = ArrayList()
        for (i in labels.indices) {
            val lE: LegendEntry = LegendEntry()
            lE.label = labels[i]
            lE.formColor = CarConstant.colors[i]
            legendEntries.add(lE)
        }
        val legend: Legend = barChart.getLegend()
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.setXEntrySpace(4f)
        // setCustom makes the legend show these entries instead of ones derived from the data set.
        legend.setCustom(legendEntries)
        legend.isWordWrapEnabled = true
        // Word wrap plus a 0.98 size limit let a long legend wrap across nearly the full chart
        // width.
        legend.maxSizePercent = 0.98f
        legend.setDrawInside(false)
    }

}
