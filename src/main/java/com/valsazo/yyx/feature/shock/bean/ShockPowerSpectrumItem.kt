/*
 * Carries one point's power spectrum as "freq" and "spectrum" lists of doubles, along with a
 * single "bfreq" value and the point's id and name.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

data class ShockPowerSpectrumItem(

    @SerializedName("bfreq")
    var bfreq: Double = 0.0,
    @SerializedName("freq")
    var freq: List<Double> = emptyList(),
    @SerializedName("pointId")
    var pointId: String = "",
    @SerializedName("pointName")
    var pointName: String = "",
    @SerializedName("spectrum")
    var spectrum: List<Double> = emptyList()
)
