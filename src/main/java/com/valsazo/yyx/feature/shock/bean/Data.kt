/*
 * Holds one record that Gson parses, with JSON keys mapped to properties by @SerializedName.
 * Readings 1, 3 and 4 each carry a matching name, state and unit string, so a value is shown
 * alongside its own label and unit.
 */
package com.valsazo.yyx.feature.shock.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson then keeps these
 * zeros and empty strings for any key missing from the JSON.
 */
data class Data(
        @SerializedName("data1")
        var data1: Double  = 0.0,
        @SerializedName("data3")
        var data3: Double  = 0.0,
        @SerializedName("data4")
        var data4: Double  = 0.0,
        @SerializedName("data_id")
        var dataId: String = "",
        @SerializedName("data_time")
        var dataTime: String = "",
        @SerializedName("_id")
        var id: String = "",
        @SerializedName("order")
        var order: Int = 0,
        @SerializedName("phyName1")
        var phyName1: String = "",
        @SerializedName("phyName3")
        var phyName3: String = "",
        @SerializedName("phyName4")
        var phyName4: String = "",
        @SerializedName("phyState1")
        var phyState1: String = "",
        @SerializedName("phyState3")
        var phyState3: String = "",
        @SerializedName("phyState4")
        var phyState4: String = "",
        @SerializedName("pointName")
        var pointName: String = "",
        @SerializedName("position")
        var position: String = "",
        @SerializedName("unit1")
        var unit1: String = "",
        @SerializedName("unit3")
        var unit3: String = "",
        @SerializedName("unit4")
        var unit4: String = ""
        )
