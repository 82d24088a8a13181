/*
 * Gson-mapped point pairing a count string with a dataTime string, both empty by default.
 */
package com.valsazo.yyx.feature.car.page.time.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("count")
    var count: String = "",
    @SerializedName("dataTime")
    var dataTime: String = ""
)
