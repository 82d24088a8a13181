/*
 * Gson fills two lists from "hilbertVos" and "psdVos", one list for each item type.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike its element types, this is not a data class, so equals compares references.
 */
class ShockHilbertAndPowerSpectrum(
    @SerializedName("hilbertVos")
    var hilbertVos: List<ShockHilbertItem> = emptyList(),

    @SerializedName("psdVos")
    var psdVos: List<ShockPowerSpectrumItem> = emptyList()
)
