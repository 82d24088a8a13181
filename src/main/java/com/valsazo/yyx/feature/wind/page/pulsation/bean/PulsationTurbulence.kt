/*
 * Gson-mapped wrapper of a name and one DataQ, defaulting to DataQ() and an empty name.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class PulsationTurbulence(
    @SerializedName("data")
    var `data`: DataQ = DataQ(),
    @SerializedName("name")
    var name: String = ""
)
