/*
 * Pairs a list of CarWeightBean records with a name string.
 */
package com.valsazo.yyx.feature.car.page.basic.bean

data class DataWeight(
    val dataWeight: List<CarWeightBean>,
    val name: String
)
