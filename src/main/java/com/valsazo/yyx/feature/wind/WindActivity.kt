/*
 * Shows wind-feature monitoring data for one project, with two paged areas, a time range and a
 * chosen measuring point. The project arrives as an intent extra, and initData then loads a factor
 * id, positions and points through getPointsData into WindViewModel LiveData. Each change of
 * pointBean, from loading or from the name dialog, rebuilds windRequest from the selected point
 * and the current times. The two date pickers edit the times of that same request. The position
 * dialog in ProxyClick reloads points for the chosen position, while the name dialog only switches
 * pointIndex and pointBean.
 */
package com.valsazo.yyx.feature.wind

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.databinding.ActivityWindBinding
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.wind.bean.PointInfoByFactor2dPosition
import com.valsazo.yyx.feature.wind.bean.WindConstant
import com.valsazo.yyx.feature.wind.bean.WindRequest
import com.valsazo.yyx.feature.wind.page.average.WindAverageFragment
import com.valsazo.yyx.feature.wind.page.power.WindPowerFragment
import com.valsazo.yyx.feature.wind.page.pulsation.WindPulsationFragment
import com.valsazo.yyx.feature.wind.param.MonitorDataOneFragment
import com.valsazo.yyx.feature.wind.param.MonitorDataTwoFragment
import com.valsazo.yyx.net.apiService
import com.elvevik.common.appContext
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.setOnClickNoRepeat
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.activity.BaseVmDbActivity
import com.lanlevio.appframework.custom_view.DateTextView
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType
import com.lanlevio.appframework.utils.ToastUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Hosts two ViewPager2 areas, each paired with a MagicIndicator that it keeps in step by
 * forwarding page events by hand.
 */
class WindActivity : BaseVmDbActivity<WindViewModel, ActivityWindBinding>() {

    /**
     * Pages of the upper, swipeable pager; its adapter hands out these same two instances, so each
     * position keeps one fragment for the activity's life.
     */
    private var fragmentsParam: ArrayList<Fragment> = ArrayList()
    /**
     * Pages of the lower pager in tab order: average, pulsation, power. The order must match
     * WindConstant.tabTitle, because a tab's index is passed straight to setCurrentItem.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun initData() {
        // Reads the project that start stored under Constants.PROJECT; the cast assumes the extra
        // is a NewProjectBean.
        mViewModel.projectBean.value = intent.getSerializableExtra(Constants.PROJECT)
                as NewProjectBean

        // Views and the first load are set up only when the project has a non-empty id, since that
        // id goes to every request and is parsed into projectId below. Otherwise only a toast is
        // shown.
        if (mViewModel.projectBean.value != null && !mViewModel.projectBean.value!!.id.isNullOrEmpty()) {
            // Bridges point selection to the request: each new pointBean value replaces
            // windRequest with a fresh object.
            mViewModel.pointBean.observe(this, object : Observer<PointInfoByFactor2dPosition?> {
                override fun onChanged(pointInfoByFactor2dPosition: PointInfoByFactor2dPosition?) {
                    if (pointInfoByFactor2dPosition == null) {
                        // With no point, the id, both times and projectId all go back to empty or
                        // zero, so a later point selection starts without a time range.
                        mViewModel.windRequest.value = WindRequest("", "", "", 0)
                    } else {
                        // The id is read from pointBeanList at pointIndex, not from the observed
                        // bean, so callers must set pointIndex and the list before pointBean. The
                        // times carry over from the previous request, so picking another name
                        // keeps the chosen range and only swaps dataId.
                        mViewModel.windRequest.value =
                            WindRequest(
                                dataId = mViewModel.pointBeanList.value!![mViewModel.pointIndex.value!!].pointId,
                                startTime = mViewModel.windRequest.value?.startTime ?: "",
                                endTime = mViewModel.windRequest.value?.endTime ?: "",
                                projectId = mViewModel.projectBean.value!!.id.toInt()
                            )
                    }
                }
            })
            fragmentsParam.add(MonitorDataOneFragment())
            fragmentsParam.add(MonitorDataTwoFragment())

            fragments.add(WindAverageFragment())
            fragments.add(WindPulsationFragment())
            fragments.add(WindPowerFragment())

            // The upper pager is swipeable, and an offscreenPageLimit equal to the page count
            // keeps both parameter pages created.
            findViewById<ViewPager2>(R.id.vp2_param).run {
                isUserInputEnabled = true
                adapter =
                    object : FragmentStateAdapter(this@WindActivity) {
                        override fun createFragment(position: Int): Fragment =
                            fragmentsParam[position]

                        override fun getItemCount(): Int =
                            fragmentsParam.size
                    }
                offscreenPageLimit = fragmentsParam.size
            }

            // Draws one circle per parameter page; the circles only move because the callback
            // below forwards the pager's events.
            findViewById<MagicIndicator>(R.id.magic_indicator_param).navigator =
                CircleNavigator(this@WindActivity).apply {
                    circleCount = fragmentsParam.size
                    circleColor = Color.BLUE
                }

            // ViewPager2 is not bound to MagicIndicator directly, so each of the three page events
            // is passed on here to keep the circles in sync.
            findViewById<ViewPager2>(R.id.vp2_param)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        findViewById<MagicIndicator>(R.id.magic_indicator_param).onPageScrollStateChanged(
                            state
                        )
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        findViewById<MagicIndicator>(R.id.magic_indicator_param).onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        findViewById<MagicIndicator>(R.id.magic_indicator_param).onPageSelected(
                            position
                        )
                    }
                })

            // The lower pager ignores swipes, so its page changes only through tab title taps; all
            // three pages stay alive off screen.
            findViewById<ViewPager2>(R.id.vp2_content).run {
                isUserInputEnabled = false
                adapter = object : FragmentStateAdapter(this@WindActivity) {
                    override fun createFragment(position: Int): Fragment =
                        fragments[position]

                    override fun getItemCount(): Int =
                        fragments.size
                }
                offscreenPageLimit = fragments.size
            }
            // Tabs for the lower pager. Adjust mode, with a weight of 1 per title, spreads the
            // titles evenly over the indicator width.
            findViewById<MagicIndicator>(R.id.magic_indicator_wind).navigator =
                CommonNavigator(findViewById<MagicIndicator>(R.id.magic_indicator_wind).context).apply {
                    isAdjustMode = true
                    adapter = object : CommonNavigatorAdapter() {
                        // The tab count comes from WindConstant.tabTitle, not from fragments, so
                        // the two lists must have the same length or a tap could select a page
                        // that does not exist.
                        override fun getCount(): Int = WindConstant.tabTitle.size

                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                            val colorTransitionPagerTitleView =
                                ColorTransitionPagerTitleView(context).apply {
                                    text = WindConstant.tabTitle[index]
                                    textSize = 15f
                                    normalColor = ColorUtils.getColor(
                                        R.color.line_page_indicator_unSelected
                                    )
                                    selectedColor = ColorUtils.getColor(R.color.line_page_indicator)
                                }
                            // A tap scrolls the lower pager to the tab's index with animation;
                            // repeat taps within the 300 interval are dropped.
                            setOnClickNoRepeat(colorTransitionPagerTitleView, interval = 300) {
                                this@WindActivity.findViewById<ViewPager2>(R.id.vp2_content).setCurrentItem(
                                    index,
                                    true
                                )
                            }
                            return colorTransitionPagerTitleView
                        }

                        override fun getIndicator(context: Context): IPagerIndicator {
                            // Draws a fixed-width underline. MODE_EXACTLY uses the 30dp width
                            // instead of the title width, with a 3dp height and 6dp rounded ends.
                            // The two interpolators move the start and end edges at different
                            // rates during a scroll, so the line stretches between tabs.
                            return LinePagerIndicator(context).apply {
                                mode = LinePagerIndicator.MODE_EXACTLY
                                lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
                                val lineWidth = UIUtil.dip2px(appContext, 30.0)
                                setLineWidth(lineWidth.toFloat())
                                roundRadius = UIUtil.dip2px(appContext, 6.0).toFloat()
                                startInterpolator = AccelerateInterpolator()
                                endInterpolator = DecelerateInterpolator(2.0f)
                                setColors(ColorUtils.getColor(R.color.line_page_indicator))
                            }
                        }

                        override fun getTitleWeight(context: Context, index: Int): Float =
                            1f
                    }
                }

            // Forwards page events the same way as for the parameter pager, so the tab underline
            // follows page changes.
            findViewById<ViewPager2>(R.id.vp2_content)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        findViewById<MagicIndicator>(R.id.magic_indicator_wind)
                            .onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        findViewById<MagicIndicator>(R.id.magic_indicator_wind)
                            .onPageScrolled(position, positionOffset, positionOffsetPixels)

                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        findViewById<MagicIndicator>(R.id.magic_indicator_wind)
                            .onPageSelected(position)
                    }
                })

            // Both pickers choose a date and time down to seconds, and the choice is written into
            // the existing windRequest.
            findViewById<DateTextView>(R.id.time_picker_start).run {
                setFormat("yyyy-MM-dd HH:mm:ss")
                setType(DateType.TYPE_YMDHMS)
                setChooseDateListener(object : DateTextView.ChooseDateListener {
                    // The request is changed in place and then reassigned, so windRequest
                    // observers are notified. A cleared date sets startTime to empty, and if no
                    // request exists yet, windRequest stays null.
                    override fun callBack(date: Date?) {
                        if (date == null) {
                            mViewModel.windRequest.value =
                                mViewModel.windRequest.value?.apply {
                                    startTime = ""
                                }
                        } else {
                            mViewModel.windRequest.value =
                                mViewModel.windRequest.value?.apply {
                                    startTime = TimeUtils.date2String(date)
                                }
                        }
                    }
                })
            }

            // Mirrors the start picker, but for endTime.
            findViewById<DateTextView>(R.id.time_picker_end).run {
                setFormat("yyyy-MM-dd HH:mm:ss")
                setType(DateType.TYPE_YMDHMS)
                setChooseDateListener(object : DateTextView.ChooseDateListener {
                    override fun callBack(date: Date?) {
                        if (date == null) {
                            mViewModel.windRequest.value =
                                mViewModel.windRequest.value?.apply {
                                    endTime = ""
                                }
                        } else {
                            mViewModel.windRequest.value =
                                mViewModel.windRequest.value?.apply {
                                    endTime = TimeUtils.date2String(date)
                                }
                        }
                    }
                })
            }
            // The first load runs all three steps of getPointsData, because factor id and position
            // are passed empty.
            getPointsData("", "", mViewModel.projectBean.value!!.id)

        } else {
            ToastUtil.showToast("项目信息获取失败！")
        }
    }

    /**
     * Loads the factor id, then the positions, then the points; steps whose value
     * is already given are skipped.
     */
    private fun getPointsData(mFactorId: String, mPositionName: String, projectId: String) {
        // Local copies let each step hand its result to the next: the factor id feeds the position
        // request, and the position name feeds the point request.
        var factorId = mFactorId
        var positionName = mPositionName

        // Runs in viewModelScope. The loading view is shown before the network block and hidden
        // after it returns.
        mViewModel.viewModelScope.launch {
            showLoadingExt()
            // The three steps run one after another in this block, so a later step sees the value
            // set by an earlier one.
            withContext(Dispatchers.IO) {
                if (factorId.isEmpty()) {
                    mViewModel.requestNormal(
                        {
                            apiService.getFactorIdsByMacroCode(
                                projectId = projectId
                            )
                        },
                        {
                            // Uses the first factor id returned and stores it in the view model,
                            // so clickPosition can reload points without fetching it again.
                            if (!it.isNullOrEmpty()) {
                                factorId = it[0]
                                mViewModel.factorId.value = factorId
                            } else {
                                ToastUtil.showToast("当前项目没有风特性相关测点")
                                dismissLoadingExt()
                                // On an empty list, this branch and the error branch below show
                                // the toast, dismiss loading, and cancel the coroutine context of
                                // this callback.
                                this.coroutineContext.cancel()
                            }
                        },
                        {
                            mViewModel.factorId.value = ""
                            ToastUtil.showToast("当前项目没有风特性相关测点")
                            dismissLoadingExt()
                            this.coroutineContext.cancel()
                        }
                    )
                }

                if (positionName.isEmpty()) {
                    mViewModel.requestNormal(
                        { apiService.getPointPositionByFactorId(factorId, projectId) },
                        {
                            // Stores the full list for the position dialog, even when it is empty.
                            mViewModel.positions.value = it
                            if (!it.isNullOrEmpty()) {
                                // Picks the position at the current positionIndex; for example,
                                // positions A and B with positionIndex 1 give B. positionIndex
                                // must already hold a value.
                                positionName = it[mViewModel.positionIndex.value!!]
                            } else {
                                ToastUtil.showToast("当前项目没有风特性相关测点")
                                dismissLoadingExt()
                                this.coroutineContext.cancel()
                            }
                        },
                        {
                            mViewModel.positions.value = arrayListOf()
                            ToastUtil.showToast("当前项目没有风特性相关测点")
                            dismissLoadingExt()
                            this.coroutineContext.cancel()
                        })
                }

                // This step runs on every call, using either the passed or the fetched factor id
                // and position name.
                mViewModel.requestNormal(
                    { apiService.getPointByFactorAndPosition(factorId, positionName, projectId) },
                    {
                        if (!it.isNullOrEmpty()) {
                            // Order matters here: pointIndex and pointBeanList are set before
                            // pointBean, because the pointBean observer reads the list at
                            // pointIndex. The first point becomes selected, and points holds the
                            // names for the name dialog.
                            mViewModel.pointIndex.value = 0
                            mViewModel.pointBeanList.value = it
                            mViewModel.points.value = it.mapTo(ArrayList()) { itm -> itm.nAME }
                            mViewModel.pointBean.value = it[0]
                        } else {
                            // With no points, all point state is cleared and pointIndex becomes
                            // -1. The null pointBean then resets windRequest through the observer.
                            mViewModel.pointBeanList.value = arrayListOf()
                            mViewModel.pointBean.value = null
                            mViewModel.points.value = arrayListOf()
                            mViewModel.pointIndex.value = -1
                        }
                    },
                    {
                        // A failed request clears the same state as an empty result.
                        mViewModel.pointBeanList.value = arrayListOf()
                        mViewModel.pointBean.value = null
                        mViewModel.points.value = arrayListOf()
                        mViewModel.pointIndex.value = -1
                    })
            }
            // Hides the loading view once the network block has returned.
            dismissLoadingExt()
        }

    }


    companion object {
        @JvmStatic
        fun start(context: Context, projectBean: NewProjectBean) {
            val intent = Intent(context, WindActivity::class.java)
            intent.putExtra(Constants.PROJECT, projectBean)
            context.startActivity(intent)
        }
    }

    /**
     * Sets the toolbar title and back arrow, and binds ProxyClick as the layout's click handler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTitle(R.string.wind_feature)
        mToolbar.baseToolBar.setNavigationIcon(R.drawable.ic_arrow_back)
        mToolbar.baseToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        mViewDataBinding.run {
            click = ProxyClick()
        }
    }

    override fun onLoadRetry() {

    }

    /**
     * Click handlers bound in the layout. Each opens a single-choice dialog only when there is
     * data to pick from; otherwise it shows a toast.
     */
    inner class ProxyClick {
        fun clickPosition() {
            // Choosing a position stores positionIndex and reloads only the points. It reuses the
            // stored factorId and passes the chosen name, so the first two steps of getPointsData
            // are skipped.
            if (mViewModel.positions.value.isNullOrEmpty()) {
                ToastUtil.showToast("没有测点数据")
            } else {
                MaterialDialog(this@WindActivity).apply {
                    title(R.string.point_position)
                    listItemsSingleChoice(
                        items = mViewModel.positions.value!!,
                        initialSelection = mViewModel.positionIndex.value!!
                    ) { _, index, _ ->
                        mViewModel.positionIndex.value = index
                        getPointsData(
                            mViewModel.factorId.value!!,
                            mViewModel.positions.value!![index],
                            mViewModel.projectBean.value!!.id
                        )
                    }
                    positiveButton(R.string.confirm)
                    // Ties the dialog to the activity's lifecycle, so it does not outlive the
                    // activity.
                    lifecycleOwner(this@WindActivity)
                    show()
                }
            }
        }

        /**
         * Picking a name sets pointIndex and pointBean, which rebuilds windRequest.
         */
        fun clickName() {
            // The dialog preselects pointIndex. A choice updates pointIndex first and pointBean
            // second, which is the order the pointBean observer needs.
            if (mViewModel.points.value.isNullOrEmpty()) {
                ToastUtil.showToast("没有测点数据")
            } else {
                MaterialDialog(this@WindActivity).apply {
                    title(R.string.point_name)
                    listItemsSingleChoice(
                        items = mViewModel.points.value!!,
                        initialSelection = mViewModel.pointIndex.value!!
                    ) { _, index, _ ->
                        mViewModel.pointIndex.value = index
                        mViewModel.pointBean.value = mViewModel.pointBeanList.value!![index]
                    }
                    positiveButton(R.string.confirm)
                    lifecycleOwner(this@WindActivity)
                    show()
                }
            }
        }
    }

}
