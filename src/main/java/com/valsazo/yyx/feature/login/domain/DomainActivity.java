/*
 * Decides at launch whether to show the main screen, the login screen or a domain-prefix form, and
 * saves the server's page settings for the prefix the user enters. onCreate routes using the saved
 * login flag, the saved prefix and the token. On the form path, initView wires the button to
 * pageCustomize. pageCustomize observes DomainViewModel's LiveData, writes the result to SPUtils,
 * then opens login unless isFromMine is set, and finishes.
 */
package com.valsazo.yyx.feature.login.domain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.databinding.ActivityDomainBinding;
import com.valsazo.yyx.feature.login.LoginActivity;
import com.valsazo.yyx.feature.tmp.MainActivityModify;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.SPUtils;

public class DomainActivity extends BaseToolBarActivity<DomainViewModel, ActivityDomainBinding> {


    /**
     * Set only when the activity opens inside an existing task; it stops pageCustomize from
     * opening login after saving, so closing returns the user to the screen below.
     */
    private boolean isFromMine;//是否从我的进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setBackground(null);
        super.onCreate(savedInstanceState);
        // When other activities are already in the task, a launcher MAIN intent is closed at once.
        // Any other intent shows the form, and the early return skips the login checks below.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                } else {
                    isFromMine = true;
                    setContentView(R.layout.activity_domain);
                    initView();
                    showContentView();
                }
                return;
            }
        }
        // The checks run in priority order. A logged-in user goes straight to the main screen.
        // Otherwise a saved prefix or a non-empty token sends the user to login. The form appears
        // only when neither is present.
        if (SPUtils.getBoolean(Constants.IS_LOGIN, false)) {
            MainActivityModify.start(this);
            finish();
        } else {
            /*
            进入域名页面的条件
             1、域名未配置并且token未初始化成功，或者从我的跳入
             除上述条件外，直接跳入登录界面
                1、域名已经配置，或者token已经初始化成功
             */
            if (SPUtils.getString(Constants.DOMAIN_PREFIX, null) != null || !TextUtils.isEmpty(MyApplication.getToken())) {
                LoginActivity.start(this);
                finish();
            } else {
                setContentView(R.layout.activity_domain);
                initView();
                showContentView();
            }
        }
    }

    private void initView() {
        setTitle("网址绑定");
        // Prefills the field with the saved prefix; with none saved, setText(null) leaves the
        // field empty.
        bindingView.etDomain.setText(SPUtils.getString(Constants.DOMAIN_PREFIX, null));
        bindingView.btnConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null Editable becomes "", so pageCustomize always receives a non-null string,
                // possibly empty.
                String webPrefix = bindingView.etDomain.getText() != null ? bindingView.etDomain.getText().toString() : "";
                pageCustomize(webPrefix);
            }
        });
    }


    private void pageCustomize(String domainPrefix) {
        showProgressDialog();
        // Each click builds a fresh LiveData and observer; the view model sets it once, with null
        // on any failure.
        viewModel.pageCustomize(domainPrefix).observe(this, bean -> {
            // The prefix is stored even when the request failed or returned nothing, so the next
            // cold launch goes to login instead of this form.
            SPUtils.putString(Constants.DOMAIN_PREFIX, domainPrefix);
            if (bean != null) {
                SPUtils.putString(Constants.LOGIN_TITLE, bean.getPlatformName());
                SPUtils.putString(Constants.LOGIN_BG, bean.getMobileLoginBackgroundPath());
                // Only a server value of exactly 1 stores true; 0 or 2 both store false.
                SPUtils.putBoolean(Constants.SHOW_PROTOCOL, bean.getShowProtocol() == 1);
            } else {
                // On failure the saved login title and background are cleared and the protocol
                // flag defaults to true.
                SPUtils.putString(Constants.LOGIN_TITLE, null);
                SPUtils.putString(Constants.LOGIN_BG, null);
                SPUtils.putBoolean(Constants.SHOW_PROTOCOL, true);
            }
            dismissProgressDialog();
            if (!isFromMine) {
                LoginActivity.start(this);
            }
            finish();

        });
    }


    /**
     * When started from inside the app the new instance is not the task root, so onCreate takes
     * the isFromMine path.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, DomainActivity.class);
        mContext.startActivity(intent);
    }


}
