/*
 * Defines the string keys used as statisticsFilter values for cross statistics and time
 * statistics, along with the label lists shown for picking them. Each label list has a parallel
 * key list. The label at a given index pairs with the key at the same index, and each of those
 * keys equals one of the constants declared here.
 */
package com.valsazo.yyx.feature.car.bean

object StatisticsFilter {
    const val None = ""
    const val LaneAndModel = "LaneAndModel"/**"车道-车型"*/
    const val LaneAndWeight = "LaneAndWeight"/**"车道-车重"*/
    const val LaneAndSpeed = "LaneAndSpeed"/**"车道-车速"*/
    const val ModelAndLane = "ModelAndLane"/**"车型-车道"*/
    const val ModelAndWeight = "ModelAndWeight"/**"车型-车重"*/
    const val ModelAndSpeed = "ModelAndSpeed"/**"车型-车速"*/
    const val WeightAndLane = "WeightAndLane"/**"车重-车道"*/
    const val WeightAndModel = "WeightAndModel"/**"车重-车型"*/
    const val WeightAndSpeed = "WeightAndSpeed"/**"车重-车速"*/
    const val SpeedAndLane = "SpeedAndLane"/**"车速-车道"*/
    const val SpeedAndModel = "SpeedAndModel"/**"车速-车型"*/
    const val SpeedAndWeight = "SpeedAndWeight"/**"车速-车重"*/

    /**
     * 车道-车型
     * 车道-车重
     * 车道-车速
     * 车型-车道
     * 车型-车重
     * 车型-车速
     * 车重-车道
     * 车重-车型
     * 车重-车速
     * 车速-车道
     * 车速-车型
     * 车速-车重
     * */
    val crossStatisticsList = arrayListOf("车道-车型", "车道-车重", "车道-车速", "车型-车道", "车型-车重", "车型-车速", "车重-车道", "车重-车型", "车重-车速", "车速-车道", "车速-车型", "车速-车重")
    /**
     * Same order as crossStatisticsList, so a chosen position maps straight to its key; for
     * example, index 2 gives LaneAndSpeed.
     */
    val crossStatisticsEnList = arrayListOf("LaneAndModel", "LaneAndWeight", "LaneAndSpeed", "ModelAndLane", "ModelAndWeight", "ModelAndSpeed", "WeightAndLane", "WeightAndModel", "WeightAndSpeed", "SpeedAndLane", "SpeedAndModel", "SpeedAndWeight")

    /**
     * 车型统计
     * 车速统计
     * 车道统计
     * 车重统计
     * */
    const val ModelsOfTime = "ModelsOfTime"
    const val SpeedOfTime = "SpeedOfTime"
    const val LaneOfTime = "LaneOfTime"
    const val WeightOfTime = "WeightOfTime"
    val timeStatisticsList = arrayListOf("车型统计", "车速统计", "车道统计", "车重统计")
    /**
     * Indexed like timeStatisticsList; index 0 gives ModelsOfTime, the same value as the constant
     * of that name.
     */
    val timeStatisticsEnList = arrayListOf("ModelsOfTime", "SpeedOfTime", "LaneOfTime", "WeightOfTime")
}
