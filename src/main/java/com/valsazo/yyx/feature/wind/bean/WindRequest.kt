/*
 * Gson-serialized wind data query holding a data id, a start and end time as strings, and a
 * project id, defaulting to empty strings and zero.
 */
package com.valsazo.yyx.feature.wind.bean

import com.google.gson.annotations.SerializedName

data class WindRequest(
    @SerializedName("dataId")
    var dataId: String = "",
    @SerializedName("startTime")
    var startTime: String = "",
    @SerializedName("endTime")
    var endTime: String = "",
    @SerializedName("projectId")
    var projectId: Int = 0
)
