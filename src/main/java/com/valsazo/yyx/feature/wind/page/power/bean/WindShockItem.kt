/*
 * Gson-mapped record holding a freq list and five lists of doubles named real, vonkaman,
 * davenport, harris and simiu, plus an int type.
 */
package com.valsazo.yyx.feature.wind.page.power.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys absent from the JSON leave empty lists and type 0.
 */
data class WindShockItem(
    @SerializedName("freq")
    var freq: List<Double> = listOf(),
    @SerializedName("real")
    var real: List<Double> = listOf(),
    @SerializedName("vonkaman")
    var vonkaman: List<Double> = listOf(),
    @SerializedName("davenport")
    var davenport: List<Double> = listOf(),
    @SerializedName("harris")
    var harris: List<Double> = listOf(),
    @SerializedName("simiu")
    var simiu: List<Double> = listOf(),
    @SerializedName("type")
    var type:Int = 0,
)
