/*
 * Pairs a list of CarStyleBean records with a name string.
 */
package com.valsazo.yyx.feature.car.page.basic.bean

data class DataModel(
    val dataModel: List<CarStyleBean>,
    val name: String
)
