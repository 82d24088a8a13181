/*
 * Gson bean pairing a pulseVariance list with a maxPulseVariance list, each empty when its key is
 * absent.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("maxPulseVariance")
    var maxPulseVariance: List<MaxPulseVariance> = listOf(),
    @SerializedName("pulseVariance")
    var pulseVariance: List<PulseVariance> = listOf()
)
