/*
 * Gson fills the "datas" list and "total" count from the JSON keys with the same names.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

data class PointTableResult(

    @SerializedName("datas")
    var datas: List<Data> = emptyList(),
    @SerializedName("total")
    var total: Int = 0
)
