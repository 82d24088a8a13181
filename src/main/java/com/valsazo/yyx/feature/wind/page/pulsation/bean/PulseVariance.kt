/*
 * Gson model for one variance record; every value, average and variance included, stays a string,
 * so callers parse numbers themselves.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class PulseVariance(
    @SerializedName("average")
    var average: String = "",
    @SerializedName("dataTime")
    var dataTime: String = "",
    @SerializedName("dateTime")
    var dateTime: String = "",
    @SerializedName("timeOfDay")
    var timeOfDay: String = "",
    @SerializedName("timeOfSec")
    var timeOfSec: String = "",
    @SerializedName("variance")
    var variance: String = ""
)
