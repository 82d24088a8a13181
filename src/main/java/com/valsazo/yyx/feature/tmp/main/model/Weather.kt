/*
 * A Weather record that Gson fills from JSON and that can be passed around through Java
 * serialization; because every field has a default, an instance can be built with no arguments.
 */
package com.valsazo.yyx.feature.tmp.main.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The SerializedName keys repeat the property names, and dr is the only Int.
 */
data class Weather(
    @SerializedName("city")
    var city: String="",
    @SerializedName("createTime")
    var createTime: String="",
    @SerializedName("date")
    var date: String="",
    @SerializedName("dr")
    var dr: Int=0,
    @SerializedName("id")
    var id: String="",
    @SerializedName("tem")
    var tem: String="",
    @SerializedName("tem1")
    var tem1: String="",
    @SerializedName("tem2")
    var tem2: String="",
    @SerializedName("updateTime")
    var updateTime: String="",
    @SerializedName("wea")
    var wea: String="",
    @SerializedName("week")
    var week: String="",
    @SerializedName("win")
    var win: String="",
    @SerializedName("winSpeed")
    var winSpeed: String=""
) : Serializable {
}
