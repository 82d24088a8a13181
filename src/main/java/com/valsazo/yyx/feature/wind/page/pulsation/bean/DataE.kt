/*
 * Gson bean for one record holding dateTime and windAngle, both kept as plain strings.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class DataE(
    @SerializedName("dateTime")
    var dateTime: String = "",
    @SerializedName("windAngle")
    var windAngle: String = ""
)
