package com.valsazo.yyx.feature.tmp.main.model

import java.io.Serializable

/**
 * The project's map details with the weather at its place.
 */
data class MapAndWeather(
    var weather: Weather? = null
) : Serializable
