/*
 * Gson model that pairs a name string with a nested Data payload; defaults fill in any absent
 * keys.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class PulsationWindSpeed(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("name")
    var name: String = ""
)
