/*
 * Shows one project's header (image, name, type, position) from a NewProjectBean passed in the
 * launching Intent, above a ViewPager2 of menu fragments with a MagicIndicator tab bar. initData
 * reads the bean, fills the header, builds the fragment list, and only then attaches the pager and
 * navigator adapters, since both read state that must already exist. Scrolling is linked both
 * ways: pager callbacks drive the indicator, and tab clicks set the pager page. Menu fragments
 * report taps through onMenuClickListener, which routes by menu name to other screens. A bean
 * returned from the detail screen replaces the current one and refreshes the header.
 */
package com.valsazo.yyx.feature.tmp.project

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.databinding.ActivityProjectDetailModifyBinding
import com.valsazo.yyx.feature.car.CarActivity
import com.valsazo.yyx.feature.home.alert.AlertListActivity
import com.valsazo.yyx.feature.manage.generaltable.GeneralTableActivity
import com.valsazo.yyx.feature.monitor.DeviceMonitorActivity
import com.valsazo.yyx.feature.monitor.DeviceStatusMonitorActivity
import com.valsazo.yyx.feature.monitor.MonitorDetailActivity
import com.valsazo.yyx.feature.monitor.VideoListActivity
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.monitor.compass.CompassActivity
import com.valsazo.yyx.feature.pointinfo.pointmanage.PointManageActivity
import com.valsazo.yyx.feature.project.ProjectDetailActivity
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataActivity
import com.valsazo.yyx.feature.shock.ShockActivity
import com.valsazo.yyx.feature.tmp.project.menu.MenuFragment
import com.valsazo.yyx.feature.tmp.project.menu.MonitorInfoMenuFragment
import com.valsazo.yyx.feature.tmp.project.state.ProjectDetailsViewModel
import com.valsazo.yyx.feature.wind.WindActivity
import com.valsazo.yyx.utils.ImageLoadUtil
import com.elvevik.common.ext.clickNoRepeat
import com.elvevik.common.page.activity.BaseVmDbPureActivity
import com.lanlevio.appframework.utils.ToastUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The navigator adapter reads mViewModel.menus from this activity, so that LiveData must hold a
 * value before the navigator is attached in initData.
 */
class ProjectDetailsActivity : BaseVmDbPureActivity<ProjectDetailsViewModel, ActivityProjectDetailModifyBinding>() {

    /**
     * Set in initData and replaced in onActivityResult. onMenuClickListener dereferences it with
     * !!, which holds because initData assigns it before any menu fragment exists.
     */
    private var projectBean: NewProjectBean? = null
    /**
     * ProjectDetailsPagerAdapter reads this list by position, so list order is page order. It must
     * be filled before the adapter is attached, because the item count comes from its size.
     */
    internal var fragments = ArrayList<Fragment>()

    companion object {
        // Sent with ProjectDetailActivity.startForResult and matched again in onActivityResult.
        const val REQUEST_CODE = 0

        // Stores the bean under Constants.PROJECT, which is the same key initData reads back with
        // getSerializableExtra.
        fun startProjectDetail(mContext: Context, bean: NewProjectBean) {
            val intent = Intent(mContext, ProjectDetailsActivity::class.java)
            intent.putExtra(Constants.PROJECT, bean)
            mContext.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(mViewDataBinding.mToolbar)
        // ImmersionBar colours the status bar and treats the toolbar as the title bar so that it
        // sits below the status bar.
        ImmersionBar.with(this)
                .titleBar(mViewDataBinding.mToolbar)
                .statusBarColor(R.color.color_car_data2)
                .init()
        mViewDataBinding.mToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // A missing extra casts to null. The screen then shows a toast and finishes, and no
        // fragments or adapters are set up.
        projectBean = intent.getSerializableExtra(Constants.PROJECT) as NewProjectBean?
        if (projectBean == null) {
            ToastUtil.showToast("项目数据为空")
            finish()
        } else {
            // Only the first disk's location is shown. With no disks an empty location is passed
            // instead.
            if (projectBean!!.disks.isNotEmpty()) {
                ImageLoadUtil.displayRandom(3, projectBean!!.disks[0].location, mViewDataBinding.ivPic)
            } else {
                ImageLoadUtil.displayRandom(3, "", mViewDataBinding.ivPic)
            }
            mViewDataBinding.tvProjectName.text = projectBean!!.name
            mViewDataBinding.tvProjectType.text = projectBean!!.typeName
            mViewDataBinding.tvLoc.text = projectBean!!.position

            // Each page gets onMenuClickListener as its tap callback. Only the first page also
            // receives the bean; the other four get only a title.
            fragments.add(MonitorInfoMenuFragment(projectBean!!, "监控信息", ::onMenuClickListener))
            fragments.add(MenuFragment("采集系统", ::onMenuClickListener))
            fragments.add(MenuFragment("告警信息", ::onMenuClickListener))
            fragments.add(MenuFragment("数据分析", ::onMenuClickListener))
            fragments.add(MenuFragment("定向分析", ::onMenuClickListener))

            // The result of this launch comes back through onActivityResult under REQUEST_CODE.
            mViewDataBinding.ivToProjectDetail.clickNoRepeat {
                projectBean?.let { bean ->
                    ProjectDetailActivity.startForResult(this, bean, REQUEST_CODE)
                }
            }

            mViewDataBinding.vp2Content.apply {
                adapter = ProjectDetailsPagerAdapter(this@ProjectDetailsActivity, this@ProjectDetailsActivity)
                // With a limit equal to the page count (five here), every page's fragment is kept
                // alive instead of being recreated on swipe.
                offscreenPageLimit = fragments.size
            }

            mViewDataBinding.magicIndicatorProjectDetail.apply {
                navigator = CommonNavigator(context).apply {
                    isAdjustMode = false
                    isEnablePivotScroll = true
                    isSkimOver = true
                    // Tab count and titles come from the view model's menus, not from the
                    // fragments list.
                    adapter = ProjectDetailsNavigatorAdapter(this@ProjectDetailsActivity)
                }
            }

            // Forwards all three pager callbacks to the indicator so it tracks swipes. Without
            // this, the tabs would only change when tapped.
            mViewDataBinding.vp2Content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    mViewDataBinding.magicIndicatorProjectDetail.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    mViewDataBinding.magicIndicatorProjectDetail.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewDataBinding.magicIndicatorProjectDetail.onPageSelected(position)
                }
            })

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data leaves the current bean and header as they are.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A null bean here also finishes the screen. Otherwise only the header views are
            // refilled; the fragments list is not rebuilt.
            projectBean = data.getSerializableExtra(Constants.PROJECT) as NewProjectBean?
            if (projectBean == null) {
                ToastUtil.showToast("项目数据为空")
                finish()
            } else {
                if (projectBean!!.disks.isNotEmpty()) {
                    ImageLoadUtil.displayRandom(3, projectBean!!.disks[0].location, mViewDataBinding.ivPic)
                } else {
                    ImageLoadUtil.displayRandom(3, "", mViewDataBinding.ivPic)
                }
                mViewDataBinding.tvProjectName.text = projectBean!!.name
                mViewDataBinding.tvProjectType.text = projectBean!!.typeName
                mViewDataBinding.tvLoc.text = projectBean!!.position
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_project_detail_modify

    /**
     * Fragments call this with the tapped menu's name. Each branch reads projectBean at tap time,
     * so after a result it uses the replaced bean. For example, "告警信息" opens AlertListActivity
     * with that bean's id.
     */
    internal fun onMenuClickListener(menuName: String,relateParamBean: RelateParamBean?) {
        when (menuName) {
            "温度控制" -> {
                GeneralTableActivity.start(this, projectBean!!)
                return
            }
            "风特性分析" -> {
                WindActivity.start(this, projectBean!!)
                return
            }
            "北斗监控" -> {
                CompassActivity.start(this, projectBean!!)
                return
            }
            "设备状态" -> {
                DeviceStatusMonitorActivity.start(this, projectBean!!)
                return
            }
            "车流特性分析" -> {
                CarActivity.start(this, projectBean!!)
                return
            }
            "视频监控" -> {
                VideoListActivity.start(this, projectBean!!)
                return
            }
            "原始数据曲线" -> {
                // This branch and the next open the same activity and differ only in the third
                // argument: null here, "3" there.
                DeviceMonitorActivity.start(this, projectBean!!,null)
                return
            }
            "振动监测曲线" -> {
                DeviceMonitorActivity.start(this, projectBean!!, "3")
                return
            }
            "告警信息" -> {
                AlertListActivity.start(this, projectBean!!.id)
                return
            }
            "测点管理" -> {
                PointManageActivity.start(this, projectBean!!.id, projectBean!!.name)
                return
            }
            "设备调试" -> {
                SendDataActivity.start(this, projectBean!!.id, null)
                return
            }
            "涡振识别" -> {
                ShockActivity.start(this, projectBean!!.id)
                return
            }
            else -> {
                //进入二级菜单
                if (relateParamBean != null){
                    MonitorDetailActivity.start(this, projectBean!!, relateParamBean)
                }
            }
        }
    }
}
