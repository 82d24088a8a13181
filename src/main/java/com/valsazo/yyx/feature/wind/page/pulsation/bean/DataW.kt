/*
 * Gson bean pairing a dateTime string with an integralValue that also stays an unparsed string.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class DataW(
    @SerializedName("dateTime")
    var dateTime: String = "",
    @SerializedName("integralValue")
    var integralValue: String = ""
)
