/*
 * Pairs a list of CarSpeedBean records with a name string.
 */
package com.valsazo.yyx.feature.car.page.basic.bean

data class DataSpeed(
    val dataSpeed: List<CarSpeedBean>,
    val name: String
)
