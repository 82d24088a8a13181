/*
 * Supplies the tab bar for ProjectDetailsActivity's MagicIndicator. It reads tab count and titles
 * from the activity's view model and styles each title and the underline indicator. Each title's
 * click is handled by a ProjectDetailsTabClick that moves the activity's pager. The tab index is
 * used directly as the page index, so the order of the menu keys must match the order of the
 * activity's fragments.
 */
package com.valsazo.yyx.feature.tmp.project

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.ColorUtils
import com.valsazo.yyx.R
import com.elvevik.common.appContext
import com.elvevik.common.ext.setOnClickNoRepeat
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ProjectDetailsNavigatorAdapter(internal val activity: ProjectDetailsActivity): CommonNavigatorAdapter() {
    /**
     * Throws if menus has no value yet.
     */
    override fun getCount(): Int = activity.mViewModel.menus.value!!.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ColorTransitionPagerTitleView(context)
        // Takes the title by iteration order of the menus map's keys, so a map with stable
        // ordering keeps the titles in line with the pages.
        simplePagerTitleView.text = activity.mViewModel.menus.value!!.keys.elementAt(index)
        simplePagerTitleView.textSize = 15f
        simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.line_page_indicator_unSelected)
        // ColorTransitionPagerTitleView blends from normalColor to selectedColor as the pager
        // scrolls between tabs.
        simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.line_page_indicator)
        // Index 2, for example, yields a handler that sets page 2.
        setOnClickNoRepeat(simplePagerTitleView, interval = 300L, onClick = ProjectDetailsTabClick(this, index))
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed lineWidth (30dp converted to pixels) instead of
        // fitting it to the title width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
        indicator.lineWidth = UIUtil.dip2px(appContext, 30.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(appContext, 6.0).toFloat()
        // Different interpolators for the start and end edges make the line stretch and then
        // shrink while it moves between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(ColorUtils.getColor(R.color.line_page_indicator))
        return indicator
    }

    override fun getTitleWeight(context: Context?, index: Int): Float {
        // Every title gets the same weight.
        return 1f
    }
}
