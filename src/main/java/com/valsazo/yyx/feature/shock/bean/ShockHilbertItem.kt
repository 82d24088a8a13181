/*
 * Carries one point's Hilbert data as a nested list of doubles, tagged by the point's id and name.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

data class ShockHilbertItem(

    @SerializedName("datas")
    var datas: List<List<Double>> = emptyList(),
    @SerializedName("pointId")
    var pointId: String = "",
    @SerializedName("pointName")
    var pointName: String = ""
)
