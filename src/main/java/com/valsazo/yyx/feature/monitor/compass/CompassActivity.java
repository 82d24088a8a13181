/*
 * Shows a project's monitoring devices as an expandable list grouped by group name and keeps their
 * readings live over a STOMP websocket. onCreate builds a client on a token-bearing websocket URL
 * and connects it; the client and its open flag are static so BeidouLogActivity can reuse them.
 * initData validates the project and calls groupPage, which fetches the device list, fills the
 * adapter, joins the device ids into a comma-separated string and calls subscribeStomp.
 * subscribeStomp subscribes once to the per-token topic and sends a start request (pushType "3");
 * if the connection is not open yet, needRetry defers it to the OPENED lifecycle event. parseJson
 * routes each topic payload by pushType: "3" updates one device row in place, "2" goes to RxBus
 * channel 13 for the log screen, "0" and "4" go to channel 14. onDestroy sends a stop request and
 * then disconnects.
 */
package com.valsazo.yyx.feature.monitor.compass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityCompassMonitorBinding;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;
import com.valsazo.yyx.feature.monitor.compass.tree.CompassAdapter;
import com.valsazo.yyx.feature.monitor.compass.tree.node.FirstNode;
import com.valsazo.yyx.feature.monitor.compass.tree.node.SecondNode;
import com.valsazo.yyx.feature.monitor.compass.window.TipPopupWindow;
import com.valsazo.yyx.http.ServerAddress;
import com.valsazo.yyx.http.rx.RxBus;
import com.elvevik.common.page.activity.BaseVmDbActivity;
import com.lanlevio.appframework.utils.DebugUtil;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.ToastUtil;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;

public class CompassActivity extends BaseVmDbActivity<CompassViewModel, ActivityCompassMonitorBinding> {
    private final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Static so BeidouLogActivity can read them through getStompClient and isOpened; each onCreate
     * replaces the client.
     */
    private static StompClient mStompClient;
    private static boolean isOpened;

    private NewProjectBean mProject;
    private CompassAdapter mAdapter;
    /**
     * oldDeviceIds holds the ids last sent in a start request and stays null until the first one,
     * which selects the first-time path in subscribeStomp; newDeviceIds holds the ids from the
     * latest fetch.
     */
    private String oldDeviceIds, newDeviceIds;
    /**
     * Set when subscribeStomp is called before the connection is open; the OPENED handler consumes
     * it.
     */
    private boolean needRetry;

    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before the new client exists, since the static flag may still be true from an
        // earlier instance.
        isOpened = false;
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, ServerAddress.API_OUTER.replaceFirst("^http", "ws")
                + "/IOT-SERVER-WS/devicesocket/device/websocket?token=" + MyApplication.getToken());
        // Connecting here, before the base onCreate, creates compositeDisposable and the lifecycle
        // observer ahead of any later subscribeStomp call that adds to them.
        connectStomp();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The instanceof check also fails for a missing extra, so a null project shows a toast and
        // finishes.
        if (intent != null && intent.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) intent.getSerializableExtra(Constants.PROJECT);
            mToolbar.setCenterTitle("北斗位移监控");
            mToolbar.getBaseToolBar().setNavigationIcon(R.drawable.icon_back);
            mToolbar.getBaseToolBar().setNavigationOnClickListener((cb) -> onBackPressed());
            groupPage();
        } else {
            ToastUtil.showToast("项目数据为空");
            finish();
        }
    }

    private TipPopupWindow tipPopupWindow;

    @Override
    public void initView(Bundle savedInstanceState) {
        tipPopupWindow = new TipPopupWindow(this);
        // The adapter's callback shows the tip popup anchored directly under the clicked view.
        mAdapter = new CompassAdapter(view -> tipPopupWindow.showAsDropDown(view, 0, 0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.xrv.setLayoutManager(layoutManager);
        mViewDataBinding.xrv.setAdapter(mAdapter);
    }

    @Override
    public void onLoadRetry() {
        groupPage();
    }

    /**
     * Groups devices by their group name, then wraps each group as an expanded first-level node
     * holding one second-level node per device; e.g. beans in groups A, none, A give two roots: A
     * with two children and the fallback group with one.
     */
    private List<BaseNode> getEntity(List<BeidouItemBean> bdList) {
        Map<String, List<BeidouItemBean>> devices = new HashMap<>(16);
        for (BeidouItemBean bean : bdList) {
            BeidouItemBean.BdParamBean bdParam = bean.getBdParam();
            // A device with no parameters or no group name goes into the fallback group.
            String groupName = (bdParam != null && bdParam.getGroupName() != null) ?
                    bdParam.getGroupName() : "默认分组";
            if (devices.containsKey(groupName)) {
                List<BeidouItemBean> objects = devices.get(groupName);
                objects.add(bean);
            } else {
                List<BeidouItemBean> firstNode = new ArrayList<>();
                firstNode.add(bean);
                devices.put(groupName, firstNode);
            }
        }

        List<BaseNode> secondNode;
        List<BaseNode> rootNode = new ArrayList<>();
        List<BeidouItemBean> entity;
        FirstNode firstNode;
        // HashMap iteration order is not the order of the fetched list, so group order on screen
        // can differ from it.
        for (Map.Entry<String, List<BeidouItemBean>> entry : devices.entrySet()) {
            entity = entry.getValue();
            secondNode = new ArrayList<>();
            for (BeidouItemBean item : entity) {
                SecondNode secondItem;
                secondItem = new SecondNode(item);
                secondNode.add(secondItem);
            }
            firstNode = new FirstNode(secondNode, entry.getKey());
            firstNode.setExpanded(true);
            rootNode.add(firstNode);
        }
        return rootNode;
    }

    private void connectStomp() {
        if (mStompClient == null) return;
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("Authorization", MyApplication.getToken()));
        // 设置客户端的心跳
        mStompClient.withClientHeartbeat(0 + 10000);
        // 设置服务器的心跳
        mStompClient.withServerHeartbeat(0 + 10000);
        // 新建CompositeDisposable监听连接状态
        resetSubscriptions();
        // The lifecycle observer is the first entry in the new set, and its events are handled on
        // the main thread.
        Disposable disposable = mStompClient.lifecycle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent -> {
                    switch (lifecycleEvent.getType()) {
                        case OPENED:
                            isOpened = true;
                            DebugUtil.debug("OPENED", "Stomp connection opened");
                            // Runs a subscribeStomp call that arrived before the connection
                            // opened, then clears the flag so it runs only once.
                            if (needRetry) {
                                subscribeStomp();
                                needRetry = false;
                            }
                            break;
                        case ERROR:
                            DebugUtil.debug("ERROR", lifecycleEvent.getException().getMessage());
                            break;
                        case CLOSED:
                            isOpened = false;
                            DebugUtil.debug("CLOSED", "Stomp connection closed");
                            // Disposes every subscription in the set, including this lifecycle
                            // observer and the topic subscription, and starts an empty set.
                            resetSubscriptions();
                            break;
                        case FAILED_SERVER_HEARTBEAT:
                            DebugUtil.debug("FAILED_SERVER_HEARTBEAT", "Stomp failed server heartbeat");
                            break;
                        default:
                            break;
                    }
                }, throwable -> throwable.printStackTrace());
        compositeDisposable.add(disposable);
        // Called after the lifecycle subscription exists so the OPENED event is observed.
        mStompClient.connect(headers);
    }

    private void subscribeStomp() {
        if (mStompClient == null || !isOpened) {
            needRetry = true;
            return;
        }
        // The topic subscription and the stale-id stop request happen only on the first start in
        // this instance; later calls go straight to the start request.
        if (oldDeviceIds == null) {
            compositeDisposable.add(mStompClient.topic("/devicesocket/device/message/" + MyApplication.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(topicMessage -> {
                                DebugUtil.debug("message", topicMessage.getPayload());
                                parseJson(topicMessage.getPayload());
                            },
                            throwable -> throwable.printStackTrace(),
                            () -> DebugUtil.debug("complete")
                    ));
            // This local shadows the field and holds the ids a previous instance saved in
            // preferences; the field itself stays null here.
            String oldDeviceIds = SPUtils.getString(Constants.BEIDOU_LIST_IDS, null);
            // 如果存在oldDeviceIds，停掉原来的推送
            if (!TextUtils.isEmpty(oldDeviceIds)) {
                JSONObject jsonObj = new JSONObject();
                try {
                    // "user": "登录生成的token",
                    // "type": "1" 启动推送;"-1" 停止推送
                    jsonObj.put("user", MyApplication.getToken());
                    jsonObj.put("dataId", oldDeviceIds);
                    jsonObj.put("pushType", "3");
                    jsonObj.put("type", "-1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                compositeDisposable.add(mStompClient.send("/listenOrigin", jsonObj.toString())
                        .compose(applySchedulers())
                        .subscribe(
                                () -> DebugUtil.debug("stop success", "STOMP echo send successfully"),
                                throwable -> DebugUtil.debug("stop error", "Error send STOMP echo")
                        ));
                // 停掉后清空oldDeviceIds
                SPUtils.putString(Constants.BEIDOU_LIST_IDS, null);
            }
            // 传入当前的newDeviceIds
        }
        // Sent on every call with the current id string, e.g. "d1,d2".
        JSONObject jsonObj = new JSONObject();
        try {
            // "user": "登录生成的token",
            // "type": "1" 启动推送;"-1" 停止推送
            jsonObj.put("user", MyApplication.getToken());
            jsonObj.put("dataId", newDeviceIds);
            jsonObj.put("pushType", "3");
            jsonObj.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        compositeDisposable.add(mStompClient.send("/listenOrigin", jsonObj.toString())
                .compose(applySchedulers())
                .subscribe(
                        () -> DebugUtil.debug("start success", "STOMP echo send successfully"),
                        throwable -> DebugUtil.debug("start error", "Error send STOMP echo")
                ));
        // Remembered so onSaveInstanceState and unsubscribeStomp work with the ids that were
        // actually started.
        oldDeviceIds = newDeviceIds;
    }

    private void unsubscribeStomp(boolean isOnDestroy) {
        if (mStompClient == null) return;
        // On a closed connection no stop can be sent; on destroy the client is still disconnected.
        if (!isOpened) {
            if (isOnDestroy) disconnectStomp();
            return;
        }
        // Kept in a local so the delayed disconnect targets this client even if a newer instance
        // has replaced the static field by then.
        StompClient client = mStompClient;
        JSONObject jsonObj = new JSONObject();
        try {
            // "user": "登录生成的token",
            // "type": "1" 启动推送;"-1" 停止推送
            jsonObj.put("user", MyApplication.getToken());
            jsonObj.put("pushType", "3");
            jsonObj.put("dataId", oldDeviceIds);
            jsonObj.put("type", "-1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On destroy, disconnection waits for the send's result, success or error, so the stop
        // request is written before the socket closes.
        compositeDisposable.add(mStompClient.send("/listenOrigin", jsonObj.toString())
                .compose(applySchedulers())
                .subscribe(
                        () -> {
                            DebugUtil.debug("stop success", "STOMP echo send successfully");
                            if (isOnDestroy) disconnectStomp(client);
                        },
                        throwable -> {
                            DebugUtil.debug("stop error", "Error send STOMP echo");
                            if (isOnDestroy) disconnectStomp(client);
                        }
                ));
    }

    private void parseJson(String payLoad) {
        try {
            JSONObject jsonObject = new JSONObject(payLoad);
            String pushTypeStr = jsonObject.optString("pushType");
            int pushType = -1;
            // Maps the pushType text to a case index, e.g. "3" gives 1; any other value keeps -1,
            // no case matches and the payload is ignored.
            switch (pushTypeStr) {
                case "2":
                    pushType = 0;
                    break;
                case "3":
                    pushType = 1;
                    break;
                case "0":
                    pushType = 2;
                    break;
                case "4":
                    pushType = 3;
                    break;
            }
            switch (pushType) {
                case 0:
                    // Only BeidouLogActivity's channel-13 subscriber consumes these, and it
                    // filters them by data_id.
                    RxBus.getDefault().post(13, jsonObject);
                    break;
                case 1:
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null && mAdapter != null) {
                        List<BaseNode> data1 = mAdapter.getData();
                        for (BaseNode datum : data1) {
                            // Walks every child of every group looking for the device whose id
                            // matches the payload's deviceId.
                            if (datum.getChildNode() != null && datum.getChildNode().size() != 0) {
                                for (int k = 0; k < datum.getChildNode().size(); k++) {
                                        SecondNode thirdnode = (SecondNode) datum.getChildNode().get(k);
                                        BeidouItemBean beidouItemBean = thirdnode.getBd();
                                        if (beidouItemBean != null && beidouItemBean.getBdParam() != null) {
                                            BeidouItemBean.BdParamBean bdParam = beidouItemBean.getBdParam();
                                            if (data.optString("deviceId").equals(bdParam.getDeviceId())) {
                                                // Only non-empty fields overwrite, so a payload
                                                // carrying just lat and lon leaves the other
                                                // readings as they were; "siteNum" feeds the
                                                // satellite count.
                                                if (!StringUtils.isEmpty(data.optString("lon"))) {
                                                    bdParam.setLon(data.optString("lon"));
                                                }
                                                if (!StringUtils.isEmpty(data.optString("lat"))) {
                                                    bdParam.setLat(data.optString("lat"));
                                                }
                                                if (!StringUtils.isEmpty(data.optString("alt"))) {
                                                    bdParam.setAlt(data.optString("alt"));
                                                }
                                                if (!StringUtils.isEmpty(data.optString("voltage"))) {
                                                    bdParam.setVoltage(data.optString("voltage"));
                                                }
                                                if (!StringUtils.isEmpty(data.optString("temp"))) {
                                                    bdParam.setTemp(data.optString("temp"));
                                                }
                                                if (!StringUtils.isEmpty(data.optString("siteNum"))) {
                                                    bdParam.setSatelliteNum(data.optString("siteNum"));
                                                }
                                                if (!StringUtils.isEmpty(data.optString("score"))) {
                                                    bdParam.setScore(data.optString("score"));
                                                }
                                                beidouItemBean.setBdParam(bdParam);
                                                thirdnode.setBd(beidouItemBean);
                                                // Replaces child k of this group so the adapter
                                                // redraws that row.
                                                mAdapter.nodeSetData(datum, k, thirdnode);
                                                // Stops at the first match, so a device listed twice
                                                // is updated only once.
                                                return;
                                            }
                                        }
                                    }
                            }
                        }
                    }
                    break;
                case 2:
                case 3:
                    RxBus.getDefault().post(14, jsonObject);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    private CompletableTransformer applySchedulers() {
        return upstream -> upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses whatever client the static field holds at the time of the call.
     */
    private void disconnectStomp() {
        disconnectStomp(mStompClient);
    }

    private void disconnectStomp(StompClient client) {
        // Disposing the set also ends the lifecycle observer, so no CLOSED event is handled after
        // this.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (client != null) {
            client.disconnect();
        }
        // The flag is cleared only if this client is still the shared one, so an older instance's
        // delayed disconnect cannot mark a newer connection closed.
        if (client == mStompClient) isOpened = false;
    }

    private void groupPage() {
        mViewModel.getLoadingChange().getShowLoading().setValue(true);
        // Observed with this activity as lifecycle owner, so results stop being delivered after it
        // is destroyed.
        mViewModel.groupPage(mProject.getId()).observe(this, schoolList -> {
            mViewModel.getLoadingChange().getShowLoading().setValue(false);
            if ((schoolList != null)) {
                if (schoolList.size() > 0) {
                    mViewModel.getLoadingChange().getShowEmpty().setValue(false);
                    mViewModel.getLoadingChange().getShowSuccess().setValue(true);
                    mAdapter.setList(getEntity(schoolList));
                    StringBuilder stringBuilder = new StringBuilder();
                    // Skips null beans and beans without parameters, and adds commas only between
                    // ids; e.g. ids d1, none, d2 give "d1,d2".
                    for (Iterator<BeidouItemBean> iterator = schoolList.iterator(); iterator.hasNext(); ) {
                        BeidouItemBean bean = iterator.next();
                        if (bean != null && bean.getBdParam() != null) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(bean.getBdParam().getDeviceId());
                        }
                    }
                    newDeviceIds = stringBuilder.toString();
                    // 在这里调用监听
                    subscribeStomp();
                } else {
                    // An empty list shows the empty state and starts no push.
                    mViewModel.getLoadingChange().getShowEmpty().setValue(true);
                }
            } else {
                mViewModel.getLoadingChange().getShowEmpty().setValue(true);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the ids that were started so a later instance sends a stop request for them
        // before starting its own.
        SPUtils.putString(Constants.BEIDOU_LIST_IDS, oldDeviceIds);
    }

    @Override
    public void onDestroy() {
        // Passing true makes the stop request disconnect the client when it completes or fails.
        unsubscribeStomp(true);
        super.onDestroy();
    }

    public static StompClient getStompClient() {
        return mStompClient;
    }

    public static boolean isOpened() {
        return isOpened;
    }

    public static void start(AppCompatActivity mContext, NewProjectBean bean) {
        Intent intent = new Intent(mContext, CompassActivity.class);
        intent.putExtra(Constants.PROJECT, bean);
        mContext.startActivity(intent);
    }
}
