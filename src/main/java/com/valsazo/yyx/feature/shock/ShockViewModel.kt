/*
 * Prepares chart data for the shock monitoring screen. It turns the selected group of measurement
 * points into deduplicated point-id lists, request objects and a query string, then fills
 * MPAndroidChart line and scatter charts and an AAChartView wind rose from LiveData that other
 * code fills with results. initGroupInfo must run after shockGroupItemListLiveData and the time
 * range are set, because it reads them with !! and builds the requests that later calls, such as
 * the end-time fill in setAcceleratedAndEnergyData, change. Each chart setter reads one LiveData,
 * shows a no-data text when it is null or empty, and otherwise replaces the chart's data wholesale
 * after initChart has set the shared look.
 */
package com.valsazo.yyx.feature.shock

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.home.alert.detail.bean.PointResultBean
import com.valsazo.yyx.feature.shock.bean.ShockGroupItem
import com.valsazo.yyx.feature.shock.bean.ShockHead
import com.valsazo.yyx.feature.shock.bean.ShockHilbertAndPowerSpectrum
import com.valsazo.yyx.feature.shock.bean.ShockWindItem
import com.valsazo.yyx.feature.shock.bean.TimeAndUnit
import com.valsazo.yyx.feature.shock.bean.request.QueryPointRequest
import com.valsazo.yyx.feature.shock.bean.request.ShockHeadRequest
import com.valsazo.yyx.feature.shock.bean.request.ShockNormalRequest
import com.valsazo.yyx.feature.shock.bean.request.ShockWindIdsRequest
import com.valsazo.yyx.feature.shock.view.MyMarkerView
import com.valsazo.yyx.utils.ChartUtil
import com.valsazo.yyx.utils.CustomXAxisRenderer
import com.valsazo.yyx.view.chat.MyMarkerPointTimeValueView
import com.elvevik.common.appContext
import com.elvevik.common.livedata.IntLiveData
import com.elvevik.common.livedata.StringLiveData
import com.elvevik.common.page.BaseViewModel
import com.lanlevio.appframework.custom_view.DateTextView
import com.lanlevio.appframework.utils.TimeUtil
import java.util.Date

class ShockViewModel : BaseViewModel() {

    /**
     * 0 selects all groups; any other value n picks the group at list index n - 1, because
     * groupNames puts the "all" label first.
     */
    var groupIndex = IntLiveData()
    /**
     * Selector labels: the "all" string followed by every group name, whichever group is selected.
     */
    var groupNames = MutableLiveData<ArrayList<String>>()
    /**
     * initQueryString dereferences both bounds with !!, so they must be non-null, though they may
     * be empty, before initGroupInfo runs.
     */
    var startTime = StringLiveData()
    /**
     * An empty end time is replaced by the time of the last sample in setAcceleratedAndEnergyData.
     */
    var endTime = StringLiveData()
    var aaChartWindSDModel = MutableLiveData<AAChartModel>()
    /**
     * Source list for initGroupInfo, which reads it with !!, so it must be set before that call.
     */
    var shockGroupItemListLiveData = MutableLiveData<ArrayList<ShockGroupItem>>()
    /**
     * Per-point time series read by setAcceleratedAndEnergyData.
     */
    var pointsResult = MutableLiveData<ArrayList<PointResultBean>>()
    var windSDItems = MutableLiveData<ArrayList<ShockWindItem>>()
    var hilbertAndPowerSpectrum = MutableLiveData<ShockHilbertAndPowerSpectrum>()
    /**
     * Deduplicated point ids from the selection; their order follows HashMap iteration, not group
     * order.
     */
    var speedPoints = MutableLiveData<Array<String>>()
    var windPoints = MutableLiveData<Array<String>>()
    var headInfo = MutableLiveData<ShockHead>()

    /**
     * Created in init so the query assignment in initQueryString, which goes through ?., has an
     * object to write into.
     */
    var queryPointRequest = MutableLiveData<QueryPointRequest>()
    var windRequest = MutableLiveData<ShockWindIdsRequest>()
    var hilbertAndPsRequest = MutableLiveData<ShockNormalRequest>()
    var headRequest = MutableLiveData<ShockHeadRequest>()

    init {
        queryPointRequest.value = QueryPointRequest()
    }

    /**
     * Collects point ids for the selected group, or the union over all groups, and rebuilds the
     * three requests and the query from them. Example: groups G1 (speed p1, p2; wind w1) and G2
     * (speed p2; wind w2); index 0 gives speed {p1, p2} and wind {w1, w2}, index 2 gives speed
     * [p2] and wind [w2]. projectId is parsed with toInt, so a non-numeric id throws
     * NumberFormatException.
     */
    fun initGroupInfo(projectId: String) {
        val strings = arrayListOf<String>()
        strings.add(appContext.getString(R.string.all))
        // Maps keyed and valued by pointId act as sets, so a point listed twice, or in two groups,
        // appears once.
        val speedSet: MutableMap<String, String> = HashMap(16)
        val windSet: MutableMap<String, String> = HashMap(16)
        if (groupIndex.value != 0) {
            shockGroupItemListLiveData.value!!.forEach {
                strings.add(it.groupName)
            }
            // Offset by one because index 0 stands for "all".
            val item = shockGroupItemListLiveData.value!![groupIndex.value - 1]
            item.speedPoints.forEach {
                speedSet[it.pointId] = it.pointId
            }
            item.windPoints.forEach {
                windSet[it.pointId] = it.pointId
            }
            speedPoints.value = speedSet.keys.toTypedArray()
            windPoints.value = windSet.keys.toTypedArray()
        } else {
            shockGroupItemListLiveData.value!!.forEach {
                strings.add(it.groupName)
                it.speedPoints.forEach { bean ->
                    speedSet[bean.pointId] = bean.pointId
                }
                it.windPoints.forEach { bean ->
                    windSet[bean.pointId] = bean.pointId
                }
            }
            speedPoints.value = speedSet.keys.toTypedArray()
            windPoints.value = windSet.keys.toTypedArray()
        }
        groupNames.value = strings
        // Built from the speed point ids, both time bounds and the numeric project id.
        windRequest.value = ShockWindIdsRequest(
            speedPoints.value!!,
            startTime.value,
            endTime.value, projectId.toInt()
        )
        // Built from the wind point ids, the fixed value 1024, the project id and only the end
        // time.
        hilbertAndPsRequest.value = ShockNormalRequest(
            1024,
            windPoints.value!!.toMutableList(),
            projectId.toInt(),
            endTime.value
        )
        // Its time field is the one setAcceleratedAndEnergyData overwrites when it derives the end
        // time.
        headRequest.value = ShockHeadRequest(
            speedPoints.value!!.toMutableList(),
            endTime.value,
            windPoints.value!!.toMutableList()
        )
        // Runs last because it reads windPoints and the time range set above.
        initQueryString()
    }

    /**
     * Writes a field query into queryPointRequest. Example: wind ids [w1, w2] with both times set
     * give "(data_id:w1 OR data_id:w2) AND data_time:[s TO e]", where s and e are the converted
     * times; an empty start gives "[* TO e]" and an empty end gives "[s TO *]".
     */
    private fun initQueryString() {
        val traceBuilder = StringBuilder()
        traceBuilder.append("(")
        // With no wind ids the request keeps its previous query; the "(" already appended is
        // dropped along with the builder.
        if (windPoints.value == null) return
        val infoIds = windPoints.value!!
        val size = infoIds.size
        for (i in 0 until size) {
            traceBuilder.append("data_id:").append(infoIds[i])
            // Ids are joined by OR, and the last id closes the parenthesis instead.
            if (i != infoIds.lastIndex) {
                traceBuilder.append(" OR ")
            } else {
                traceBuilder.append(")")
            }
        }
        traceBuilder.append(" AND data_time:[")
        // "*" leaves that side of the range open.
        if (startTime.value!!.isNotEmpty()) {
            // The stored time is parsed by one TimeUtil helper and reformatted by another for the
            // query.
            traceBuilder.append(TimeUtil.timeFormatForPointQuery(TimeUtil.timeFormatYYYYMMDDHHmmSSDDD(startTime.value)))
        } else {
            traceBuilder.append("*")
        }
        if (endTime.value!!.isEmpty()) {
            traceBuilder.append(" TO *]")
        } else {
            traceBuilder.append(" TO ${TimeUtil.timeFormatForPointQuery(TimeUtil.timeFormatYYYYMMDDHHmmSSDDD(endTime.value))}]")
        }
        queryPointRequest.value?.query = traceBuilder.toString()
    }

    /**
     * Shared base look: white background, a 1.5 s animation on both axes, drag without pinch zoom,
     * a bottom x axis with four labels, only the left y axis, both axes starting at 0 with a step
     * of 1, and no legend or description. The setters below lower the step and turn the legend on.
     */
    fun initChart(chart: LineChart) {
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(true)
        chart.animateXY(1500, 1500)
        chart.setPinchZoom(false)
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)

        chart.xAxis.textColor = Color.LTGRAY
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.granularity = 1f
        chart.xAxis.axisMinimum = 0f
        chart.setExtraOffsets(0f, 0f, 8f, 16f)
        chart.xAxis.setLabelCount(4)
        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        chart.axisLeft.granularity = 1f
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisLineColor = ColorUtils.getColor(R.color.transparent)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
    }

    /**
     * Applies exactly the same settings as the LineChart overload to a scatter chart.
     */
    fun initChart(chart: ScatterChart) {
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(true)
        chart.animateXY(1500, 1500)
        chart.setPinchZoom(false)
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)

        chart.xAxis.textColor = Color.LTGRAY
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.granularity = 1f
        chart.xAxis.axisMinimum = 0f
        chart.setExtraOffsets(0f, 0f, 8f, 16f)
        chart.xAxis.setLabelCount(4)
        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        chart.axisLeft.granularity = 1f
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisLineColor = ColorUtils.getColor(R.color.transparent)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
    }

    /**
     * Builds one acceleration line and one energy line per point from pointsResult, with the
     * sample index as x and the second column of each data row as y. Each Entry carries a
     * TimeAndUnit holding that index's timestamp, the point name and the line's unit, so
     * pointBean.times must be at least as long as every matched line's datas. The date picker is
     * touched only when the end time is empty.
     */
    fun setAcceleratedAndEnergyData(
        chartAccelerated: LineChart,
        chartEnergy: LineChart,
        datePicker: DateTextView
    ) {

        // Both charts get the no-data text and keep whatever data they already held.
        if ((pointsResult.value == null || pointsResult.value!!.isEmpty())) {
            ChartUtil.showNoDataText(chartAccelerated)
            ChartUtil.showNoDataText(chartEnergy)
            return
        }
        // Overrides the step of 1 set by initChart so that small y values get their own ticks.
        chartAccelerated.axisLeft.granularity = 0.000001f
        chartEnergy.axisLeft.granularity = 0.000001f

        chartAccelerated.legend.isEnabled = true
        chartAccelerated.legend.setDrawInside(true)
        chartAccelerated.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chartAccelerated.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        chartEnergy.legend.isEnabled = true
        chartEnergy.legend.setDrawInside(true)
        chartEnergy.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chartEnergy.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER


        // Takes the last timestamp of the last point as the end time, so that point's times must
        // be non-empty, and headRequest must already exist, which initGroupInfo ensures.
        if (endTime.value!!.isEmpty()) {
            pointsResult.value!!.last().times.last().also {
                endTime.value = TimeUtil.timeFormatYYYYMMDDHHmmSS(it)
                val lastDate = TimeUtil.farmatTime(it)
                datePicker.setDate(Date(lastDate))
                headRequest.value!!.time = endTime.value
            }
        }


        val viewPortHandler = chartAccelerated.viewPortHandler
        val xAxis = chartAccelerated.xAxis
        val transformer = chartAccelerated.getTransformer(YAxis.AxisDependency.LEFT)

        // Each renderer is built from its own chart's viewport handler, x axis and left-axis
        // transformer, so one renderer cannot serve both charts.
        chartAccelerated.setXAxisRenderer(object : CustomXAxisRenderer(
            viewPortHandler,
            xAxis,
            transformer
        ) {
        })


        val viewPortHandler1 = chartEnergy.viewPortHandler
        val xAxis1 = chartEnergy.xAxis
        val transformer1 = chartEnergy.getTransformer(YAxis.AxisDependency.LEFT)

        chartEnergy.setXAxisRenderer(object : CustomXAxisRenderer(
            viewPortHandler1,
            xAxis1,
            transformer1
        ) {
        })

        val accLineData = LineData()
        val energyLineData = LineData()
        for (pointBean in pointsResult.value!!) {

            // Each point with lines gets one data set per chart, even when none of them matches.
            val accEntries = arrayListOf<Entry>()
            val energyEntries = arrayListOf<Entry>()
            // A point without lines is skipped
            if (pointBean.lineList.isNullOrEmpty()) continue
            pointBean.lineList.forEach {

                // Lines are picked by exact match of the physical quantity name; a line with any
                // other name adds nothing to either chart.
                if ("加速度均方根" == it.phyName) {
                    for (index in it.datas.indices) {
                        accEntries.add(
                            Entry(
                                index.toFloat(),
                                it.datas[index][1].toFloat(),
                                TimeAndUnit(
                                    pointBean.times[index],
                                    pointBean.pointName,
                                    it.unit
                                )
                            )
                        )
                    }
                } else if ("能量系数" == it.phyName) {
                    for (index in it.datas.indices) {
                        energyEntries.add(
                            Entry(
                                index.toFloat(),
                                it.datas[index][1].toFloat(),
                                TimeAndUnit(
                                    pointBean.times[index],
                                    pointBean.pointName,
                                    it.unit
                                )
                            )
                        )
                    }
                }
            }

            val accLineDataSet = LineDataSet(accEntries, pointBean.pointName)
            accLineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            accLineDataSet.setDrawValues(false)
            accLineDataSet.setDrawCircles(false)
            accLineDataSet.setDrawCircleHole(false)

            // Colors are random on each call, so a point usually gets different colors in the two
            // charts and on each redraw.
            accLineDataSet.color = ColorUtils.getRandomColor()
            accLineDataSet.fillFormatter =
                IFillFormatter { dataSet, dataProvider ->
                    chartAccelerated.axisLeft.axisMinimum
                }

            accLineData.addDataSet(accLineDataSet)


            val energyLineDataSet = LineDataSet(energyEntries, pointBean.pointName)
            energyLineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            energyLineDataSet.setDrawValues(false)
            energyLineDataSet.setDrawCircles(false)
            energyLineDataSet.setDrawCircleHole(false)

            energyLineDataSet.color = ColorUtils.getRandomColor()
            energyLineDataSet.fillFormatter =
                IFillFormatter { dataSet, dataProvider ->
                    chartAccelerated.axisLeft.axisMinimum
                }

            energyLineData.addDataSet(energyLineDataSet)




            // Replaced on every pass of the loop, so the timestamps of the last point with lines
            // label both x axes. Example: x = 2.0 shows times[2]; x = -1 shows an empty label; an
            // index past the end, or an empty time, falls back to default number formatting.
            chartAccelerated.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {

                    val index = value.toInt()
                    if (index < 0) {
                        return ""
                    }

                    return if (pointBean.times.getOrNull(index).isNullOrEmpty())
                        super.getFormattedValue(value)
                    else
                        pointBean.times[index]

                }

            })
            chartEnergy.xAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {

                    val index = value.toInt()
                    if (index < 0) {
                        return ""
                    }

                    return if (pointBean.times.getOrNull(index).isNullOrEmpty())
                        super.getFormattedValue(value)
                    else
                        pointBean.times[index]

                }

            })

        }

        // Data is assigned after the loop, so all data sets appear at once.
        chartAccelerated.data = accLineData
        chartEnergy.data = energyLineData
    }

    /**
     * Installs a MyMarkerPointTimeValueView as the chart's marker, replacing any earlier one, such
     * as the one set by setMarkerViewNameXy.
     */
    fun setMarkerView(context: Context, chart: LineChart) {
        val marker = MyMarkerPointTimeValueView(context, R.layout.custom_marker_view)
        marker.chartView = chart // For bounds control
        chart.marker = marker
    }

    /**
     * Installs a MyMarkerView instead; whichever of the two marker setters runs last stays on the
     * chart.
     */
    fun setMarkerViewNameXy(context: Context, chart: LineChart) {
        val xYMarker = MyMarkerView(context, R.layout.custom_marker_view)
        xYMarker.chartView = chart // For bounds control
        chart.marker = xYMarker
    }

    //设置风玫瑰图表数据
    fun setAAChartWindSDData(chart: AAChartView) {
        // The polar scatter model is built only once and then reused, and later calls only swap
        // its series. On the first build it gets a single placeholder series holding the point
        // [360, 0] as [angle, speed].
        if (aaChartWindSDModel.value == null) {
            val aaOptions = AAChartModel()
                .chartType(AAChartType.Scatter)
                .polar(true)
                .stacking(AAChartStackingType.Normal)
                .dataLabelsEnabled(false)
                .markerRadius(8.0f) //scatter图表中散点的半径
                .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank) //设置 scatter 散点样式为空心
            aaChartWindSDModel.value = aaOptions
                .series(
                    arrayOf(
                        AASeriesElement()
                            .data(
                                arrayOf(
                                    arrayOf(360.0, 0.0)
                                )
                            )
                    )
                )
        }

        // With no wind data the series falls back to the same single placeholder point.
        if (windSDItems.value == null || windSDItems.value!!.isEmpty()) {
            // The object is unchanged, but setting the value again still notifies observers.
            aaChartWindSDModel.value = aaChartWindSDModel.value!!.apply {
                series(
                    arrayOf(
                        AASeriesElement().data(
                            arrayOf(
                                arrayOf(360.0, 0.0)
                            )
                        )
                    )
                )
            }
        } else {
            val rainDrops = windSDItems.value!!
            // Groups readings by dataId so each source becomes one series of [direction angle,
            // speed] pairs. Example: readings (d1, 90, 3), (d2, 180, 5) and (d1, 270, 2) give d1 =
            // [[90, 3], [270, 2]] and d2 = [[180, 5]]. Series order follows HashMap iteration.
            val datasMap = HashMap<String, ArrayList<Array<Float>>>(16)
            rainDrops.forEach {
                val dataId = it.dataId
                if (datasMap.containsKey(dataId)) {
                    datasMap[dataId]!!.add(arrayOf(it.directionAngle.toFloat(), it.speed.toFloat()))
                } else {
                    datasMap[dataId] = arrayListOf(
                        arrayOf(
                            it.directionAngle.toFloat(),
                            it.speed.toFloat()
                        )
                    )
                }
            }
            val seriesMap = ArrayList<AASeriesElement>()

            for ((key, value) in datasMap) {
                val element = AASeriesElement()
                    .name(key)
                    .color(ColorUtils.int2RgbString(ColorUtils.getRandomColor()))
                seriesMap.add(element.data(value.toArray()))
            }
            aaChartWindSDModel.value = aaChartWindSDModel.value!!.series(seriesMap.toTypedArray())
        }
        // Redraws with whatever series were just set, placeholder included.
        chart.aa_drawChartWithChartModel(aaChartWindSDModel.value!!)
    }

    //设置功率谱图表数据
    fun setPowerSpectrumData(chart: LineChart) {


        // A null model or an empty list shows the no-data text and returns before any chart
        // setting changes.
        if (hilbertAndPowerSpectrum.value == null || hilbertAndPowerSpectrum.value!!.psdVos.isNullOrEmpty()) return ChartUtil.showNoDataText(
            chart
        )


        chart.legend.isEnabled = true
        chart.legend.setDrawInside(true)
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        // x values here are frequencies rather than indices, so both axes get fine steps.
        chart.xAxis.granularity = 0.000001f
        chart.axisLeft.granularity = 0.000001f

        val viewPortHandler = chart.viewPortHandler
        val xAxis = chart.xAxis
        val transformer = chart.getTransformer(YAxis.AxisDependency.LEFT)

        chart.setXAxisRenderer(object : CustomXAxisRenderer(viewPortHandler, xAxis, transformer) {
        })

        // Only negative positions get a blank label; all others use default number formatting.
        chart.xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                val index = value.toInt()
                if (index < 0) {
                    return ""
                }

                return super.getFormattedValue(value)

            }

        })

        val lineData = LineData()

        // Each psdVo becomes its own data set in one LineData, so several points share the chart.
        hilbertAndPowerSpectrum.value!!.psdVos.forEach { psdVo ->

            val lineValues = ArrayList<Entry>()
            // Every psdVo needs freq at least as long as spectrum; x comes from freq and y
            // from spectrum.
            for (index in psdVo.spectrum.indices) {
                lineValues.add(
                    Entry(
                        psdVo.freq[index].toFloat(),
                        psdVo.spectrum[index].toFloat(),
                        psdVo.pointName
                    )
                )
            }

            val lineDataSet = LineDataSet(lineValues, psdVo.pointName)
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.setDrawValues(false)
            lineDataSet.setDrawCircles(false)
            lineDataSet.setDrawCircleHole(false)

            lineDataSet.color = ColorUtils.getRandomColor()
            lineDataSet.fillFormatter =
                IFillFormatter { dataSet, dataProvider ->
                    chart.axisLeft.axisMinimum
                }
            lineData.addDataSet(lineDataSet)
        }
        chart.data = lineData


    }

    //设置希尔伯特图表数据
    fun setXiHuangData(chart: ScatterChart, position: Int) {


        // A null model or an empty list shows the no-data text and leaves the chart settings
        // unchanged.
        if (hilbertAndPowerSpectrum.value == null || hilbertAndPowerSpectrum.value!!.hilbertVos.isNullOrEmpty()) return ChartUtil.showNoDataText(
            chart
        )


        chart.legend.isEnabled = true
        chart.legend.setDrawInside(true)
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        chart.xAxis.granularity = 0.000001f
        chart.axisLeft.granularity = 0.000001f

        // The element is read again on the next lines for its name; both reads return the same
        // element.
        val hilbert = hilbertAndPowerSpectrum.value!!.hilbertVos[position]
        val values = hilbert.datas
        val pName = hilbertAndPowerSpectrum.value!!.hilbertVos[position].pointName


        val entries = ArrayList<Entry>()
        for (index in values.indices) {

            entries.add(
                Entry(
                    values[index][0].toFloat(),
                    values[index][1].toFloat(),
                    pName
                )
            )
        }


        val viewPortHandler = chart.viewPortHandler
        val xAxis = chart.xAxis
        val transformer = chart.getTransformer(YAxis.AxisDependency.LEFT)

        chart.setXAxisRenderer(object : CustomXAxisRenderer(viewPortHandler, xAxis, transformer) {
        })

        chart.xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {

                val index = value.toInt()
                if (index < 0) {
                    return ""
                }

                return super.getFormattedValue(value)

            }

        })


        val scatterDataSet = ScatterDataSet(entries, pName)
        scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        scatterDataSet.color = ColorTemplate.COLORFUL_COLORS[0]
        scatterDataSet.scatterShapeHoleRadius = 3f


        val scatterData = ScatterData(scatterDataSet)
        scatterData.setDrawValues(false)
        scatterData.setValueTextSize(9f)


        // Replaces any previous scatter data, so choosing another position shows only that series.
        chart.data = scatterData

    }

}
