/*
 * Groups wind rose direction entries under one speed level, so each level has its own percentage
 * and list of WindRoseItemBean rows.
 */
package com.valsazo.yyx.feature.wind.page.average.bean

import com.google.gson.annotations.SerializedName

data class WindRoseSpeedItemBean(
    @SerializedName("level")
    var level: String = "",
    @SerializedName("speed")
    var speed: String = "",
    @SerializedName("percentage")
    var percentage: String = "",
    @SerializedName("speedInfo")
    var speedInfo: List<WindRoseItemBean> = emptyList()
)
