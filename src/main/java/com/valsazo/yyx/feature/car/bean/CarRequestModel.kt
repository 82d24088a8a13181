/*
 * Carries the parameters of one statistics query: point ids, a time range, the project, a filter
 * and an analysis type. equals and hashCode are written by hand because a data class compares
 * arrays by reference. With that default, two requests holding the same ids would be unequal.
 */
package com.valsazo.yyx.feature.car.bean

data class CarRequestModel(var dataId: Array<String>,/**监测点id*/
                           var startTime: String,/**开始时间*/
                           var endTime: String,/**结束时间*/
                           var projectId: Int = 0,/**项目id*/
                           var statisticsFilter: String = "",/**统计项，交叉统计时使用，None：时程统计*/
                           var staticType: String/**分析类型，字典type*/) {

    /** Arrays are compared by content */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as CarRequestModel

        if (!dataId.contentEquals(other.dataId)) return false
        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false
        if (projectId != other.projectId) return false
        if (statisticsFilter != other.statisticsFilter) return false
        if (staticType != other.staticType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to stay consistent with contentEquals, so equal requests always
        // produce equal hashes.
        var result = dataId.contentHashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + projectId
        result = 31 * result + statisticsFilter.hashCode()
        result = 31 * result + staticType.hashCode()
        return result
    }
}
