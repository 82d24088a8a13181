package com.valsazo.yyx.feature.tmp.main.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 设备状态信息
 */
data class DeviceStatusStatistics(

        /*DTU总数*/
        @SerializedName("dtuCount")
        var dtuCount: String = "",
        /*DTU离线总数*/
        @SerializedName("dtuOfflineCount")
        var dtuOfflineCount: String = "",
        /*模块总数*/
        @SerializedName("moduleCount")
        var moduleCount: String = "",
        /*模块离线总数*/
        @SerializedName("moduleOfflineCount")
        var moduleOfflineCount: String = "",
        /*传感器总数*/
        @SerializedName("sensorCount")
        var sensorCount: String = "",
        /*传感器离线总数*/
        @SerializedName("sensorOfflineCount")
        var sensorOfflineCount: String = ""
) : Serializable
