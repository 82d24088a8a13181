/*
 * Gson-mapped name and count string pair, shaped like CountData but held in AllData.
 */
package com.valsazo.yyx.feature.car.page.time.bean

import com.google.gson.annotations.SerializedName

data class DataN(
    @SerializedName("count")
    var count: String = "",
    @SerializedName("name")
    var name: String = ""
)
