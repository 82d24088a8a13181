/*
 * Gson-mapped wrapper of a name and a DataE list, defaulting to an empty list and empty name.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class PulsationWindAngel(
    @SerializedName("data")
    var `data`: List<DataE> = emptyList(),
    @SerializedName("name")
    var name: String = ""
)
