/*
 * Configures an MPAndroidChart line chart of wind power spectra. initChart applies fixed styling
 * once: a white background, an x axis at the bottom starting at 0, a left axis only, and the
 * legend and description hidden. setLineData then turns a WindShockItem into five smoothed line
 * data sets (the measured spectrum plus four model spectra), all sharing the item's freq values as
 * x coordinates, and turns the legend back on. setMarkerView attaches a touch marker. The class
 * declares windShockList but never reads or writes it.
 */
package com.valsazo.yyx.feature.wind.page.power

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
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
import com.valsazo.yyx.feature.wind.page.power.bean.WindShockItem
import com.valsazo.yyx.utils.ChartUtil
import com.valsazo.yyx.utils.CustomXAxisRenderer
import com.valsazo.yyx.view.chat.MyMarkerXyView
import com.elvevik.common.page.BaseViewModel

class WindPowerViewModel : BaseViewModel() {
    /**
     * LiveData for the list of spectrum items; it is only created here, never filled or observed
     * in this class.
     */
    var windShockList = MutableLiveData<ArrayList<WindShockItem>>()

    /**
     * 初始化图表
     */
    fun initChart(chart: LineChart) {
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(true)
        // Both axes animate over 1500 ms each time the chart draws new data.
        chart.animateXY(1500, 1500)
        chart.setPinchZoom(false)
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)

        val xAxis = chart.xAxis
        xAxis.textColor = Color.LTGRAY
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A near-zero granularity puts no practical minimum gap between x labels, so they can fall
        // on fractional frequencies.
        xAxis.granularity = 0.000001f
        xAxis.axisMinimum = 0f
        // Extra right and bottom offsets leave room for the last x label and for labels drawn by
        // the custom x renderer set in setLineData.
        chart.setExtraOffsets(0f, 0f, 8f, 16f)
        xAxis.labelCount = 4

        val leftAxis = chart.axisLeft
        leftAxis.isEnabled = true
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        leftAxis.granularity = 0.000001f
        leftAxis.axisMinimum = 0f
        // The axis line is made transparent but its labels still show.
        leftAxis.axisLineColor = ColorUtils.getColor(R.color.transparent)

        val legend = chart.legend
        // The legend stays off until setLineData turns it on, so a chart with no data shows no
        // legend.
        legend.isEnabled = false
        val description = chart.description
        description.isEnabled = false
    }

    fun setLineData(chart: LineChart, windShockItem: WindShockItem?) {
        // A null item only shows the no-data text and leaves the chart's current data set as it
        // is.
        if (windShockItem == null) {
            ChartUtil.showNoDataText(chart)
            return
        }
        val legend = chart.legend
        legend.isEnabled = true
        chart.legend.setDrawInside(true)
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        val freq = windShockItem.freq
        // The legend is already enabled at this point, so an item with no frequencies still shows
        // it while drawing no new data.
        if (freq.isNullOrEmpty()) {
            return
        }
        val real = windShockItem.real
        val vonkaman = windShockItem.vonkaman
        val davenport = windShockItem.davenport
        val harris = windShockItem.harris
        val simiu = windShockItem.simiu

        //实测风功率谱
        val realValues = ArrayList<Entry>()
        //Vonkaman风功率谱
        val vonkamanValues = ArrayList<Entry>()
        //Davenport风功率谱
        val davenportValues = ArrayList<Entry>()
        //Harris风功率谱
        val harrisValues = ArrayList<Entry>()
        //Simiu风功率谱
        val simiuValues = ArrayList<Entry>()

        // Each series is paired with freq by index, so it must not be longer than freq or freq[i]
        // throws; e.g. freq [0.1, 0.2] and real [5, 3] give the entries (0.1, 5) and (0.2, 3).
        for (i in real.indices) {
            realValues.add(Entry(freq[i].toFloat(), real[i].toFloat()))
        }
        for (i in vonkaman.indices) {
            vonkamanValues.add(Entry(freq[i].toFloat(), vonkaman[i].toFloat()))
        }
        for (i in davenport.indices) {
            davenportValues.add(Entry(freq[i].toFloat(), davenport[i].toFloat()))
        }
        for (i in harris.indices) {
            harrisValues.add(Entry(freq[i].toFloat(), harris[i].toFloat()))
        }
        for (i in simiu.indices) {
            simiuValues.add(Entry(freq[i].toFloat(), simiu[i].toFloat()))
        }

        //自定义X轴渲染器
        chart.xAxisRenderer = object : CustomXAxisRenderer(chart.viewPortHandler,
            chart.xAxis,
            chart.getTransformer(YAxis.AxisDependency.LEFT)) {}

        //设置自定义格式化标签
        val xAxis = chart.xAxis
        // The label is blanked when the integer part of the x value falls outside 0 until
        // freq.size. For example, with 50 frequencies, 0.37 truncates to 0 and gets the default
        // label, while 60.5 truncates to 60 and gets "". The x value is a frequency but is checked
        // against an index count.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val intValue = value.toInt()
                if (intValue < 0 || intValue >= freq.size) {
                    return ""
                }
                return super.getFormattedValue(value)
            }
        }

        val data = LineData()

        //实测风功率谱
        val realDataSet = LineDataSet(realValues, "实测风功率")
        realDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        realDataSet.isDrawCircles = false//数据点是否是一个圆圈
        realDataSet.isDrawCircleHole = false//实心圆圈还是空心圆圈
        realDataSet.color = ColorUtils.getColor(R.color.black)
        // The fill base is the left axis minimum, which initChart sets to 0; it only matters if
        // filling is enabled for this set.
        realDataSet.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
        data.addDataSet(realDataSet)

        //Vonkaman风功率谱
        val vonkamanDataSet = LineDataSet(vonkamanValues, "Vonkaman")
        // This line is the only wide one, which sets it apart from the measured spectrum drawn in
        // the same black.
        vonkamanDataSet.lineWidth = 5f
        vonkamanDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        vonkamanDataSet.isDrawCircles = false//数据点是否是一个圆圈
        vonkamanDataSet.isDrawCircleHole = false//实心圆圈还是空心圆圈
        vonkamanDataSet.color = ColorUtils.getColor(R.color.black)
        vonkamanDataSet.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
        data.addDataSet(vonkamanDataSet)

        //Davenport风功率谱
        val davenportDataSet = LineDataSet(davenportValues, "Davenport")
        davenportDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        davenportDataSet.isDrawCircles = false//数据点是否是一个圆圈
        davenportDataSet.isDrawCircleHole = false//实心圆圈还是空心圆圈
        davenportDataSet.color = ColorUtils.getColor(R.color.colorBlack80)
        davenportDataSet.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
        data.addDataSet(davenportDataSet)

        //Harris风功率谱
        val harrisDataSet = LineDataSet(harrisValues, "Harris")
        harrisDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        harrisDataSet.isDrawCircles = false//数据点是否是一个圆圈
        harrisDataSet.isDrawCircleHole = false//实心圆圈还是空心圆圈
        harrisDataSet.color = ColorUtils.getColor(R.color.colorBlack50)
        harrisDataSet.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
        data.addDataSet(harrisDataSet)

        //Simiu风功率谱
        val simiuDataSet = LineDataSet(simiuValues, "Simiu")
        simiuDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        simiuDataSet.isDrawCircles = false//数据点是否是一个圆圈
        simiuDataSet.isDrawCircleHole = false//实心圆圈还是空心圆圈
        simiuDataSet.color = ColorUtils.getColor(R.color.colorBlack33)
        simiuDataSet.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
        data.addDataSet(simiuDataSet)

        // Numeric values are hidden at every point of all five sets.
        data.setDrawValues(false)
        chart.data = data
    }

    /**
     * 创建markerView
     */
    fun setMarkerView(context: Context, layoutId: Int, chart: LineChart) {
        // Setting chartView links the marker to this chart so it can place itself inside the chart
        // bounds.
        val markerView = MyMarkerXyView(context, layoutId)
        markerView.chartView = chart
        chart.marker = markerView
    }
}
