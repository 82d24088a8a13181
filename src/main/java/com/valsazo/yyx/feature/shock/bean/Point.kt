/*
 * Describes one point as parsed by Gson, with JSON keys mapped by @SerializedName. The string id
 * and pointId come from separate keys, and the numeric fields stay 0 when absent.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("dr")
        var dr: Int = 0,
        @SerializedName("groupName")
        var groupName: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("pointId")
        var pointId: String = "",
        @SerializedName("pointName")
        var pointName: String = "",
        @SerializedName("projectId")
        var projectId: Int = 0,
        @SerializedName("type")
        var type: Int = 0
)
