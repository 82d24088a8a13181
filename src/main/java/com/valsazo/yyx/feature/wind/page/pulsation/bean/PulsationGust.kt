package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

/**
 * 阵风因子
 */
data class PulsationGust(
    @SerializedName("dataTime")
    var dataTime: String = "",
    @SerializedName("gustFactor")
    var gustFactor: String = ""
)
