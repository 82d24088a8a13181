/*
 * Gson bean holding an equation string and a cooParameters list, both kept as text.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class DataR(
    @SerializedName("cooParameters")
    var cooParameters: List<String> = listOf(),
    @SerializedName("equation")
    var equation: String = ""
)
