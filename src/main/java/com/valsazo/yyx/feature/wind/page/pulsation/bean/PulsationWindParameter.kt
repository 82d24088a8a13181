/*
 * Gson-mapped wrapper of a viewName and one DataR, defaulting to DataR() and an empty viewName.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class PulsationWindParameter(
    @SerializedName("data")
    var `data`: DataR = DataR(),
    @SerializedName("viewName")
    var viewName: String = ""
)
