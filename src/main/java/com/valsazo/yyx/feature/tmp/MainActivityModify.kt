/*
 * Hosts the navigation-based main screen: onCreate inflates the data-bound layout, sets up
 * observers, installs the back handler and then runs initData. Back presses move up the navigation
 * stack, and the app exits from the home destination only on a second press within two seconds.
 * initData sends an intent with the alert scheme to the alert list, or to login when no login flag
 * is stored, and then asks the view model to load the user.
 */
package com.valsazo.yyx.feature.tmp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.feature.home.alert.AlertListActivity
import com.valsazo.yyx.feature.login.LoginActivity
import com.elvevik.common.lifecycle.FrontAndBackObservable
import com.elvevik.common.net.manager.NetState
import com.elvevik.common.net.manager.NetStateManager
import com.lanlevio.appframework.utils.SPUtils
import com.lanlevio.appframework.utils.ToastUtil

class MainActivityModify : AppCompatActivity() {

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private lateinit var mViewDataBinding: com.valsazo.yyx.databinding.ActivityMainModifyBinding

    val mViewModel: MainViewModelModify by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_modify)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views.
        mViewDataBinding.lifecycleOwner = this

        initView(savedInstanceState)

        // Shows a toast on every connectivity change while this activity is active. Each activity
        // observes the shared LiveData with its own observer object.
        NetStateManager.instance.mNetworkStateCallback
            .observe(this, object : Observer<NetState> { override fun onChanged(it: NetState) {
                if (it.isConnected) {
                    ToastUtils.showShort("网络已连接")
                } else {
                    ToastUtils.showShort("网络已断开")
                }
            }})

        FrontAndBackObservable.isForeground().observe(this, object : Observer<Boolean> { override fun onChanged(it: Boolean) {

        }})

        initData()
    }

    fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).also {
            it.statusBarColor(R.color.transparent)
        }.init()

        // The callback is registered with this activity as lifecycle owner and is enabled from the
        // start, so it replaces the default back behaviour while the activity lives.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val controller = Navigation.findNavController(this@MainActivityModify,R.id.nav_host_container)
                // The exit logic applies only at the home destination or when there is no
                // destination. For example, if exitTime is 10000 and the next press comes at
                // 11500, the gap is 1500, which is not over 2000, so the activity finishes. A
                // press at 12500 would instead show the toast again and restart the window.
                if (controller.currentDestination == null || controller.currentDestination?.id == R.id.home_modify){
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        ToastUtils.showShort("再按一次退出程序")
                        exitTime = System.currentTimeMillis()
                    } else {
                        finish()
                    }
                }else{
                    controller.navigateUp()
                }

            }
        })
    }

    fun initData() {
        if (intent != null){
            if ("alert" == intent.scheme){
                if (SPUtils.getBoolean(Constants.IS_LOGIN,false)){
                    AlertListActivity.start(this,"")
                }else{
                    ToastUtil.showToast("请先登录")
                    LoginActivity.start(this)
                    // Finishing removes this activity, so backing out of login does not return
                    // here.
                    finish()
                }
            }
        }
        // This call runs on every path, including after finish() above, because finish does not
        // stop the method.
        mViewModel.getUserInfo()
    }

    /**
     * exitTime starts at 0, so the first back press at home always shows the prompt instead of
     * exiting.
     */
    var exitTime: Long = 0

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MainActivityModify::class.java)
            context.startActivity(starter)
        }
    }
}
