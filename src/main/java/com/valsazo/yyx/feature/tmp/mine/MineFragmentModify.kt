/*
 * Shows the current user's profile from the activity-scoped view model, and lets the user toggle
 * the stored DRAW_ICONS flag, check for updates and log out. All the wiring is done once in
 * initView, which reads and writes stored values through SPUtils. onResume reapplies the status
 * bar styling each time the fragment comes back.
 */
package com.valsazo.yyx.feature.tmp.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.gyf.immersionbar.ImmersionBar
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.feature.tmp.MainViewModelModify
import com.valsazo.yyx.http.ServerAddress
import com.valsazo.yyx.utils.UpdateUtil
import com.elvevik.common.databinding.MineBindingAdapter
import com.elvevik.common.ext.showDialogMessage
import com.elvevik.common.page.fragment.BaseVmDbFragment
import com.lanlevio.appframework.utils.BaseTools
import com.lanlevio.appframework.utils.PerfectClickListener
import com.lanlevio.appframework.utils.SPUtils
import com.valsazo.yyx.databinding.FragmentMineModifyBinding

class MineFragmentModify : BaseVmDbFragment<MineViewModelModify, FragmentMineModifyBinding>() {
    /**
     * Scoped to the host activity rather than to this fragment, so the user data observed here is
     * shared with the activity and outlives the fragment.
     */
    private val activityViewModel by activityViewModels<MainViewModelModify>()

    override fun initView(savedInstanceState: Bundle?) {
        activityViewModel.user.observe(this) { user ->
            user?.let {
                mViewDataBinding.name.text = it.username
                mViewDataBinding.phone.text = it.telPhone
                // The avatar loads only when headUrl is non-empty, as that path appended to
                // ServerAddress.PIC_PATH; otherwise the image view keeps what it already shows.
                if (!it.headUrl.isNullOrEmpty()) {
                    MineBindingAdapter.circleImageUrl(
                        mViewDataBinding.avatar,
                        ServerAddress.PIC_PATH + it.headUrl
                    )
                }
                mViewDataBinding.mail.text = it.email
            }
        }
        // The switch is set from storage before its listener is attached, so restoring the saved
        // value does not write it back again.
        mViewDataBinding.showErrorPoint.isChecked =
            SPUtils.getBoolean(Constants.DRAW_ICONS, false)
        mViewDataBinding.showErrorPoint.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.putBoolean(Constants.DRAW_ICONS, isChecked)
        }
        // A version name of 1.2.0 is shown as V1.2.0.
        mViewDataBinding.tvVersionName.text = String.format("V%s", BaseTools.getVersionName())
        mViewDataBinding.llUpdate.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View) {
                UpdateUtil.check(activity, true)
            }
        })
        mViewDataBinding.btLogout.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View) {
                showDialogMessage(
                    "确认退出吗？", "提示",
                    positiveAction = {
                        activity?.let {
                            // On confirm, the login flag is cleared and the domain prefix is
                            // overwritten before the host activity finishes; with no attached
                            // activity nothing is changed.
                            SPUtils.putBoolean(Constants.IS_LOGIN, false)
                            SPUtils.putString(Constants.DOMAIN_PREFIX, "")
                            it.finish()
                        }
                    },
                    negativeButtonText = "取消"
                )
            }
        })
        mViewDataBinding.materialToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun initData() {

    }

    override fun lazyInit() {
    }

    override fun onLoadRetry() {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume: colorPrimary for the status bar, with automatic dark-mode
        // handling.
        ImmersionBar.with(this).apply {
            //设置状态栏颜色
            statusBarColor(R.color.colorPrimary)
            autoDarkModeEnable(true)
        }.init()
    }
}
