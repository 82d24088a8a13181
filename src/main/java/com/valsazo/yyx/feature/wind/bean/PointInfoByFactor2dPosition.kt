/*
 * Gson-mapped record of one point's name, position and pointId, each defaulting to an empty
 * string.
 */
package com.valsazo.yyx.feature.wind.bean

import com.google.gson.annotations.SerializedName

data class PointInfoByFactor2dPosition(

    @SerializedName("NAME")
    var nAME: String = "",
    @SerializedName("POSITION")
    var pOSITION: String = "",
    @SerializedName("pointId")
    var pointId: String = ""
)
