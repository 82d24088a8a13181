/*
 * Holds the maximum and minimum wind values for one dateTime, all kept as strings read from
 * matching JSON keys.
 */
package com.valsazo.yyx.feature.wind.page.average.bean

import com.google.gson.annotations.SerializedName

data class WindExtreme(
    @SerializedName("dateTime")
    var dateTime: String = "",
    @SerializedName("maximum")
    var maximum: String = "",
    @SerializedName("minimum")
    var minimum: String = ""
)
