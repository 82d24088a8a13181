/*
 * Gson bean carrying turIntensity entries alongside maxTurIntensity entries, with absent keys
 * leaving empty lists.
 */
package com.valsazo.yyx.feature.wind.page.pulsation.bean

import com.google.gson.annotations.SerializedName

data class DataQ(
    @SerializedName("maxTurIntensity")
    var maxTurIntensity: List<MaxTurIntensity> = listOf(),
    @SerializedName("turIntensity")
    var turIntensity: List<TurIntensity> = listOf()
)
