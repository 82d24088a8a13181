/*
 * Holds the wind pulsation data sets as LiveData and turns them into MPAndroidChart line, scatter
 * and combined charts, plus rows of maximum-value views. A caller first styles a chart with one of
 * the initChart overloads, then calls the matching set method. The set method reads the current
 * LiveData value, uses each record's index as the Entry x value and its measurement as y, and
 * installs a formatter that maps the x index back to that record's time text. Per-position methods
 * pick one list element by index, while the gust and wind angle methods plot the whole list. The
 * max-value helpers keep a container's first child and rebuild the rows after it.
 */
package com.valsazo.yyx.feature.wind.page.pulsation

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.wind.page.pulsation.bean.MaxPulseVariance
import com.valsazo.yyx.feature.wind.page.pulsation.bean.MaxTurIntensity
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationGust
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationTurbulence
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationTurbulenceIntegral
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationWindAngel
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationWindParameter
import com.valsazo.yyx.feature.wind.page.pulsation.bean.PulsationWindSpeed
import com.valsazo.yyx.utils.ChartUtil
import com.valsazo.yyx.utils.CustomXAxisRenderer
import com.elvevik.common.appContext
import com.elvevik.common.page.BaseViewModel

class WindPulsationViewModel : BaseViewModel() {

    /**
     * The chart methods read these lists through .value when they run, so only data already set
     * before the call is drawn; the per-position methods check for null and empty data but expect
     * position to be a valid index.
     */
    var speedVariance: MutableLiveData<ArrayList<PulsationWindSpeed>> = MutableLiveData()
    var turbulence: MutableLiveData<ArrayList<PulsationTurbulence>> = MutableLiveData()

    var gust: MutableLiveData<ArrayList<PulsationGust>> = MutableLiveData()

    var turbulenceIntegral: MutableLiveData<ArrayList<PulsationTurbulenceIntegral>> = MutableLiveData()
    var angel: MutableLiveData<ArrayList<PulsationWindAngel>> = MutableLiveData()
    var parameter: MutableLiveData<ArrayList<PulsationWindParameter>> = MutableLiveData()

    /**
     * Shared styling for the single-series line charts; it turns the legend and description off,
     * so setAngelData, which turns the legend back on, has to run after it.
     */
    fun initChart(chart: LineChart) {
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(true)

        // Both axes animate over 1500 ms when the chart is set up.
        chart.animateXY(1500, 1500)

        chart.setPinchZoom(false)

        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)

        val xAxis = chart.xAxis
        xAxis.textColor = Color.LTGRAY
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A step of 1 keeps x labels on whole numbers, matching the integer indices the set
        // methods use as x values; setGustLineChartData later lowers it to 0.01.
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        chart.setExtraOffsets(0f, 0f, 8f, 16f)

        // Asks for about four labels; with force set to false the library may pick a nearby count
        // that fits the granularity.
        xAxis.setLabelCount(4, false)

        val left = chart.axisLeft
        left.isEnabled = true

        val right = chart.axisRight
        right.isEnabled = false
        // The left axis starts at 0, and the fill formatters in the set methods read this minimum
        // back as the fill base.
        left.granularity = 0.01f
        left.axisMinimum = 0f
        //隐藏左侧Y轴的轴线
        left.setAxisLineColor(ColorUtils.getColor(R.color.transparent))

        chart.legend.isEnabled = false
        chart.description.isEnabled = false
    }


    /**
     * Styling for the chart drawn by setParameterData; it mirrors the line chart setup but uses an
     * x step of 2.
     */
    fun initChart(chart: CombinedChart) {
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(true)

        chart.animateXY(1500, 1500)

        chart.setPinchZoom(false)

        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)

        val drawOrder = arrayOf(
                CombinedChart.DrawOrder.SCATTER, CombinedChart.DrawOrder.LINE)

        val xAxis = chart.xAxis
        xAxis.textColor = Color.LTGRAY
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Here x holds values parsed from coordinate pairs rather than indices, so labels are at
        // least 2 units apart.
        xAxis.granularity = 2f
        xAxis.axisMinimum = 0f
        chart.setExtraOffsets(0f, 0f, 8f, 16f)

        xAxis.setLabelCount(4, false)

        val left = chart.axisLeft
        left.isEnabled = true

        val right = chart.axisRight
        right.isEnabled = false
        right.granularity = 0.01f
        right.axisMinimum = 0f
        //隐藏右侧Y轴的轴线
        right.setAxisLineColor(ColorUtils.getColor(R.color.transparent))

        chart.legend.isEnabled = false
        chart.description.isEnabled = false
    }

    /**
     * 风速方差
     */
    fun setWindSpeedLineChartWithMax(chart: LineChart, vp: ViewGroup, position: Int) {
        // Only null and empty series are screened; if position is outside the list, the list
        // access throws.
        if (speedVariance.value != null
                && speedVariance.value!![position].data.pulseVariance != null
                && speedVariance.value!![position].data.pulseVariance.isNotEmpty()) {
            //最大值
            addWpMaxItem(speedVariance.value!![position].data.maxPulseVariance, speedVariance.value!![position].name, vp)

            // Each point's x is its index in this list, so the formatter below can map an axis
            // value back to the same record.
            val list1 = speedVariance.value!![position].data.pulseVariance

            val values = ArrayList<Entry>()

            for (i in list1.indices) {
                values.add(Entry(i.toFloat(), list1[i].variance.toFloat(), null))
            }

            // Each call replaces the x-axis renderer with a new empty anonymous subclass of
            // CustomXAxisRenderer built on the left-axis transformer.
            val xAxisRederer = object : CustomXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)) {

            }
            chart.setXAxisRenderer(xAxisRederer)
            chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Axis values can be fractional and toInt truncates them, so 2.7 shows the
                    // time of record 2; values outside the list, such as -1 or the list size, get
                    // an empty label.
                    val index = value.toInt()
                    return if (index in list1.indices) {
                        list1[index].dataTime
                    } else ""
                }
            }


            val set1: LineDataSet = LineDataSet(values, "")
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER//曲线
            set1.setDrawCircles(false)  //不画圆点
            set1.setDrawCircleHole(false)  //不设置空心点
            set1.color = ColorUtils.getColor(R.color.colorRed50)
            // The fill line is taken from the left axis minimum, which initChart sets to 0.
            set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
                chart.axisLeft.axisMinimum
            }

            val data = LineData(set1)
            data.setDrawValues(false)
            data.setValueTextSize(9f)
            // Values are hidden and highlighting is off, so tapping marks no point.
            data.isHighlightEnabled = false

            chart.data = data
        } else {
            // With no series, the chart falls back to ChartUtil.showNoDataText and the container
            // gets a single unfilled max row.
            ChartUtil.showNoDataText(chart)
            addWpMaxItem(null, "", vp) //最大值
        }
    }

    /**
     * Rebuilds the max-value rows under vp: every child after the first is removed, then one row
     * is inflated per entry, or one unfilled row when list is null or empty. For three children
     * and two entries, children 2 and 1 are removed and two rows are added, which leaves three
     * children.
     */
    private fun addWpMaxItem(list: List<MaxPulseVariance>?, name: String, vp: ViewGroup) {
        val childCount = vp.childCount
        // Removing from the last index down keeps the indices still to be removed valid; going
        // upward would shift the children and skip some of them.
        if (childCount > 1) {
            // 从后往前移除，只保留第一个子View
            for (i in childCount - 1 downTo 1) {
                vp.removeViewAt(i)
            }
        }
        if (list == null || list.isEmpty()) {
            val view = View.inflate(appContext, R.layout.item_wind_pulsation_speed_variance, null)
            vp.addView(view)
        } else {
            for (i in list.indices) {
                //风速方差最大值View
                val view = View.inflate(appContext, R.layout.item_wind_pulsation_speed_variance, null)
                val tvMaxWindTitle: TextView = view.findViewById(R.id.textView3)//风速方差：最大值
                val tvMaxWindDate: TextView = view.findViewById(R.id.tv_max_wind_date)
                val tvMaxWindTime: TextView = view.findViewById(R.id.tv_max_wind_time)
                val tvMaxWindData3: TextView = view.findViewById(R.id.tv_max_wind_data3)

                // The resource string is a format pattern that takes the series name, so every
                // row's title names its series.
                val string: String = appContext.getString(R.string.pulsation_max_value)
                val text = String.format(string, name)
                tvMaxWindTitle.text = text
                tvMaxWindDate.text = list[i].timeOfDay
                tvMaxWindTime.text = list[i].timeOfSec
                tvMaxWindData3.text = list[i].variance
                vp.addView(view)
            }
        }
    }

    /**
     * 湍流强度
     */
    fun setTurbulenceLineChartWithMax(chart: LineChart, vp: ViewGroup, position: Int) {
        // Same checks as the wind speed method: null and empty data are screened, but position
        // must be in range.
        if (turbulence.value != null
                && turbulence.value!![position].data.turIntensity != null
                && turbulence.value!![position].data.turIntensity.isNotEmpty()) {

            // Turbulence rows come from their own helper, which overwrites the layout titles with
            // turbulence text.
            addTurbulenceMaxItem(turbulence.value!![position].data.maxTurIntensity, vp)

            val list = turbulence.value!![position].data.turIntensity

            val values = ArrayList<Entry>()
            for (i in list.indices) {
                values.add(Entry(i.toFloat(), list[i].turIntensity.toFloat(), null))
            }

            val xAxisRederer = object : CustomXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)) {

            }

            chart.setXAxisRenderer(xAxisRederer)

            // Same index-to-time mapping as for wind speed, reading dataTime from the turbulence
            // records.
            chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index in list.indices) {
                        list[index].dataTime
                    } else ""
                }
            }

            val set1: LineDataSet = LineDataSet(values, "")
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)
            set1.color = ColorUtils.getColor(R.color.colorBlue50)
            set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
                chart.axisLeft.axisMinimum
            }

            val data = LineData(set1)
            data.setDrawValues(false)
            data.setValueTextSize(9f)
            data.isHighlightEnabled = false

            chart.data = data
        } else {
            ChartUtil.showNoDataText(chart)
            // With no turbulence data, the container gets the placeholder row from addWpMaxItem,
            // whose titles stay as the layout defines them.
            addWpMaxItem(null, "", vp) //最大值
        }
    }

    /**
     * Same rebuild as addWpMaxItem, but for turbulence maxima. The first child stays and later
     * ones are removed. Each new row reuses the speed variance layout, with its two title views
     * set to fixed turbulence text.
     */
    private fun addTurbulenceMaxItem(list: List<MaxTurIntensity>?, vp: ViewGroup) {
        val childCount = vp.childCount
        if (childCount > 1) {
            // 从后往前移除，只保留第一个子View
            for (i in childCount - 1 downTo 1) {
                vp.removeViewAt(i)
            }
        }
        // Even with no maxima a row is added, so the titles still read as turbulence.
        if (list == null || list.isEmpty()) {
            //风速方差最大值View
            val view = View.inflate(appContext, R.layout.item_wind_pulsation_speed_variance, null)
            val tvMaxWindTitle: TextView = view.findViewById(R.id.textView3)//风速方差：最大值
            tvMaxWindTitle.text = "紊流强度最大值"
            val tvTitleDesc: TextView = view.findViewById(R.id.textView7)//风速方差
            tvTitleDesc.text = "紊流强度"

            vp.addView(view)
        } else {
            for (i in list.indices) {
                //风速方差最大值View
                val view = View.inflate(appContext, R.layout.item_wind_pulsation_speed_variance, null)
                val tvMaxWindTitle: TextView = view.findViewById(R.id.textView3)//风速方差：最大值
                tvMaxWindTitle.text = "紊流强度最大值"
                val tvTitleDesc: TextView = view.findViewById(R.id.textView7)//风速方差
                tvTitleDesc.text = "紊流强度"

                val tvMaxWindDate: TextView = view.findViewById(R.id.tv_max_wind_date)
                val tvMaxWindTime: TextView = view.findViewById(R.id.tv_max_wind_time)
                val tvMaxWindData3: TextView = view.findViewById(R.id.tv_max_wind_data3)

                tvMaxWindDate.text = list[i].timeOfDay
                tvMaxWindTime.text = list[i].timeOfSec
                tvMaxWindData3.text = list[i].turIntensity
                vp.addView(view)
            }
        }
    }

    /**
     * 阵风
     */
    fun setGustLineChartData(chart: LineChart) {
        // Granularity changes before the data check, so it stays at 0.01 for this chart even with
        // no gust data, overriding the step of 1 from initChart.
        val xAxis = chart.xAxis
        xAxis.granularity = 0.01f

        // Gust plots the whole list, one point per record, rather than one element chosen by
        // position.
        val list = gust.value
        if (list == null || list.isEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }

        val values = ArrayList<Entry>()
        for (i in list.indices) {
            values.add(Entry(i.toFloat(), list[i].gustFactor.toFloat(), null))
        }


        val xAxisRederer = object : CustomXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)) {

        }

        chart.setXAxisRenderer(xAxisRederer)

        // The finer granularity lets labels fall between indices, so truncation can give
        // neighbouring labels the same record; for example, 1.2 and 1.8 both show record 1's time.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index in list.indices) {
                    list[index].dataTime
                } else ""
            }
        }

        val set1: LineDataSet = LineDataSet(values, "")
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set1.color = ColorUtils.getColor(R.color.colorBlue20)

        set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
            chart.axisLeft.axisMinimum
        }

        val data = LineData(set1)
        data.setDrawValues(false)
        data.setValueTextSize(9f)
        data.isHighlightEnabled = false

        chart.data = data
    }

    /**
     * Plots the integral series of the element at position; like the other per-position methods it
     * checks for null and empty data but not the index, and it adds no max rows.
     */
    fun setTurbulenceIntegralData(chart: LineChart, position: Int) {

        if (turbulenceIntegral.value != null
                && turbulenceIntegral.value!![position].data != null
                && turbulenceIntegral.value!![position].data.isNotEmpty()) {

            val list = turbulenceIntegral.value!![position].data
            val values = ArrayList<Entry>()
            for (i in list.indices) {
                values.add(Entry(i.toFloat(), list[i].integralValue.toFloat(), null))
            }

            val xAxisRederer = object : CustomXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)) {

            }
            chart.setXAxisRenderer(xAxisRederer)
            chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index in list.indices) {
                        // This record type names its time field dateTime rather than dataTime.
                        list[index].dateTime
                    } else ""
                }
            }

            val set1: LineDataSet = LineDataSet(values, "")
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)

            set1.color = ColorUtils.getColor(R.color.colorBlue50)

            set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
                chart.axisLeft.axisMinimum
            }

            val data = LineData(set1)
            data.setDrawValues(false)
            data.setValueTextSize(9f)
            data.isHighlightEnabled = false

            chart.data = data
        } else {
            ChartUtil.showNoDataText(chart)
        }
    }

    /**
     * Draws one line per wind angle item, all sharing index-based x values, with a legend naming
     * each line.
     */
    fun setAngelData(chart: LineChart) {
        // The legend that initChart turned off is switched back on and placed centred above the
        // plot, outside the drawing area.
        chart.legend.isEnabled = true
        chart.legend.setDrawInside(false)
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        val list = angel.value
        if (list == null || list.isEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }

        val allValues = ArrayList<ArrayList<Entry>>()
        val allSet = java.util.ArrayList<ILineDataSet>()

        // Each item becomes its own LineDataSet labelled with item.name, so the legend lists the
        // lines in list order.
        for (j in list.indices) {
            val item = list[j]

            val values = ArrayList<Entry>()
            for (i in item.data.indices) {
                values.add(Entry(i.toFloat(), item.data[i].windAngle.toFloat(), null))
            }

            allValues.add(values)

            val set1: LineDataSet = LineDataSet(values, item.name)

            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawCircles(false)
            set1.setDrawCircleHole(false)

            // Line j takes colour j from the color_wind_complex array, so that array must hold at
            // least as many colours as there are items.
            set1.color = appContext.resources.getIntArray(R.array.color_wind_complex)[j]


            set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
                chart.axisLeft.axisMinimum
            }

            allSet.add(set1)
        }


        val xAxisRederer = object : CustomXAxisRenderer(chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)) {

        }

        chart.setXAxisRenderer(xAxisRederer)
        // X labels come only from the first item's records; every line shows the first item's time
        // at the same index, and indices past its end get an empty label.
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index in list[0].data.indices) {
                    list[0].data[index].dateTime
                } else ""
            }
        }

        // The left axis keeps the default number text and appends m/s to each label.
        chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return super.getFormattedValue(value) + "m/s"
            }
        }


        val data = LineData(allSet)
        data.setDrawValues(false)
        data.setValueTextSize(9f)
        // Unlike the other charts, highlighting stays on here, so single points can be selected.
        data.isHighlightEnabled = true

        chart.data = data
    }

    /**
     * Plots the coordinate pairs of the element at position as scatter points and joins the first
     * and last pairs with a line; the equation text is shown as the chart description.
     */
    fun setParameterData(chart: CombinedChart, position: Int) {
        // A null list, null pairs or an empty pair list ends the method after the no-data
        // fallback; position must still be a valid index.
        if (parameter.value == null || parameter.value!![position].data.cooParameters == null
                || parameter.value!![position].data.cooParameters.isEmpty()) {
            ChartUtil.showNoDataText(chart)
            return
        }
        //写方程的描述
        chart.description.apply {
            isEnabled = true
            // The description sits at fixed pixel coordinates 300, 100 instead of the library's
            // default corner.
            setPosition(300f, 100f)
            text = parameter.value!![position].data.equation
        }

        val list = parameter.value!![position].data.cooParameters

        val values = ArrayList<Entry>()
        val linearValues = ArrayList<Entry>()

        for (i in list.indices) {
            val item = list[i]

            // Each pair is a comma-separated string; a pair that lacks a second part, or whose
            // parts are not numbers, makes this throw. For "0.5,1.2" the point is x 0.5, y 1.2.
            val valueX = item.split(",")[0].toFloat()
            val valueY = item.split(",")[1].toFloat()

            values.add(Entry(valueX, valueY, null))

            // Only the first and last pairs feed the line, so pairs (0.1,0.2), (0.5,0.9) and
            // (1.0,1.4) give a line from (0.1,0.2) to (1.0,1.4); a single pair passes both tests
            // but is added once, which gives a one-point line.
            if (i == 0 || i == list.size - 1) {
                linearValues.add(Entry(valueX, valueY, null))
            }
        }

        var data: CombinedData = CombinedData()

        data.setDrawValues(false)
        data.setValueTextSize(9f)
        data.isHighlightEnabled = false


        // The lazy delegates build each set on first use, which comes just below, so both exist
        // before they go into the combined data.
        val scatterDataSet : ScatterDataSet by lazy {
            ScatterDataSet(values, "").apply {
                scatterShapeSize = 10f
                setDrawValues(false)
            }
        }

        val set1: LineDataSet by lazy {
            LineDataSet(linearValues, "")
        }

        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)

        set1.color = ColorUtils.getColor(R.color.colorBlue50)

        set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
            chart.axisLeft.axisMinimum
        }

        val scatterData = ScatterData(scatterDataSet)
        val lineData = LineData(set1)
        // CombinedData keeps separate scatter and line parts, so both calls are needed and the
        // second does not replace the first.
        data.setData(scatterData)
        data.setData(lineData)

        // Assigning the data makes the chart draw the scatter points and the line together.
        chart.data = data
    }
}
