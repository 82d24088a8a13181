/*
 * Gson reads an alert flag and a list of PointTableResult entries; absent keys fall back to false
 * and an empty list.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

data class ShockHead(

    @SerializedName("alert")
    var alert: Boolean = false,
    @SerializedName("pointTableResults")
    var pointTableResults: List<PointTableResult> = emptyList()
)
