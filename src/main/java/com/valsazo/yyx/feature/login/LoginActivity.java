/*
 * Login screen. It reads the user name and password, rejects an empty field, and posts both
 * through the outer HTTP service on an IO thread, then handles the reply on the main thread. A
 * progress dialog covers the request and is dismissed on success, on server failure and on error
 * alike. The subscription and the dialog are released in onDestroy. Two text links open the
 * register and reset-password screens.
 */
package com.valsazo.yyx.feature.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.bean.TokenBean;
import com.valsazo.yyx.data.room.Injection;
import com.valsazo.yyx.data.room.User;
import com.valsazo.yyx.data.room.UserDataCallback;
import com.valsazo.yyx.databinding.ActivityLoginModifyBinding;
import com.valsazo.yyx.feature.register.RegisterActivity;
import com.valsazo.yyx.feature.resetpassword.ResetPasswordActivity;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.valsazo.yyx.http.HttpClient;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.valsazo.yyx.utils.ResponseUtil;
import com.lanlevio.appframework.base.BaseActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Login: the token goes to MyApplication, the user to Room, and the main screen opens. The last
 * user name, and the password when it was remembered, are filled in.
 */
public class LoginActivity extends BaseActivity {

    /**
     * bindingView is set in onCreate; pd and disposable belong to the latest login request, and
     * onDestroy releases both.
     */
    private ActivityLoginModifyBinding bindingView;
    private ProgressDialog pd;
    private Disposable disposable;

    /**
     * Opens this activity from the given context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView sets the layout and returns its binding; every later view access goes
        // through bindingView.
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_login_modify);
        ImmersionBar.with(this).init();

        // The domain binding may have saved the tenant's background and platform name.
        String imgResource = SPUtils.getString(Constants.LOGIN_BG, null);
        // A saved background is loaded through ImageLoadUtil; without one, the bundled login_bg
        // drawable is shown.
        if (imgResource != null) {
            ImageLoadUtil.displayRandom(4, imgResource, bindingView.ivBg);
        } else {
            bindingView.ivBg.setImageResource(R.drawable.login_bg);
        }
        String title = SPUtils.getString(Constants.LOGIN_TITLE, null);
        // A missing or empty saved title falls back to the app_name string.
        bindingView.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title);

        // Asks the stored-user source for the saved user: getData fills the form, and
        // onDataNotAvailable leaves the fields blank.
        Injection.get().getSingleBean(new UserDataCallback() {
            @Override
            public void getData(User user) {
                // The user name is always restored; the password and the checked box only when
                // isRemember is true.
                bindingView.username.setText(user.getUsername());
                if (user.isRemember()) {
                    bindingView.password.setText(user.getPassword());
                    bindingView.cbRemember.setChecked(true);
                }
            }

            @Override
            public void onDataNotAvailable() {
            }
        });

        bindingView.btnLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // All input checks and the network request live in login().
                login();
            }
        });
        bindingView.tvRegister.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                RegisterActivity.start(LoginActivity.this);
            }
        });
        bindingView.tvForgetPwd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ResetPasswordActivity.start(LoginActivity.this);
            }
        });
    }

    /**
     * Returns the trimmed text, or an empty string when getText is null. For example, "  admin  "
     * becomes "admin" and "   " becomes "", so input made only of spaces counts as empty.
     */
    private static String text(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void login() {
        String username = text(bindingView.username);
        String password = text(bindingView.password);
        // The user name is checked before the password. The first empty one takes focus and shows
        // a toast, and nothing is sent.
        if (TextUtils.isEmpty(username)) {
            bindingView.username.requestFocus();
            ToastUtil.showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            bindingView.password.requestFocus();
            ToastUtil.showToast("请输入密码");
            return;
        }
        // The request body is a fresh User holding only the trimmed name and password.
        User user = new User();
        user.setUsername(username);
        user.setPassword(password);
        // Read at click time, so the reply uses the checkbox state from when the user pressed
        // login, even if it changes during the request.
        boolean remember = bindingView.cbRemember.isChecked();
        // The dialog has no title and is kept in pd so both callbacks and onDestroy can dismiss
        // it.
        pd = ProgressDialog.show(this, null, "登录中...");
        // subscribeOn runs the call on an IO thread, and observeOn delivers the result on the main
        // thread, where the views and the dialog are touched.
        disposable = HttpClient.Builder.getOuterService().login(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Dismissed before either branch, so the dialog never stays up after a reply.
                    pd.dismiss();
                    // Success needs both ResponseUtil.isSuccess and non-null data; a success reply
                    // with null data falls through to the failure toast.
                    if (ResponseUtil.isSuccess(bean) && bean.getData() != null) {
                        TokenBean tokenBean = bean.getData();
                        MyApplication.setToken(tokenBean.getToken());
                        SPUtils.putBoolean(Constants.IS_LOGIN, true);
                        // The server's profile is kept; the password only when it is to be remembered.
                        User profile = tokenBean.getUser() != null ? tokenBean.getUser() : user;
                        // The typed name overwrites whatever name the server sent.
                        profile.setUsername(username);
                        // With the box unchecked the password is saved as null, which clears any
                        // password remembered before.
                        profile.setPassword(remember ? password : null);
                        profile.setRemember(remember);
                        Injection.get().saveUser(profile);
                        // finish removes the login screen from the back stack, so Back from the
                        // main screen does not return here.
                        MainActivityModify.start(this);
                        finish();
                    } else {
                        // Shows the server's message when the reply exists and the message is
                        // non-empty; otherwise a fixed failure text.
                        ToastUtil.showToast(bean != null && !TextUtils.isEmpty(bean.getMessage()) ? bean.getMessage() : "登录失败");
                    }
                }, e -> {
                    // Any error from the call, such as a network failure, dismisses the dialog and
                    // shows a fixed toast.
                    pd.dismiss();
                    ToastUtil.showToast("登录失败，请检查网络");
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a late reply from reaching a destroyed activity, and dismissing pd keeps
        // the dialog from outliving the window.
        if (disposable != null) disposable.dispose();
        if (pd != null) pd.dismiss();
        super.onDestroy();
    }
}
