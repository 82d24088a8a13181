/*
 * Gson-mapped record of a turIntensity value with three time fields, each a string defaulting to
 * empty, so numbers need parsing.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class MaxTurIntensity(
    @SerializedName("dataTime")
    var dataTime: String = "",
    @SerializedName("timeOfDay")
    var timeOfDay: String = "",
    @SerializedName("timeOfSec")
    var timeOfSec: String = "",
    @SerializedName("turIntensity")
    var turIntensity: String = ""
)
