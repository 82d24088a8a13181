/*
 * Groups the model, speed, lane and weight data sets; any of them may be null.
 */
package com.valsazo.yyx.feature.car.page.basic.bean

data class CarBasicAllBean(
    val dataModel: DataModel?,
    val dataSpeed: DataSpeed?,
    val dataLane: DataLane?,
    val dataWeight: DataWeight?
)
