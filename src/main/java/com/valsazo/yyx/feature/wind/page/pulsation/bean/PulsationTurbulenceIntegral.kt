/*
 * Gson-mapped wrapper of a name and a DataW list, defaulting to an empty list and empty name.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class PulsationTurbulenceIntegral(
    @SerializedName("data")
    var `data`: List<DataW> = emptyList(),
    @SerializedName("name")
    var name: String = ""
)
