/*
 * Gson-mapped accumulatedValue and avgValue strings plus Data points pairing a count with a
 * dataTime; every value stays a string.
 */
package com.valsazo.yyx.feature.car.page.time.bean

import com.google.gson.annotations.SerializedName

data class CarTimeGlobalBean(
    @SerializedName("accumulatedValue")
    var accumulatedValue: String = "",
    @SerializedName("avgValue")
    var avgValue: String = "",
    @SerializedName("data")
    var `data`: List<Data> = listOf()
)
