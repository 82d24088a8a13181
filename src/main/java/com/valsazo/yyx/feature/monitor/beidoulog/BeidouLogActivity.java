/*
 * Shows a growing text log for one data item, fed by the STOMP connection that CompassActivity
 * owns and exposes through static getters. On creation it reads the data id and point name from
 * the intent, makes a fresh disposable set and sends a start request (pushType "2", type "1") to
 * /listenOrigin, first sending a stop request for any id an earlier instance left in shared
 * preferences. Log messages arrive on RxBus channel 13, which CompassActivity posts to for
 * pushType "2" payloads; they are filtered by data id and appended to the text view. The current
 * id is written to preferences on instance save and on an uncaught exception, so a later launch
 * can stop that push. onDestroy restores the previous default handler and sends a stop request.
 */
package com.valsazo.yyx.feature.monitor.beidoulog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.databinding.ActivityBeidouLogBinding;
import com.valsazo.yyx.feature.monitor.compass.CompassActivity;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.DebugUtil;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import ua.naiksoftware.stomp.StompClient;

public class BeidouLogActivity extends BaseToolBarActivity<NoViewModel, ActivityBeidouLogBinding> {
    /**
     * Captured when the instance is constructed, before onCreate installs its own handler, so the
     * installed handler can chain to it and onDestroy can put it back.
     */
    private final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    private String dataId;

    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beidou_log);
        initData();
        initRxBus();
        // Installed after initData so the handler sees the dataId read from the intent.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            // 保存当前dataId，下次进入时停掉推送
            SPUtils.putString(Constants.BEIDOU_LOG_ID, dataId);
            defaultUncaughtExceptionHandler.uncaughtException(t, e);
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            dataId = intent.getStringExtra(Constants.DATA_ID);
            // A missing point name comes back as null, and string concatenation turns it into the
            // text "null" in front of the suffix.
            setTitle(intent.getStringExtra(Constants.POINT_NAME) + "日志");
        }
        // 新建CompositeDisposable
        resetSubscriptions();
        subscribeStomp();
        showContentView();
    }

    private void initRxBus() {
        // Registered through the base class's addSubscription, not compositeDisposable, so
        // resetSubscriptions does not cancel it.
        addSubscription(RxBus.getDefault().toObservable(13, JSONObject.class)
                .subscribe(this::parseJson));
    }

    private void subscribeStomp() {
        StompClient stompClient = CompassActivity.getStompClient();
        boolean isOpened = CompassActivity.isOpened();
        // With no client or a closed connection nothing is sent and no retry is scheduled, so no
        // log arrives for this screen.
        if (stompClient == null || !isOpened) return;
        String oldDataId = SPUtils.getString(Constants.BEIDOU_LOG_ID, null);
        if (!TextUtils.isEmpty(oldDataId)) {
            // 如果存在oldDataId，停掉原来的推送
            JSONObject jsonObj = new JSONObject();
            try {
                // "user": "登录生成的token",
                // "type": "1" 启动推送;"-1" 停止推送
                jsonObj.put("user", MyApplication.getToken());
                jsonObj.put("dataId", oldDataId);
                jsonObj.put("pushType", "2");
                jsonObj.put("type", "-1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The send runs asynchronously; the preference is cleared on the next step without
            // waiting for the result, so a failed stop is not retried.
            compositeDisposable.add(stompClient.send("/listenOrigin", jsonObj.toString())
                    .compose(applySchedulers())
                    .subscribe(
                            () -> DebugUtil.debug("stop success", "STOMP echo send successfully"),
                            throwable -> DebugUtil.debug("stop error", "Error send STOMP echo")
                    ));
            // 停掉后清空oldDataId
            SPUtils.putString(Constants.BEIDOU_LOG_ID, null);
        }
        // 传入当前的dataId
        JSONObject jsonObj = new JSONObject();
        try {
            // "user": "登录生成的token",
            // "type": "1" 启动推送;"-1" 停止推送
            jsonObj.put("user", MyApplication.getToken());
            jsonObj.put("dataId", dataId);
            jsonObj.put("pushType", "2");
            jsonObj.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        compositeDisposable.add(stompClient.send("/listenOrigin", jsonObj.toString())
                .compose(applySchedulers())
                .subscribe(
                        () -> DebugUtil.debug("start success", "STOMP echo send successfully"),
                        throwable -> DebugUtil.debug("start error", "Error send STOMP echo")
                ));
    }

    private void unsubscribeStomp() {
        StompClient stompClient = CompassActivity.getStompClient();
        boolean isOpened = CompassActivity.isOpened();
        if (stompClient == null || !isOpened) return;
        JSONObject jsonObj = new JSONObject();
        try {
            // "user": "登录生成的token",
            // "type": "1" 启动推送;"-1" 停止推送
            jsonObj.put("user", MyApplication.getToken());
            jsonObj.put("pushType", "2");
            jsonObj.put("dataId", dataId);
            jsonObj.put("type", "-1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        compositeDisposable.add(stompClient.send("/listenOrigin", jsonObj.toString())
                .compose(applySchedulers())
                .subscribe(
                        () -> DebugUtil.debug("stop success", "STOMP echo send successfully"),
                        throwable -> DebugUtil.debug("stop error", "Error send STOMP echo")
                ));
    }

    private void parseJson(JSONObject jsonObject) {
        // Payloads for other data items are dropped; when dataId is null, equals(null) is false
        // and every payload is dropped.
        if (!jsonObject.optString("data_id").equals(dataId)) return;
        String logStr = jsonObject.optString("data");
        if (!StringUtils.isEmpty(logStr)) {
            // runOnUiThread runs the append at once if already on the main thread, otherwise it
            // posts it there.
            runOnUiThread(() -> {
                // Each entry is followed by a blank line, so entries appear as separated
                // paragraphs.
                bindingView.tvLog.append(logStr);
                bindingView.tvLog.append("\n\n");
            });
        }
    }

    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            // Disposing the old set cancels every send still pending in it.
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The send is subscribed on the IO scheduler, its completion or error callbacks run on the
     * main thread, and disposal happens on a new thread.
     */
    private CompletableTransformer applySchedulers() {
        return upstream -> upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item clears the log, including the toolbar navigation item if the base class
        // routes it here.
        bindingView.tvLog.setText("");
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If the process is killed after this, the next instance reads this id and sends a stop
        // request for it.
        SPUtils.putString(Constants.BEIDOU_LOG_ID, dataId);
    }

    @Override
    public void onDestroy() {
        // Restored first so this activity's handler no longer writes the id once the stop request
        // below is queued.
        Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler);
        // The stop request is added to compositeDisposable, which is not disposed here, so it can
        // finish after the activity is gone.
        unsubscribeStomp();
        super.onDestroy();
    }

    public static void start(Context mContext, String dataId, String pointName) {
        Intent intent = new Intent(mContext, BeidouLogActivity.class);
        intent.putExtra(Constants.DATA_ID, dataId);
        intent.putExtra(Constants.POINT_NAME, pointName);
        mContext.startActivity(intent);
    }
}
