package com.valsazo.yyx.feature.shock.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 抖头
 */
data class ShockHeadRequest(
    @SerializedName("speedPointIds")
    var speedPointIds: List<String> = emptyList(),
    @SerializedName("time")
    var time: String = "",
    @SerializedName("windPointIds")
    var windPointIds: List<String> = emptyList()
)
