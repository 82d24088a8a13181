/*
 * Runs the sign-up screen. A data-bound User collects the form fields. getCode asks
 * RegisterViewModel to send an SMS code and then starts a countdown on the code button, and
 * register checks the fields in order before it submits the user. Both requests return LiveData
 * observed with this activity as owner, and a non-null value means success. The handler field
 * drives the countdown, and onDestroy clears its pending messages.
 */
package com.valsazo.yyx.feature.register;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.databinding.ActivityRegisterModifyBinding;
import com.valsazo.yyx.feature.webview.WebViewActivity;
import com.valsazo.yyx.http.ServerAddress;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.lanlevio.appframework.base.BaseActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.Locale;

public class RegisterActivity extends BaseActivity {

    private RegisterViewModel viewModel;
    private ActivityRegisterModifyBinding bindingView;
    private User mUser;
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_register_modify);
        ImmersionBar.with(this).init();

        // If a background image path was saved, ImageLoadUtil loads it; otherwise the bundled
        // drawable is used.
        String imgResource = SPUtils.getString(Constants.LOGIN_BG, null);
        if (imgResource != null) {
            ImageLoadUtil.displayRandom(4, imgResource, bindingView.ivBg);
        } else {
            bindingView.ivBg.setImageResource(R.drawable.login_bg);
        }

        // The protocol row is shown when the preference is unset. INVISIBLE keeps its space in the
        // layout.
        if (SPUtils.getBoolean(Constants.SHOW_PROTOCOL, true)) {
            bindingView.btnRegister.setText("同意协议并注册");
            bindingView.llProtocol.setVisibility(View.VISIBLE);
        } else {
            bindingView.btnRegister.setText("注册");
            bindingView.llProtocol.setVisibility(View.INVISIBLE);
        }

        // getCode and register read every input from this one bound instance.
        mUser = new User();
        bindingView.setUser(mUser);
        bindingView.btnCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getCode();
            }
        });
        bindingView.btnRegister.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                register();
            }
        });
        bindingView.agreement.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                agreement();
            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
    }

    public void back(View view) {
        finish();
    }

    /**
     * The phone number must be present and well formed before any request is made. If it is not,
     * the phone field gets focus and a message is shown instead.
     */
    public void getCode() {
        if (TextUtils.isEmpty(mUser.getTelPhone())) {
            bindingView.phone.requestFocus();
            ToastUtil.showToast("请输入手机号码");
            return;
        }

        if (!StringUtils.isPhoneNumber(mUser.getTelPhone())) {
            bindingView.phone.requestFocus();
            ToastUtil.showToast("手机号有误");
            return;
        }

        viewModel.senderCodeMsg(mUser.getTelPhone())
                .observe(this, s -> {
                    // The button is disabled and hasMessages is checked, so a second countdown
                    // cannot start while one is still running.
                    if (s != null) {
                        bindingView.btnCode.setEnabled(false);

                        if (handler != null && !handler.hasMessages(0)) {
                            handler.sendEmptyMessage(0);
                        }
                        ToastUtil.showToast("验证码已发送，可能会有延迟，请耐心等待");
                    }
                });
    }

    /**
     * Seconds left in the countdown. The value persists between handler runs and goes back to 60
     * once it drops below zero.
     */
    private int count = 60;
    // Counts down once per second, then resets for the next request
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: the first message shows 60, and each later message, one second apart, shows
            // one less. At 0, countDown restores the label and enables the button; count then
            // becomes -1, no further message is sent, and count is reset to 60. That makes 61
            // ticks in all.
            countDown(count);
            count--;
            if (count >= 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                count = 60;
            }
        }
    };

    /**
     * The parameter shadows the field. Locale.CHINA fixes how the number is formatted into the
     * label.
     */
    private void countDown(int count) {
        if (count > 0) {
            bindingView.btnCode.setText(String.format(Locale.CHINA,"获取验证码(%d)", count));
        } else {
            bindingView.btnCode.setText("获取验证码");
            bindingView.btnCode.setEnabled(true);
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, focusing the matching field
     * where there is one. The password must have at least 6 characters and must equal the
     * confirmation.
     */
    public void register() {
        if (!bindingView.ckProtocol.isChecked()) {
            ToastUtil.showToast("您未同意用户服务协议");
            return;
        }
        if (TextUtils.isEmpty(mUser.getUsername())) {
            bindingView.username.requestFocus();
            ToastUtil.showToast("请输入用户名");
            return;
        }

        if (TextUtils.isEmpty(mUser.getTelPhone())) {
            bindingView.phone.requestFocus();
            ToastUtil.showToast("请输入手机号码");
            return;
        }

        if (!StringUtils.isPhoneNumber(mUser.getTelPhone())) {
            bindingView.phone.requestFocus();
            ToastUtil.showToast("手机号有误");
            return;
        }

        if (TextUtils.isEmpty(mUser.getCode())) {
            bindingView.code.requestFocus();
            ToastUtil.showToast("请输入短信验证码");
            return;
        }

        if (TextUtils.isEmpty(mUser.getCode())) {
            bindingView.code.requestFocus();
            ToastUtil.showToast("请输入短信验证码");
            return;
        }

        if (TextUtils.isEmpty(mUser.getPassword())) {
            bindingView.password.requestFocus();
            ToastUtil.showToast("请设置密码");
            return;
        }

        if (mUser.getPassword().length() < 6) {
            bindingView.password.requestFocus();
            ToastUtil.showToast("密码不能少于6位");
            return;
        }

        if (TextUtils.isEmpty(mUser.getConfirmPassword())) {
            bindingView.confirmPassword.requestFocus();
            ToastUtil.showToast("请确认密码");
            return;
        }

        if (!mUser.getPassword().equals(mUser.getConfirmPassword())) {
            ToastUtil.showToast("两次输入密码不一致");
            return;
        }

        // The dialog is dismissed on any result. Only a non-null value shows success and closes
        // the screen; on failure the form stays open, and any message comes from the view model.
        showProgressDialog();
        viewModel.register(mUser).observe(this, s -> {
            dismissProgressDialog();
            if (s != null) {
                ToastUtil.showToast("注册成功");
                finish();
            }
        });
    }

    public void agreement() {
        // Opens the agreement page under the API_OUTER base address in the in-app web view.
        WebViewActivity.loadUrl(this, ServerAddress.API_OUTER + "/userAgreement.html", "用户服务协议");
    }

    /**
     * The dialog is created on first use and reused afterwards. Because it is not cancelable, the
     * back key leaves it up until dismissProgressDialog runs.
     */
    public void showProgressDialog() {
        if (pd == null) {
            pd = new ProgressDialog(this);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setMessage("正在注册...");
            pd.setCancelable(false);
        }
        pd.show();
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown message so the handler does not update views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Starts the screen from another activity without passing any extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }
}
