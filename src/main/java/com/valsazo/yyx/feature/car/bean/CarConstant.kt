/*
 * Holds fixed lists for the traffic-flow screens: tab titles, direction choices, display labels
 * for axle, speed and weight buckets, and the request keys for those buckets in the same order.
 * The colors array is read from app resources when the object is first used, so appContext must be
 * ready before then.
 */
package com.valsazo.yyx.feature.car.bean

import com.valsazo.yyx.R
import com.elvevik.common.appContext

object CarConstant {
    val tabTitle = arrayListOf("交通流基本统计", "交通流时程统计", "交通流综合对比")

    val directionList = arrayListOf("全部", "上行", "下行")

    val colors = appContext.resources.getIntArray(R.array.color_car_speed)

    val carStyleNameList = arrayListOf("2.0轴", "3.0轴", "4.0轴", "5.0轴", "6.0轴", "7.0轴")

    val carSpeedNameList = arrayListOf("<60", "60-80", "80-90", "90-100", "100-110", "110-120", ">120")

    val carWeightNameList = arrayListOf("<4.5t", "4.5-16t", "16-25t", "25-31t", "31-49t", "49-62t", ">62t")

    /**
     * Same order as carStyleNameList, so the label at index i pairs with the key at index i.
     */
    val carStyleNameOriginList = arrayListOf("axleTwo", "axleThree", "axleFour", "axleFive", "axleSix", "axleSeven")

    val carSpeedNameOriginList = arrayListOf("lte60", "lte80", "lte90", "lte100", "lte110", "lte120", "gt120")

    val carWeightNameOriginList = arrayListOf("lte4500", "lte16000", "lte25000", "lte31000", "lte49000", "lte62000", "gt62000")

    /**type参数*/
    /**类型*/
    val typeCn = arrayListOf("月", "周", "天", "小时")
    /**
     * Pairs with typeCn by index; index 3 gives HOUR.
     */
    val typeEn = arrayListOf("MONTH", "WEEK", "DAY", "HOUR")
    /**车辆总数;0
    车型数量;1
    车速数量;2
    车道流量;3
    车重数量*/
    val typeComplex = arrayListOf("车辆总数", "车型数量", "车速数量", "车道流量","车重数量")
}
