package com.valsazo.yyx.feature.tmp.main.model

import com.google.gson.annotations.SerializedName

/**
 * 设计单位信息
 */
data class DesignUnit(
        @SerializedName("dr")
        var dr: Int = 0
)
