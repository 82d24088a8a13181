/*
 * Mutable holder for a time, a point name and a unit, each defaulting to empty.
 */
package com.valsazo.yyx.feature.shock.bean

class TimeAndUnit(var time: String = "", var pointName: String = "", var unit: String = "")
