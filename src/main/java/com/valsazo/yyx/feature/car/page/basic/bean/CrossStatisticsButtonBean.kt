/*
 * Holds one button's label and a mutable selection flag, which the adapter reads when binding.
 */
package com.valsazo.yyx.feature.car.page.basic.bean

class CrossStatisticsButtonBean(val type: String, var isSelected: Boolean)
