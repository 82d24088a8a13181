/*
 * Shared tab titles and resource-backed colors for the wind screens.
 */
package com.valsazo.yyx.feature.wind.bean

import com.valsazo.yyx.R
import com.elvevik.common.appContext

object WindConstant {
    val tabTitle = arrayListOf("平均风速分析", "脉动风特性分析", "脉动风功率谱分析")

    /**
     * Read on first access to the object, so appContext must already be set.
     */
    val colors = appContext.resources.getIntArray(R.array.color_car_speed)
}
