/*
 * Gson response holding wind readings in data and a separate maxAvgSpeed list, both defaulting to
 * empty lists.
 */
package com.valsazo.yyx.feature.wind.page.average.bean

import com.google.gson.annotations.SerializedName

data class WindComplexBean(
    @SerializedName("data")
    var `data`: List<WindComplexItemBean> = emptyList(),
    @SerializedName("maxAvgSpeed")
    var maxAvgSpeed: List<WindComplexItemBean> = emptyList()
)
