/*
 * Stand-in for AAChartCore-Kotlin (com.github.aachartmodel, not served): the chart model with its
 * builder-style setters, the series element and the option enums.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Only two chart types exist in this stub. AAChartCore-Kotlin's AAChartType has many more, such as
 * Line, Area and Pie.
 */
enum class AAChartType { Column, Scatter }

enum class AAChartStackingType { Normal }

enum class AAChartSymbolStyleType { InnerBlank }

class AAChartModel {
    var chartType: AAChartType? = null
    var stacking: AAChartStackingType? = null
    var polar: Boolean? = null
    var dataLabelsEnabled: Boolean? = null
    var markerRadius: Float? = null
    var markerSymbolStyle: AAChartSymbolStyleType? = null
    var categories: Array<String>? = null
    var series: Array<AASeriesElement>? = null
    var colorsTheme: Array<String>? = null

    fun chartType(prop: AAChartType) = apply { chartType = prop }

    fun stacking(prop: AAChartStackingType) = apply { stacking = prop }

    fun polar(prop: Boolean) = apply { polar = prop }

    fun dataLabelsEnabled(prop: Boolean) = apply { dataLabelsEnabled = prop }

    fun markerRadius(prop: Float) = apply { markerRadius = prop }

    fun markerSymbolStyle(prop: AAChartSymbolStyleType) = apply { markerSymbolStyle = prop }

    fun categories(prop: Array<String>) = apply { categories = prop }

    fun series(prop: Array<AASeriesElement>) = apply { series = prop }
}

class AASeriesElement {
    var name: String? = null
    var color: String? = null
    var data: Array<*>? = null

    fun name(prop: String) = apply { name = prop }

    fun color(prop: String) = apply { color = prop }

    /** Points: plain values, or [x, y] arrays. */
    fun data(prop: Array<*>) = apply { data = prop }
}
