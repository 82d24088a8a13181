/*
 * Empty placeholders and colors for the wind rose chart.
 */
package com.valsazo.yyx.feature.wind.page.average.bean

import com.valsazo.yyx.R
import com.elvevik.common.appContext

object WindAverageConstant {

    /**
     * Sixteen zeros, one per compass sector below, for drawing an empty rose.
     */
    val aaSeriesDataRoseEmpty = Array<Any>(16) { 0 }

    /**
     * Sixteen compass points clockwise from north in 22.5-degree steps, matching the empty series
     * by index.
     */
    val aaCategoriesDataRoseEmpty = arrayOf(
        "N",
        "NNE",
        "NE",
        "ENE",
        "E",
        "ESE",
        "SE",
        "SSE",
        "S",
        "SSW",
        "SW",
        "WSW",
        "W",
        "WNW",
        "NW",
        "NNW"
    )

    /**
     * Resolved on first object access, needing appContext set.
     */
    val windComplexColors =
        appContext.resources.getIntArray(R.array.color_wind_complex)
}
