/*
 * Pairs a list of CarLaneBean records with a name string.
 */
package com.valsazo.yyx.feature.car.page.basic.bean

data class DataLane(
    val dataLane: List<CarLaneBean>,
    val name: String
)
