/*
 * Shows the car flow monitoring screen as three swipeable pages under a tab strip. start packs a
 * NewProjectBean into the launch intent. initData reads it back, publishes it on the view model,
 * fills the ViewPager with the basic, time and complex fragments, and builds the MagicIndicator
 * tabs from CarConstant.tabTitle. The two widgets are linked both ways: tapping a title sets the
 * pager's current item, and the pager's listener forwards scroll, state and selection events to
 * the indicator so the underline follows. initView only sets up the toolbar.
 */
package com.valsazo.yyx.feature.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.databinding.ActivityCarBinding
import com.valsazo.yyx.feature.car.bean.CarConstant
import com.valsazo.yyx.feature.car.page.basic.CarBasicFragment
import com.valsazo.yyx.feature.car.page.complex.CarComplexFragment
import com.valsazo.yyx.feature.car.page.time.CarTimeFragment
import com.elvevik.common.appContext
import com.elvevik.common.ext.setOnClickNoRepeat
import com.elvevik.common.page.activity.BaseVmDbActivity
import com.elvevik.common.page.adapter.FragmentLazyStatePageAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * @Description: 车辆流量监测业务
 */
class CarActivity : BaseVmDbActivity<CarViewModel, ActivityCarBinding>() {
    /**
     * Set in initData from the launch intent; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var projectBean: NewProjectBean

    override fun getLoadingView(): View = findViewById<ViewPager>(R.id.vp_car)
    override fun onLoadRetry() {}

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTitle(R.string.car_flow_feature)
        mToolbar.baseToolBar.setNavigationIcon(R.drawable.ic_arrow_back)
        mToolbar.baseToolBar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Filled once in initData, and its order is the page order. It must stay aligned with
     * CarConstant.tabTitle, since the tab count and labels come from that list rather than from
     * this one.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initData() {
        // The cast needs the extra to be present and of this type; start is the path that puts it
        // there under Constants.PROJECT.
        projectBean = intent?.getSerializableExtra(Constants.PROJECT) as NewProjectBean
        // Publishing the bean on the view model's LiveData makes the selected project available to
        // observers of that view model.
        mViewModel.projectBean.value = projectBean

        fragments.add(CarBasicFragment())
        fragments.add(CarTimeFragment())
        fragments.add(CarComplexFragment())

        findViewById<ViewPager>(R.id.vp_car).apply {
            // The adapter gets a copy of the fragment list together with the titles, so pages and
            // titles are paired by index.
            adapter = FragmentLazyStatePageAdapter(
                supportFragmentManager,
                fragments.toMutableList(),
                CarConstant.tabTitle
            )
            // With a limit of 3 and only three pages, every page stays in the retained range of
            // the current one, so switching tabs does not destroy any page.
            offscreenPageLimit = fragments.size
        }
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator_car)
        magicIndicator.let { magic ->
            val commonNavigator = CommonNavigator(magic.context)
            // Adjust mode, together with a weight of 1.0 for every title, spreads the tabs over
            // the full width in equal shares.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = CarConstant.tabTitle.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.text = CarConstant.tabTitle[index]
                    colorTransitionPagerTitleView.textSize = 15f
                    colorTransitionPagerTitleView.normalColor =
                        ColorUtils.getColor(R.color.line_page_indicator_unSelected)
                    colorTransitionPagerTitleView.selectedColor =
                        ColorUtils.getColor(R.color.line_page_indicator)
                    // The click is registered through setOnClickNoRepeat with a 300 ms interval.
                    // It moves the pager to this title's index, and the pager listener below then
                    // moves the indicator.
                    setOnClickNoRepeat(
                        colorTransitionPagerTitleView,
                        interval = 300L,
                        onClick = {
                            findViewById<ViewPager>(R.id.vp_car).currentItem = index
                        }
                    )
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed 30 dp lineWidth instead of the
                    // title width. Height 3 dp and radius 6 dp are converted to pixels with the
                    // app context.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
                    linePagerIndicator.lineWidth = UIUtil.dip2px(appContext, 30.0).toFloat()
                    linePagerIndicator.roundRadius = UIUtil.dip2px(appContext, 6.0).toFloat()
                    // An accelerating start edge and a decelerating end edge make the line stretch
                    // and then contract as it slides between tabs.
                    linePagerIndicator.startInterpolator = AccelerateInterpolator()
                    linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                    linePagerIndicator.setColors(ColorUtils.getColor(R.color.line_page_indicator))
                    return linePagerIndicator
                }

                override fun getTitleWeight(context: Context?, index: Int): Float {
                    return 1.0f
                }
            }
            magic.navigator = commonNavigator
        }
        // The indicator has no link of its own to the pager. Forwarding all three callbacks is
        // what lets it follow drags, taps and settling.
        findViewById<ViewPager>(R.id.vp_car).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator_car).onPageScrollStateChanged(
                    state
                )
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.magic_indicator_car).onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator_car).onPageSelected(position)
            }

        })
    }

    /**
     * Launch the screen through start, since initData depends on the extra it adds.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            projectBean: NewProjectBean
        ) {
            val intent = Intent(context, CarActivity::class.java)
            intent.putExtra(Constants.PROJECT, projectBean)
            context.startActivity(intent)
        }
    }
}
