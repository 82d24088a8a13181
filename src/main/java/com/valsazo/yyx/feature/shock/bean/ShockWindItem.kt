/*
 * Holds one wind data record that Gson maps from JSON keys of the same names. Every value,
 * including speed and angle, stays a string and defaults to empty, so a record can be built
 * without arguments.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

data class ShockWindItem(
    @SerializedName("dataId")
    var dataId: String = "",
    @SerializedName("dataTime")
    var dataTime: String = "",
    @SerializedName("directionAngle")
    var directionAngle: String = "",
    @SerializedName("directionUnit")
    var directionUnit: String = "",
    @SerializedName("speed")
    var speed: String = "",
    @SerializedName("speedUnit")
    var speedUnit: String = "",
    @SerializedName("timeOfDay")
    var timeOfDay: String = "",
    @SerializedName("timeOfSec")
    var timeOfSec: String = ""
)
