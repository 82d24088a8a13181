/*
 * Carries one direction entry of a wind rose: its direction, angle, count, frequency and
 * percentage, kept as raw JSON strings, not numbers.
 */
package com.valsazo.yyx.feature.wind.page.average.bean

import com.google.gson.annotations.SerializedName

data class WindRoseItemBean(
    @SerializedName("direction")
    var direction: String = "",
    @SerializedName("directionAngle")
    var directionAngle: String = "",
    @SerializedName("count")
    var count: String = "",
    @SerializedName("frequency")
    var frequency: String = "",
    @SerializedName("percentage")
    var percentage: String = ""
)
