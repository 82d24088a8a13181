/*
 * One Gson-mapped wind reading whose fields, speed and times included, all stay strings, so
 * callers parse any numbers themselves.
 */
package com.valsazo.yyx.feature.wind.page.average.bean

import com.google.gson.annotations.SerializedName

/**
 * With every field defaulted, a missing key leaves an empty string, which a numeric parse rejects.
 */
data class WindComplexItemBean(
    @SerializedName("dataTime")
    var dataTime: String = "",
    @SerializedName("direction")
    var direction: String = "",
    @SerializedName("level")
    var level: String = "",
    @SerializedName("speed")
    var speed: String = "",
    @SerializedName("speedUnit")
    var speedUnit: String = "",
    @SerializedName("timeOfDay")
    var timeOfDay: String = "",
    @SerializedName("timeOfSec")
    var timeOfSec: String = ""
)
