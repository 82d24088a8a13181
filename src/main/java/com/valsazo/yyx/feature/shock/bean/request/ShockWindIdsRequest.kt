/*
 * Request body carrying data ids, a start and end time, and a project id. Equality and hashing are
 * written by hand because dataIds is an array, which a data class would otherwise compare by
 * reference.
 */
package com.valsazo.yyx.feature.shock.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 风机数据id
 */
data class ShockWindIdsRequest(
    @SerializedName("dataIds")
    var dataIds: Array<String>,
    @SerializedName("startTime")
    var startTime: String = "",
    @SerializedName("endTime")
    var endTime: String = "",
    @SerializedName("projectId")
    var projectId: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShockWindIdsRequest

        // contentEquals compares elements in order, so the same ids in a different order are
        // unequal.
        if (!dataIds.contentEquals(other.dataIds)) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (projectId != other.projectId) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode agrees with contentEquals, so equal requests always hash alike.
        var result = dataIds.contentHashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + projectId
        return result
    }
}
