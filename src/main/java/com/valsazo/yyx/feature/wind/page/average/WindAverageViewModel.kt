/*
 * Holds wind statistics in LiveData fields and draws them onto chart views: two polar, stacked
 * column rose charts built with AAChartModel, plus two MPAndroidChart line charts. The caller
 * first stores beans in the LiveData fields, then calls the matching set method with the view.
 * Each set method reads the current value, rebuilds its model or dataset, and assigns it to the
 * chart. The rose methods create their model on the first call and mutate that same instance on
 * later calls. initChart sets the shared line-chart axes and is expected to run before the
 * line-chart methods, and setMarkerView attaches the tap marker. Null or empty data falls back to
 * placeholder series or no-data text.
 */
package com.valsazo.yyx.feature.wind.page.average

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ColorUtils
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.wind.page.average.bean.WindAverageConstant
import com.valsazo.yyx.feature.wind.page.average.bean.WindComplexBean
import com.valsazo.yyx.feature.wind.page.average.bean.WindComplexItemBean
import com.valsazo.yyx.feature.wind.page.average.bean.WindExtreme
import com.valsazo.yyx.feature.wind.page.average.bean.WindRoseItemBean
import com.valsazo.yyx.feature.wind.page.average.bean.WindRoseSpeedItemBean
import com.valsazo.yyx.utils.ChartUtil
import com.valsazo.yyx.utils.CustomXAxisRenderer
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.MyMarkerView
import com.elvevik.common.appContext
import com.elvevik.common.page.BaseViewModel

class WindAverageViewModel : BaseViewModel() {
    //    实际风速
    var roseChartSpeedModel: MutableLiveData<AAChartModel> = MutableLiveData()
    /**
     * Each item is one speed band whose speedInfo holds a count per direction; only
     * setRoseChartSpeedData reads it.
     */
    var roseSpeedDirectionDataList: MutableLiveData<ArrayList<WindRoseSpeedItemBean>> = MutableLiveData()

    //    风向
    var roseChartDirectionModel: MutableLiveData<AAChartModel> = MutableLiveData()
    /**
     * Each item gives one direction and its frequency, and becomes one category of the direction
     * rose.
     */
    var roseDirectionDataList: MutableLiveData<ArrayList<WindRoseItemBean>> = MutableLiveData()

    //    概要折线图
    var windComplexBean: MutableLiveData<WindComplexBean> = MutableLiveData()

    //    预想极值堆叠图
    var windExtremeBeans: MutableLiveData<ArrayList<WindExtreme>> = MutableLiveData()

    /**
     * Draws a stacked polar column chart with one series per speed band, layered over the fixed
     * direction categories.
     */
    fun setRoseChartSpeedData(
        chart: AAChartView,
    ) {
        // The model is created only once, so styling set here persists, while later calls replace
        // only categories, series and colours.
        if (roseChartSpeedModel.value == null) {
            roseChartSpeedModel.value = AAChartModel()
                .chartType(AAChartType.Column)
                .polar(true)
                .stacking(AAChartStackingType.Normal)
                .dataLabelsEnabled(false)
                .categories(WindAverageConstant.aaCategoriesDataRoseEmpty)
                .series(
                    arrayOf(
                        AASeriesElement()
                            .name("风速")
                            .data(WindAverageConstant.aaSeriesDataRoseEmpty)
                    )
                )

        }


        // Null or empty data resets the chart to the placeholder categories and series, then draws
        // and stops. Note that the placeholder series here is named "频率", not "风速" as on first
        // creation.
        if (roseSpeedDirectionDataList.value.isNullOrEmpty()) {
            // apply mutates the existing model, and reassigning it to value still notifies
            // observers even though it is the same object. As with any LiveData setValue, this
            // must run on the main thread.
            roseChartSpeedModel.value = roseChartSpeedModel.value!!.apply {
                categories(WindAverageConstant.aaCategoriesDataRoseEmpty)
                series(
                    arrayOf(
                        AASeriesElement()
                            .name("频率")
                            .data(WindAverageConstant.aaSeriesDataRoseEmpty)
                    )
                )
            }
            chart.aa_drawChartWithChartModel(roseChartSpeedModel.value!!)
            return
        }

        val listSeries = roseSpeedDirectionDataList.value!!

        var listAASeries = arrayListOf<AASeriesElement>()
        // Walks the bands from last to first, so the series order is reversed: bands [a, b, c]
        // become series c, b, a.
        for (i in listSeries.size - 1 downTo 0) {
            var infoList = listSeries[i].speedInfo
            var data = AASeriesElement()
            val itemData: ArrayList<Float> = arrayListOf()
            for (e in infoList.indices) {
                // The position of each count in speedInfo decides its direction slot, so count e
                // lands on category e of aaCategoriesDataRoseEmpty.
                itemData.add(infoList[e].count.toFloat())
            }
            data
                .name(listSeries[i].speed)
                .data(itemData.toTypedArray<Any>())

            listAASeries.add(data)
        }
        // Categories always come from the constant list, never from the data, so each speedInfo
        // list must be in the same direction order as that list.
        roseChartSpeedModel.value = roseChartSpeedModel.value!!.apply {
            categories(WindAverageConstant.aaCategoriesDataRoseEmpty)
            // Series take colours by index from this 20-entry palette. The first 13 entries are
            // the same dark colour and the last 7 are distinct, so only series 14 to 20 get
            // distinct colours.
            colorsTheme = arrayOf(
                "#04051d", "#04051d", "#04051d",
                "#04051d", "#04051d", "#04051d",
                "#04051d", "#04051d", "#04051d",
                "#04051d", "#04051d", "#04051d",
                "#04051d", "#8e64de", "#e26b7e",
                "#f3d158", "#64c3cc", "#519df3",
                "#71c67c", "#d43c69"
            )
            series(
                listAASeries.toTypedArray()
            )
        }

        // Redraws the whole chart from the updated model.
        chart.aa_drawChartWithChartModel(roseChartSpeedModel.value!!)
    }

    /**
     * Builds one "频率" series whose categories are the directions in list order. Each frequency is
     * plotted as a decimal.
     */
    fun setRoseChartDirectionData(
        chart: AAChartView,
    ) {

        // Same one-time creation as the speed rose; afterwards only categories and series are
        // replaced.
        if (roseChartDirectionModel.value == null) {
            roseChartDirectionModel.value = AAChartModel()
                .chartType(AAChartType.Column)
                .polar(true)
                .stacking(AAChartStackingType.Normal)
                .dataLabelsEnabled(false)
                .categories(WindAverageConstant.aaCategoriesDataRoseEmpty)
                .series(
                    arrayOf(
                        AASeriesElement()
                            .name("频率")
                            .data(WindAverageConstant.aaSeriesDataRoseEmpty)
                    )
                )

        }


        // Missing or empty direction data draws the placeholder rose instead of an empty series.
        if (roseDirectionDataList.value.isNullOrEmpty()) {
            roseChartDirectionModel.value = roseChartDirectionModel.value!!.apply {
                categories(WindAverageConstant.aaCategoriesDataRoseEmpty)
                series(
                    arrayOf(
                        AASeriesElement()
                            .name("频率")
                            .data(WindAverageConstant.aaSeriesDataRoseEmpty)
                    )
                )
            }
            chart.aa_drawChartWithChartModel(roseChartDirectionModel.value!!)
            return
        }

        val listCategories = roseDirectionDataList.value!!
        //        方向
        val categories = arrayListOf<String>()
        //        频率
        val series = arrayListOf<Float>()

        // Unlike the speed rose, categories are taken from the data, so list order sets the
        // angular order around the rose. For example, two items give two categories and two values
        // at matching indexes.
        for (i in listCategories.indices) {
            categories.add(listCategories[i].direction)
            series.add(listCategories[i].frequency.toFloat())
        }

        roseChartDirectionModel.value = roseChartDirectionModel.value!!.apply {
            categories(categories.toTypedArray())
            series(
                arrayOf(
                    AASeriesElement()
                        .name("频率")
                        .data(series.toTypedArray<Any>())
                )
            )
        }

        chart.aa_drawChartWithChartModel(roseChartDirectionModel.value!!)

    }

    /**
     * Applies fixed styling and axis limits to a line chart. It disables the legend, which
     * setExtremeChartData later turns back on for its own chart.
     */
    fun initChart(chart: LineChart) {
        //        背景颜色
        chart.setBackgroundColor(Color.WHITE)
        //        启用网格背景
        chart.setDrawGridBackground(true)

        // Animates both axes over 1500 ms each, and the animation plays when the chart is next
        // drawn.
        chart.animateXY(1500, 1500)

        //        禁用双指缩放
        chart.setPinchZoom(false)
        //        启用触摸手势标记
        chart.setTouchEnabled(true)

        //启用拖拽滚动
        chart.setDragEnabled(true)

        //        x轴文字的颜色
        chart.xAxis.textColor = Color.LTGRAY
        //        X 轴的位置
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        //         X 轴的最小间隔
        chart.xAxis.granularity = 1f
        //        图表的最小X 轴值
        chart.xAxis.axisMinimum = 0f

        //        图表添加偏移量:左上右下
        chart.setExtraOffsets(0f, 0f, 8f, 16f)

        //        X轴标签的数量
        chart.xAxis.labelCount = 4
        //        左侧的Y轴
        chart.axisLeft.isEnabled = true
        //        右侧的Y轴
        chart.axisRight.isEnabled = false
        //        Y 轴最小间隔
        chart.axisLeft.granularity = 1f
//        图表的最小Y 轴值
        chart.axisLeft.axisMinimum = 0f
//        图表坐标轴线的颜色
        chart.axisLeft.axisLineColor = ColorUtils.getColor(R.color.transparent)


        //        图例和图表的描述
        chart.legend.isEnabled = false
        // With the description off, only axis labels and, where enabled, the legend explain the
        // chart.
        chart.description.isEnabled = false
    }

    /**
     * Fills the speed line chart from windComplexBean and rebuilds the maximum-speed rows in vp.
     * The row list is updated in every case, including when there is no data.
     */
    fun setLineChartSpeedDirection(
        chart: LineChart,
        vp: ViewGroup,
    ) {
//        没有数据
        if (windComplexBean.value == null || windComplexBean.value!!.data.isNullOrEmpty()) {
            // Shows the no-data text and leaves a single blank row, so stale rows and curves from
            // an earlier call are not left visible as data.
            ChartUtil.showNoDataText(chart)
            addMaxWindDataItem(null, vp)
            return
        }

//        添加最大风速数据
        addMaxWindDataItem(windComplexBean.value!!.maxAvgSpeed, vp)

//        数据
        val data = windComplexBean.value!!.data
//        有数据时的逻辑
        val entries: ArrayList<Entry> = ArrayList()

        // X is the sample index and Y is the speed, so three samples sit at x = 0, 1 and 2,
        // matching the axis minimum of 0 set in initChart.
        for (i in data.indices) {
            entries.add(Entry(i.toFloat(), data[i].speed.toFloat(), null))
        }

//        自定义X轴渲染器
        chart.setXAxisRenderer(object : CustomXAxisRenderer(
            chart.viewPortHandler, chart.xAxis, chart.getTransformer(
                YAxis.AxisDependency.LEFT
            )
        ) {})

//        设置x坐标轴显示的值
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            // Maps an axis value back to a sample by truncating it, so 1.7 shows the label of
            // data[1]. A value that is negative or ≥ size gives an empty label.
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index in data.indices) {
                    data[index].dataTime
                } else {
                    ""
                }
            }
        }

//        设置左侧y轴刻度添加单位
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The unit is taken from the first sample only, which the earlier emptiness check
                // guarantees exists. All samples are assumed to share that unit.
                return super.getFormattedValue(value) + data[0].speedUnit
            }
        }

        // create a dataset and give it a type
        val set1 = LineDataSet(entries, "").apply {
            // The curve is smoothed between points, and no point markers are drawn.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawCircleHole(false)
            //        曲线颜色
            color = ColorUtils.getColor(R.color.colorRed50)

            // Sets the fill baseline to the left axis minimum, which is 0 after initChart.
            fillFormatter = IFillFormatter { _, _ ->
                chart.axisLeft.axisMinimum
            }
        }
        // Values are not printed, and highlighting is off, so tapping this chart does not show a
        // marker.
        val lineData = LineData(set1).apply {
            setDrawValues(false)
            setValueTextSize(9f)
            isHighlightEnabled = false
        }
        chart.data = lineData
    }

    /**
     * Rebuilds the rows of vp below its first child, one row per maximum-speed item.
     */
    private fun addMaxWindDataItem(
        maxAvgSpeed: List<WindComplexItemBean>?,
        vp: ViewGroup,
    ) {

        // 保留第一个子View，移除其余的
        if (vp.childCount > 1) {
            // Removes from the last index down to 1 so the remaining indexes stay valid. With 4
            // children it removes 3, then 2, then 1, keeping child 0.
            for (i in vp.childCount - 1 downTo 1) {
                vp.removeViewAt(i)
            }

        }

        if (maxAvgSpeed.isNullOrEmpty()) {
            // Inflating with no parent means the layout root's own layout_* attributes are
            // ignored, and addView gives the row default layout params.
            val item = View.inflate(appContext, R.layout.item_wind_speed_direction_time, null)
            vp.addView(item)
        } else {

            // Each row shows the time of day, seconds, speed and direction of one item in list
            // order.
            for (i in maxAvgSpeed.indices) {
                val item = View.inflate(appContext, R.layout.item_wind_speed_direction_time, null)
                val maxWindDate = item.findViewById<TextView>(R.id.tv_max_wind_date)
                val maxWindTime = item.findViewById<TextView>(R.id.tv_max_wind_time)
                val maxWindSpeed = item.findViewById<TextView>(R.id.tv_max_wind_speed)
                val maxWindDirection = item.findViewById<TextView>(R.id.tv_max_wind_direction)

                maxWindDate.text = maxAvgSpeed[i].timeOfDay
                maxWindTime.text = maxAvgSpeed[i].timeOfSec
                // Speed and unit are joined with no separator.
                maxWindSpeed.text = maxAvgSpeed[i].speed + maxAvgSpeed[i].speedUnit
                maxWindDirection.text = maxAvgSpeed[i].direction
                vp.addView(item)
            }
        }

    }

//    设置极值折线图数据
    fun setExtremeChartData(
        chart: LineChart,
    ) {
//改变图例的排列
        chart.legend.isEnabled = true
        // Places the legend above the plot, centred and outside it. This runs before the data
        // check, so the legend settings apply even when there is no data.
        chart.legend.setDrawInside(false)
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
//        没有数据
        if (windExtremeBeans.value == null || windExtremeBeans.value.isNullOrEmpty()) {
            // Shows the no-data text and leaves the chart's previous data and formatters
            // untouched.
            ChartUtil.showNoDataText(chart)
            return
        }

//        有数据时的逻辑
        val data = windExtremeBeans.value!!

        //        最大值增加的数据
        var maximums: java.util.ArrayList<Entry> = java.util.ArrayList()
        //         最小值增加的数据
        var minimums: java.util.ArrayList<Entry> = java.util.ArrayList()

        // Each item gives two points at the same x, one on the maximum curve and one on the
        // minimum curve.
        for (i in data.indices) {
            maximums.add(Entry(i.toFloat(), data[i].maximum.toFloat(), null))
            minimums.add(Entry(i.toFloat(), data[i].minimum.toFloat(), null))
        }

//        自定义X轴渲染器
        chart.setXAxisRenderer(object : CustomXAxisRenderer(
            chart.viewPortHandler, chart.xAxis, chart.getTransformer(
                YAxis.AxisDependency.LEFT
            )
        ) {})

//        设置x坐标轴显示的值
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            // Same index lookup as the speed chart, but using dateTime; out-of-range values give
            // an empty label.
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index in data.indices) {
                    data[index].dateTime
                } else {
                    ""
                }
            }
        }

//        设置左侧y轴刻度添加单位
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The unit here is fixed rather than read from the data.
                return super.getFormattedValue(value) + "m/s"
            }
        }


        // create a dataset and give it a type
        val set1 = LineDataSet(maximums, "基本时距内极大风速").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawCircleHole(false)
            //        曲线颜色
            color = ColorUtils.getColor(R.color.colorBlue50)

            fillFormatter = IFillFormatter { _, _ ->
                chart.axisLeft.axisMinimum
            }
        }

        // Built like set1 but from the minimums, in a different colour.
        val set2 = LineDataSet(minimums, "基本时距内极小风速").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawCircleHole(false)
            //        曲线颜色
            color = ColorUtils.getColor(R.color.color_green)

            fillFormatter = IFillFormatter { _, _ ->
                chart.axisLeft.axisMinimum
            }
        }


        // Highlighting is on here, so tapping a point can show the marker from setMarkerView.
        val data1 = LineData(set1, set2).apply {
            setDrawValues(false)
            setValueTextSize(9f)
            isHighlightEnabled = true
        }
        chart.data = data1

    }

//    设置Mark
    fun setMarkerView(context: Context, layoutId: Int, chart: LineChart) {
        // The marker only appears on charts whose data allows highlighting, which is the extreme
        // chart but not the speed chart.
        val mv = MyMarkerView(context, layoutId)
        mv.chartView = chart // For bounds control
        chart.marker = mv
    }
}
