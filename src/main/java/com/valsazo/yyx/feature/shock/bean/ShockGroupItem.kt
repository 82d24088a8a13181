/*
 * Gson binds a named group holding two separate Point lists, read from the "speedPoints" and
 * "windPoints" keys.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

data class ShockGroupItem(

    @SerializedName("groupName")
    var groupName: String = "",
    @SerializedName("speedPoints")
    var speedPoints: List<Point> = emptyList(),
    @SerializedName("windPoints")
    var windPoints: List<Point> = emptyList()
)
