/*
 * Screen for resetting a forgotten password: the user requests an SMS code for a phone number,
 * then submits the code with a new password. The layout is bound to a fresh User object, and the
 * checks in getCode and reset read the phone, code and passwords from it before calling
 * RegisterViewModel and observing the LiveData it returns. A successful code request starts a
 * one-second Handler loop that disables the code button and counts down on it until it is
 * re-enabled. A successful reset closes a progress dialog and finishes the screen, and onDestroy
 * drops any countdown messages still pending.
 */
package com.valsazo.yyx.feature.resetpassword;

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

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.databinding.ActivityResetPasswordModifyBinding;
import com.valsazo.yyx.feature.register.RegisterViewModel;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.lanlevio.appframework.base.BaseActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.Locale;

/**
 * 功能描述: 重设密码
 */
public class ResetPasswordActivity extends BaseActivity {

    private ActivityResetPasswordModifyBinding bindingView;

    private RegisterViewModel viewModel;

    private User mUser;

    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModel();
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_reset_password_modify);

        // A null default means no background was saved, so the bundled drawable is used instead of
        // loading one.
        String loginBg = SPUtils.getString(Constants.LOGIN_BG, null);
        if (loginBg != null) {
            ImageLoadUtil.displayRandom(4, loginBg, bindingView.ivBg);
        } else {
            bindingView.ivBg.setImageResource(R.drawable.login_bg);
        }

        // Each new screen starts from an empty User, so no earlier input carries over.
        mUser = new User();
        bindingView.setUser(mUser);

        bindingView.btnCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getCode();
            }
        });
        bindingView.btnReset.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                reset();
            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
    }

    public void back(View view) {
        finish();
    }


    /************************************ 业务逻辑 *********************************************/

    //获取验证码
    public void getCode() {
        // The empty check runs before the format check so that each gives its own message; either
        // failure returns before any request is sent.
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
        // A null result leaves the button enabled and shows nothing. The hasMessages check stops a
        // second countdown chain from starting while one is running, which would otherwise lower
        // the count twice a second.
        viewModel.senderCodeMsgByForget(mUser.getTelPhone()).observe(this, s -> {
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
     * For example, count 60 shows "获取验证码(60)"; only count 0 restores the plain label and enables
     * the button again.
     */
    private void countDown(int count) {
        if (count > 0) {
            bindingView.btnCode.setText(String.format(Locale.CHINA, "获取验证码(%d)", count));
        } else {
            bindingView.btnCode.setText("获取验证码");
            bindingView.btnCode.setEnabled(true);
        }
    }

    public void reset() {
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
            ToastUtil.showToast("请输入新密码");
            return;
        }
        // For example, "12345" is rejected and "123456" passes.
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
        // Unlike the other checks, a mismatch moves focus to no field.
        if (!mUser.getPassword().equals(mUser.getConfirmPassword())) {
            ToastUtil.showToast("两次输入密码不一致");
            return;
        }

        // The dialog is dismissed in the callback whether or not the result is null, but only a
        // non-null result shows success and closes the screen.
        showProgressDialog();
        viewModel.forgetPwd(mUser).observe(this, s -> {
            dismissProgressDialog();
            if (s != null) {
                ToastUtil.showToast("重置密码成功");
                finish();
            }
        });
    }
    /**
     * The dialog is built once and then reused; it cannot be cancelled, so it stays up until the
     * callback dismisses it.
     */
    public void showProgressDialog() {
        if (pd == null) {
            pd = new ProgressDialog(this);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setMessage("正在重置...");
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
        // Clearing every pending message keeps the countdown from touching the button's views
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The count starts at 60. Each message shows the current count, lowers it, and posts the next
     * message 1000 ms later while the count is still 0 or more. The message that shows 0
     * re-enables the button, lowers the count to -1 and resets it to 60 without posting again, so
     * a full run takes 61 messages, about 60 seconds.
     */
    private Handler handler = new Handler() {
        private int count = 60;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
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
     * Starts this screen from the given activity without any extras.
     */
    public static void start(Activity from) {
        Intent intent = new Intent(from, ResetPasswordActivity.class);
        from.startActivity(intent);
    }

}
