/*
 * Gson-mapped record pairing an average and variance with three time fields; every value is a
 * string defaulting to empty, so numbers need parsing.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class MaxPulseVariance(
    @SerializedName("average")
    var average: String = "",
    @SerializedName("dataTime")
    var dataTime: String = "",
    @SerializedName("timeOfDay")
    var timeOfDay: String = "",
    @SerializedName("timeOfSec")
    var timeOfSec: String = "",
    @SerializedName("variance")
    var variance: String = ""
)
