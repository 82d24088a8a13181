/*
 * Gson-mapped name and count pair, both strings that default to empty.
 */
package com.valsazo.yyx.feature.car.page.time.bean

import com.google.gson.annotations.SerializedName

data class CountData(
    @SerializedName("count")
    var count: String = "",
    @SerializedName("name")
    var name: String = ""
)
