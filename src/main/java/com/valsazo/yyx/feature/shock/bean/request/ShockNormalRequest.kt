package com.valsazo.yyx.feature.shock.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 普通
 * calcSize	计算大小
 */
data class ShockNormalRequest(
    @SerializedName("calcSize")
    var calcSize: Int = 1024,
    @SerializedName("pointIds")
    var pointIds: List<String> = emptyList(),
    @SerializedName("projectId")
    var projectId: Int,
    @SerializedName("time")
    var time: String = ""
)
