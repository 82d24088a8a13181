/*
 * Stand-in for AAChartCore-Kotlin's (com.github.aachartmodel, not served) AAChartView, which
 * renders in a web view: a plain view that keeps the last model it was given to draw.
 */
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var chartModel: AAChartModel? = null
        private set

    fun aa_drawChartWithChartModel(model: AAChartModel) {
        chartModel = model
        invalidate()
    }
}
