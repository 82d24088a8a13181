/*
 * Gson model for one turIntensity reading and its time fields, all kept as strings.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a missing key reads as empty.
 */
data class TurIntensity(
    @SerializedName("dataTime")
    var dataTime: String = "",
    @SerializedName("dateTime")
    var dateTime: String = "",
    @SerializedName("timeOfDay")
    var timeOfDay: String = "",
    @SerializedName("timeOfSec")
    var timeOfSec: String = "",
    @SerializedName("turIntensity")
    var turIntensity: String = ""
)
