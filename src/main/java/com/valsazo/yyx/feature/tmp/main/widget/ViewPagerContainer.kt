package com.valsazo.yyx.feature.tmp.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Holds the home screen's ViewPager2 so the cards beside the current one stay visible around it.
 */
class ViewPagerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        clipChildren = false
    }

    /**
     * Slides the pages of the held pager: a neighbour page is pulled in by [overlap] of its width,
     * faded to [minAlpha] and shrunk to [minScale]; the current page keeps its full size.
     */
    fun setSimpleSlider(overlap: Float, minAlpha: Float, minScale: Float) {
        val pager = getChildAt(0) as ViewPager2
        (pager.getChildAt(0) as ViewGroup).clipToPadding = false
        pager.setPageTransformer { page, position ->
            val offset = abs(position).coerceAtMost(1f)
            page.translationX = -position * page.width * overlap
            page.alpha = 1 - (1 - minAlpha) * offset
            page.scaleX = 1 - (1 - minScale) * offset
            page.scaleY = page.scaleX
        }
    }
}
