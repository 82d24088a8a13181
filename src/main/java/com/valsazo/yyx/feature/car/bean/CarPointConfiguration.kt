/*
 * Gson-mapped record of one point's lane configuration, with each property bound to its JSON key.
 * Every property has a default, so Kotlin also provides a no-argument constructor.
 */
package com.valsazo.yyx.feature.car.bean

import com.google.gson.annotations.SerializedName

data class CarPointConfiguration(

    @SerializedName("dr")
    var dr: Int = 0,

    @SerializedName("id")
    var id: String = "",

    @SerializedName("laneName")
    var laneName: String = "",

    @SerializedName("laneNum")
    var laneNum: Int = 0,

    @SerializedName("pointDirection")
    var pointDirection: String = "",

    @SerializedName("pointId")
    var pointId: String = "",

    @SerializedName("pointName")
    var pointName: String = "",

    @SerializedName("projectId")
    var projectId: Int = 0
)
