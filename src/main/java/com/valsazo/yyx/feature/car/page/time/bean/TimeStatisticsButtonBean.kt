/*
 * Label and mutable selected flag for one button in TimeStatisticRvAdapter.
 */
package com.valsazo.yyx.feature.car.page.time.bean

public class TimeStatisticsButtonBean(val type: String, var isSelected: Boolean)
