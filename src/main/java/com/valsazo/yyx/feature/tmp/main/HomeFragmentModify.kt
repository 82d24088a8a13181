/*
 * Home screen fragment that shows the user's projects as a paged ViewPager2 slider, with a search
 * box, an unread-alert badge, the user's avatar and a toolbar menu. lazyInit loads the first page
 * with an empty condition. A search action, or an RxBus code-3 event, resets paging through
 * clearPageRequest and reloads. When a selected page nears the end of the loaded list,
 * onPageSelected advances the page counter and appends the next page. Each selected page then has
 * its device statistics and weather loaded into its projectList entry. The view model's page,
 * pageRequestBean, projectList and nowProject are shared by all of these paths, so list requests
 * and page selection must keep them consistent.
 */
package com.valsazo.yyx.feature.tmp.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.valsazo.yyx.R
import com.valsazo.yyx.app.ShareViewModel
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.databinding.FragmentHomeModifyBinding
import com.valsazo.yyx.ext.loadCircleImageUrl
import com.valsazo.yyx.ext.request
import com.valsazo.yyx.ext.requestNormal
import com.valsazo.yyx.feature.home.alert.AlertListActivity
import com.valsazo.yyx.feature.tmp.MainViewModelModify
import com.valsazo.yyx.feature.tmp.main.adapter.ProjectVpAdapter
import com.valsazo.yyx.feature.tmp.main.model.DeviceStatusStatistics
import com.valsazo.yyx.feature.tmp.main.model.Weather
import com.valsazo.yyx.feature.tmp.main.window.popup.ClickProxy
import com.valsazo.yyx.feature.tmp.main.window.popup.OverFlowPopupWindow
import com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivity
import com.valsazo.yyx.feature.project.projectedit.ProjectEditActivity
import com.valsazo.yyx.feature.mine.devicelocate.DeviceLocateActivity
import com.valsazo.yyx.http.ServerAddress
import com.valsazo.yyx.http.rx.RxBus
import com.valsazo.yyx.net.apiService
import com.valsazo.yyx.utils.ResponseUtil
import com.valsazo.yyx.utils.UpdateUtil
import com.elvevik.common.BaseApplication
import com.elvevik.common.ext.afterTextChange
import com.elvevik.common.ext.clickNoRepeat
import com.elvevik.common.ext.dismissLoadingExt
import com.elvevik.common.ext.logD
import com.elvevik.common.ext.logE
import com.elvevik.common.ext.nav
import com.elvevik.common.ext.navigateAction
import com.elvevik.common.ext.showDialogMessage
import com.elvevik.common.ext.showLoadingExt
import com.elvevik.common.page.fragment.BaseVmDbFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.lanlevio.appframework.utils.DialogHelper
import com.lanlevio.appframework.utils.PermissionUtils

class HomeFragmentModify : BaseVmDbFragment<HomeViewModelModify, FragmentHomeModifyBinding>() {
    var popupWindowOverFlow: OverFlowPopupWindow? = null
    /**
     * App-wide ViewModel taken from BaseApplication's provider; it throws NullPointerException if
     * the Application is another class, and being lazy it is first resolved in lazyInit.
     */
    private val shareViewModel: ShareViewModel by lazy {
        (requireActivity().application as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApplication类，暂时无法使用getAppViewModel该方法"))
            .appViewModelProvider.get(ShareViewModel::class.java)
    }
    /**
     * Resolved from the activity's ViewModelStore, so it is the same instance the host activity
     * and its other fragments see.
     */
    private val activityViewModel: MainViewModelModify by createViewModelLazy(MainViewModelModify::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })
    /**
     * Holds the RxBus subscriptions made in initData so onDestroy can drop them together.
     */
    private val mCompositeDisposable = CompositeDisposable()
    override fun lazyInit() {
        //设置未读消息
        mViewModel.alertTotal.observe(this) {
            if (ResponseUtil.isSuccess(it)) {
                it?.data?.let {
                    mViewDataBinding.root.findViewById<TextView>(R.id.txtCount).apply {
                        // Counts above 99 are capped for the badge, e.g. 150 shows "99+".
                        text = if (it <= 99) "$it" else "99+"
                    }
                }
            }
            // The update check runs on each alert-count emission, but only while isLoaded()
            // returns false.
            if (!isLoaded()) {
                UpdateUtil.check(activity, false)
            }
        }
        mViewModel.alertTotal()
        //设置头像
        activityViewModel.user.observe(this) {
            if (it != null) {
                // The avatar URL is PIC_PATH plus headUrl, decoded at 100x100 and set on the
                // toolbar's first child, which must be an ImageView or the cast throws.
                loadCircleImageUrl(ServerAddress.PIC_PATH + it.headUrl, lifecycleScope, {
                    (mViewDataBinding.materialToolbar.getChildAt(0) as ImageView).setImageBitmap(it)
                }, 100, 100)
            }
        }
        // Any change to the shared alertSize re-requests the unread count.
        shareViewModel.alertSize.observe(this) {
            mViewModel.alertTotal()
        }
        // First load uses an empty condition; the view model's current page decides whether this
        // replaces the list.
        getFuzzyProjectInfo("")
    }

    /**
     * Lets the guide dialog be scheduled after list responses until the delayed runnable clears
     * it.
     */
    var isBeginShowGuide = true
    /**
     * Main-looper handler used only to delay the guide dialog.
     */
    var mHandler = Handler(Looper.getMainLooper())
    override fun initData() {
        // RxBus code 7 only triggers a fresh alert count; the Boolean payload is ignored.
        mCompositeDisposable.add(
            RxBus.getDefault().toObservable(7, Boolean::class.java)
                .observeOn(AndroidSchedulers.mainThread()).subscribe { t: Boolean ->
                    "alert".logE()
                    mViewModel.alertTotal()
                }
        )
        // RxBus code 3 reloads projects from the first page, using the trimmed search text so the
        // current filter is kept.
        mCompositeDisposable.add(
            RxBus.getDefault().toObservable(3, NewProjectBean::class.java)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val name = mViewDataBinding.etProjectFuzzy.text.toString()
                    val fuzzyName = name.trim()
                    mViewModel.clearPageRequest(fuzzyName)
                    getFuzzyProjectInfo(fuzzyName)
                })

        //消息通知
        mViewDataBinding.root.findViewById<RelativeLayout>(R.id.rl_notification).setOnClickListener {
            // Opens the alert list with an empty string argument.
            AlertListActivity.start(requireActivity(), "")
        }

        mViewDataBinding.tvMoreProject.clickNoRepeat {
                nav().navigate(R.id.action_home2list)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the RxBus subscriptions so their callbacks stop touching this
        // fragment's views.
        mCompositeDisposable.clear()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化popMenu
        popupWindowOverFlow = OverFlowPopupWindow(requireContext(), object : ClickProxy {
            override fun newProject() {
                ProjectEditActivity.start(requireContext())
                popupWindowOverFlow?.dismiss()
            }

            override fun scan() {
                popupWindowOverFlow?.dismiss()
                // Requests the camera and location permission groups, with a rationale dialog when
                // needed. Granting opens DeviceLocateActivity. If anything was denied forever,
                // only the app-settings dialog is offered, and ordinary denials do nothing.
                PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.LOCATION").rationale { shouldRequest -> DialogHelper.showRationaleDialog(shouldRequest) }.callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        DeviceLocateActivity.start(context)
                    }

                    override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                        if (permissionsDeniedForever.isNotEmpty()) {
                            DialogHelper.showOpenAppSettingDialog()
                        }
                    }
                }).request()
            }

            override fun neighborhood() {
                popupWindowOverFlow?.dismiss()
                showDialogMessage("功能开发中...")
            }
        })
        //菜单项点击
        mViewDataBinding.materialToolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
            // The keyboard is hidden before any navigation or popup so it does not cover the new
            // content.
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            when (it.itemId) {
                R.id.map -> this.nav().navigate(R.id.action_home2map)
                R.id.more_over_flow -> popupWindowOverFlow?.showAsDropDown(mViewDataBinding.viewAnchor)
                else -> return@OnMenuItemClickListener false
            }
            true
        })

        //导航按钮点击，跳转到我的
        mViewDataBinding.materialToolbar.setNavigationOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            nav().navigateAction(R.id.action_home2mine)
        }
        mViewDataBinding.vp2SimpleSlider.apply {
            // Keeps three pages on each side of the current one attached, so neighbouring project
            // cards stay bound while swiping.
            offscreenPageLimit = 3
            adapter = recyclePagerAdapter
            registerOnPageChangeCallback(vpOnPageChangeCallback)
        }
        mViewDataBinding.vpContainer.setSimpleSlider(0.0f, 0.35f, 0.90f)
        mViewDataBinding.etProjectFuzzy.afterTextChange {
        }
        // Search re-pages with the raw text, untrimmed unlike the RxBus path. Returning false lets
        // the default editor action still run.
        mViewDataBinding.etProjectFuzzy.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.clearPageRequest(v.text.toString())
                getFuzzyProjectInfo(v.text.toString())
            }
            false
        }
        mViewDataBinding.iv2project.clickNoRepeat {
            // Does nothing when no project is selected.
            mViewModel.nowProject.value?.apply { ProjectDetailsActivity.startProjectDetail(requireContext(), this) }
        }
    }

    /**
     * Only the latest list request is kept; starting another cancels the one in flight.
     */
    private var fuzzyJob: Job? = null
    private fun getFuzzyProjectInfo(condition: String) {
        // Page 1 means the response replaces the list and a loading dialog is shown; later pages
        // are appended silently.
        val isShowLoading = mViewModel.page.value!! == 1 // 请求第一页时显示加载框
        fuzzyJob?.cancel()
        fuzzyJob = mViewModel.request(
            { apiService.getUserProjects(mViewModel.pageRequestBean!!) },
            {
                if (isShowLoading) {
                    if (!it?.list.isNullOrEmpty()) {
                        mViewModel.projectList.value = it!!.list
                        // The current item is captured before the adapter changes. After 200 ms,
                        // if it was already 0, onPageSelected is called by hand, because
                        // setCurrentItem(0) on the same item would not fire it; otherwise the jump
                        // to 0 fires the callback itself.
                        val currentItem = mViewDataBinding.vp2SimpleSlider.currentItem
                        recyclePagerAdapter.addAll(it.list)
                        mViewDataBinding.vp2SimpleSlider.postDelayed({
                            if (currentItem == 0)
                                vpOnPageChangeCallback.onPageSelected(0)
                            else mViewDataBinding.vp2SimpleSlider.setCurrentItem(0, false)
                        }, 200)
                    } else {
                        // An empty first page clears the list, adapter, project name and
                        // selection, so the details button does nothing.
                        mViewModel.projectList.value = arrayListOf()
                        recyclePagerAdapter.addAll(arrayListOf())
                        mViewDataBinding.tvProjectName.text = ""
                        mViewModel.nowProject.value = null
                    }
                } else {
                    if (!it?.list.isNullOrEmpty()) {
                        recyclePagerAdapter.addItems(it!!.list)
                        // Assumes a first page already set projectList. A new list is assigned so
                        // observers see a changed value.
                        val oldList = mViewModel.projectList.value!!.toMutableList()
                        oldList.addAll(it.list)
                        mViewModel.projectList.value = oldList
                    } else {
                        recyclePagerAdapter.addItems(arrayListOf())
                    }
                }
                if (isBeginShowGuide) {
                    // Waits one second and shows the guide only if the fragment still has a view.
                    mHandler.postDelayed({
                        if (view != null) mViewModel.showGuideDialog(this)
                        isBeginShowGuide = false
                    }, 1000)
                }
            }, {
                if (isShowLoading) {
                    // A failed first page empties the list and slider.
                    recyclePagerAdapter.addAll(arrayListOf())
                    mViewModel.projectList.value = arrayListOf()
                } else {
                    // A failed later page rolls the counter back, e.g. 3 to 2, so the next preload
                    // asks for page 3 again.
                    mViewModel.page.value = mViewModel.page.value!! - 1
                    mViewModel.pageRequestBean!!.pageObj.current = mViewModel.page.value!!
                }
            }, isShowLoading
        )
    }


    private fun getDeviceStatusAndWeather(projectId: String, position: Int) {
        // Runs in the view model's scope with a loading dialog around both requests, which are
        // made one after the other.
        mViewModel.viewModelScope.launch {
            showLoadingExt()
            var weather: Weather? = null
            var deviceStatusStatistics: DeviceStatusStatistics? = null
            mViewModel.requestNormal({ apiService.getDeviceStatistic(projectId) }, {
                // Left null if the statistics request yields nothing, which clears any earlier
                // value on the project.
                deviceStatusStatistics = it
            })
            mViewModel.requestNormal({ apiService.getMapAndWeather(projectId) }, {
                if (it != null) {
                    weather = it.weather
                }
            })
            // The same list is written back to projectList so its observers are notified of the
            // mutated entry.
            mViewModel.projectList.apply {
                val list = mViewModel.projectList.value!!
                list[position].also {
                    it.weather = weather
                    it.deviceStatusStatistics = deviceStatusStatistics
                }
                value = list
            }
            // Rebinds only the affected page so it shows the new weather and statistics.
            recyclePagerAdapter.notifyItemChanged(position)
            dismissLoadingExt()
        }
    }

    /**
     * Created on first use, from initView, and shared by the list loading paths.
     */
    private val recyclePagerAdapter: ProjectVpAdapter by lazy { ProjectVpAdapter() }
    /**
     * Built once at construction, registered on the slider in initView and also called directly
     * after a first-page load.
     */
    val vpOnPageChangeCallback: ViewPager2.OnPageChangeCallback = vpOnPageChangeCallback()
    override fun onLoadRetry() {
    }

    private fun vpOnPageChangeCallback() = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            ("onPageSelected $position  ${mViewModel.projectList.value?.size}").logD()
            // Preloads when the selection is two before the end of a full page. E.g. with pageSize
            // 10 and 10 loaded, position 8 gives 10 % 10 == 0 and size 10 == 8 + 2, so page 2 is
            // fetched. The size check stops it firing again once more items arrive.
            if (position > 0 && (position + 2) % mViewModel.pageSize == 0 && mViewModel.projectList.value!!.size == position + 2) {
                mViewModel.page.value = mViewModel.page.value!! + 1
                mViewModel.pageRequestBean!!.pageObj.current = mViewModel.page.value!!// 当前是什么页
                // Reuses the condition already stored in pageRequestBean instead of rereading the
                // search box.
                mViewModel.pageRequestBean!!.likeCondition.name.apply { getFuzzyProjectInfo(this) }// 预加载下一页
            }
            // Guards against positions beyond the loaded list, e.g. an empty result, by clearing
            // the name.
            if (position < mViewModel.projectList.value!!.size) {
                val project = mViewModel.projectList.value!![position]
                mViewDataBinding.tvProjectName.text = "${project.name}\n${project.position}"
                mViewModel.nowProject.value = mViewModel.projectList.value!![position]
                // Details are fetched on every selection, even for a page visited before.
                getDeviceStatusAndWeather(project.id, position)
            } else mViewDataBinding.tvProjectName.text = ""
        }
    }
}
