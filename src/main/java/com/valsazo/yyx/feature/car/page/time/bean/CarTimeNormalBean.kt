/*
 * Gson-mapped pair of lists, AllData groups and CountData name-count entries, each empty when
 * absent.
 */
package com.valsazo.yyx.feature.car.page.time.bean

import com.google.gson.annotations.SerializedName

data class CarTimeNormalBean(
    @SerializedName("allData")
    var allData: List<AllData> = listOf(),
    @SerializedName("countData")
    var countData: List<CountData> = listOf()
)
