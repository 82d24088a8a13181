/*
 * Gson-mapped group of a count, a dataTime string and named DataN entries; absent keys keep empty
 * defaults.
 */
package com.valsazo.yyx.feature.car.page.time.bean

import com.google.gson.annotations.SerializedName

data class AllData(
    @SerializedName("count")
    var count: String = "",
    @SerializedName("data")
    var data: List<DataN> = listOf(),
    @SerializedName("dataTime")
    var dataTime: String = ""
)
