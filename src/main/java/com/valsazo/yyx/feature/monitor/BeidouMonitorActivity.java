/*
 * Shows a project's positioning devices in a list and keeps their readings live over a STOMP
 * WebSocket connection. onCreate opens the connection, then groupPage loads the rows through
 * BeidouMonitorModel, joins their device ids and calls subscribeStomp, which listens on a
 * per-token topic and sends a start request for those ids; if the socket is not open yet, the
 * request waits for the OPENED lifecycle event. Incoming messages go to parseJson, which either
 * patches the matching row or forwards the payload on RxBus. The subscribed ids are saved on state
 * save and on crash so the next first subscription sends a stop for them, and onDestroy sends a
 * stop and then disconnects.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityBeidouMonitorBinding;
import com.valsazo.yyx.feature.monitor.adapter.BeidouListAdapter;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;
import com.valsazo.yyx.feature.monitor.compass.tree.node.FirstNode;
import com.valsazo.yyx.feature.monitor.compass.tree.node.SecondNode;
import com.valsazo.yyx.http.ServerAddress;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseToolBarActivity;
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

public class BeidouMonitorActivity extends BaseToolBarActivity<BeidouMonitorModel, ActivityBeidouMonitorBinding> {
    //接收本页面接收到得设备id
    private String newDeviceIds;
    //接收到本页面订阅成功之后设备id
    private String oldDeviceIds;
    //连接状态
    private static boolean isOpened = false;
    //stomp客户端
    private static StompClient mStompClient;
    //stomp相关的订阅
    private CompositeDisposable compositeDisposable;
    //当前项目
    private NewProjectBean mProject;

    /**
     * Created in initView, filled by groupPage and patched in place by parseJson.
     */
    private BeidouListAdapter mAdapter;
    //连接未打开时请求的订阅，待连接打开后再执行
    private boolean needRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isOpened = false;
        final String url = ServerAddress.API_OUTER.replaceFirst("^http", "ws") + "/IOT-SERVER-WS/devicesocket/device/websocket?token=" + MyApplication.getToken();
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url);
        // Runs before super.onCreate; connectStomp creates compositeDisposable through
        // resetSubscriptions, and every later subscription is added to it.
        connectStomp();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beidou_monitor);

        // initView must run before initData, because the groupPage callback started from initData
        // writes into mAdapter.
        initView();
        initData();
        // On an uncaught exception, the currently subscribed ids are persisted so a later first
        // subscribeStomp can send a stop for them, then the handler that was default when this
        // instance was built takes over.
        mCrashHandler = (t, e) -> {
            SPUtils.putString(Constants.BEIDOU_LIST_IDS, oldDeviceIds);
            defaultUncaughtExceptionHandler.uncaughtException(t, e);
        };
        Thread.setDefaultUncaughtExceptionHandler(mCrashHandler);
    }

    /**
     * Sets up heartbeats, a fresh subscription container and a main-thread lifecycle observer,
     * then starts the connection; it does nothing if no client exists.
     */
    private void connectStomp() {
        if (mStompClient != null) {
            List<StompHeader> stompHeaders = new ArrayList<>();
            // The token goes both in the URL and in this CONNECT header.
            stompHeaders.add(new StompHeader("Authorization", MyApplication.getToken()));

            // Both sides are asked for a heartbeat every 10000 ms.
            mStompClient.withClientHeartbeat(10000).withServerHeartbeat(10000);

            resetSubscriptions();

            Disposable dispLifecycle = mStompClient.lifecycle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lifecycleEvent -> {
                        switch (lifecycleEvent.getType()) {
                            case OPENED:
                                isOpened = true;
                                DebugUtil.debug("OPENED", "Stomp connection opened");
                                // A subscribeStomp call made before the socket opened only set
                                // needRetry, so it is replayed here once, with the device ids
                                // current at this moment.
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
                                // The container is disposed and replaced, so every subscription it
                                // held ends here, and isOpened() now reports false to callers of
                                // the static accessor.
                                resetSubscriptions();
                                break;
                            case FAILED_SERVER_HEARTBEAT:
                                DebugUtil.debug("FAILED_SERVER_HEARTBEAT", "Stomp failed server heartbeat");
                                break;
                        }
                    }, Throwable::printStackTrace);
            compositeDisposable.add(dispLifecycle);
            // Connecting only after the lifecycle observer is attached lets that observer see the
            // OPENED event.
            mStompClient.connect(stompHeaders);
        }
    }

    /**
     * Requires an open connection; otherwise it only sets needRetry and the OPENED handler calls
     * it again.
     */
    private void subscribeStomp() {
        if (mStompClient != null && isOpened) {
            // oldDeviceIds is null only before the first successful call in this instance, so the
            // topic is subscribed and leftover ids are stopped just once; later calls such as a
            // refresh only send a new start.
            if (oldDeviceIds == null) {
                Disposable dispTopic = mStompClient.topic("/devicesocket/device/message/" + MyApplication.getToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(topicMessage -> {
                            DebugUtil.debug("message", topicMessage.getPayload());
                            parseJson(topicMessage.getPayload());
                        }, Throwable::printStackTrace, () -> DebugUtil.debug("complete"));
                compositeDisposable.add(dispTopic);
                //订阅之前先检测有没有未执行完的stop
                String deviceIds = SPUtils.getString(Constants.BEIDOU_LIST_IDS, null);
                if (!TextUtils.isEmpty(deviceIds)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user", MyApplication.getToken());
                        jsonObject.put("dataId", deviceIds);
                        jsonObject.put("pushType", "3");
                        jsonObject.put("type", "-1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Disposable message = mStompClient.send("/listenOrigin", jsonObject.toString())
                            .compose(applySchedulers())
                            .subscribe(() -> DebugUtil.debug("stop success", "STOMP echo send successfully"),
                                    throwable -> DebugUtil.debug("stop error", "Error send STOMP echo"));
                    compositeDisposable.add(message);
                    // Cleared right after queuing the stop so the same ids are not stopped again
                    // on a later first subscription.
                    SPUtils.putString(Constants.BEIDOU_LIST_IDS, null);
                }
            }
            // Start request: type "1" with pushType "3" for the comma-joined ids from groupPage,
            // the same shape as the stop request apart from type.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user", MyApplication.getToken());
                jsonObject.put("dataId", newDeviceIds);
                jsonObject.put("pushType", "3");
                jsonObject.put("type", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Disposable disposable = mStompClient.send("/listenOrigin", jsonObject.toString())
                    .compose(applySchedulers())
                    .subscribe(() -> DebugUtil.debug("start success", "STOMP echo send successfully"),
                            throwable -> DebugUtil.debug("start error", "Error send STOMP echo"));
            compositeDisposable.add(disposable);
            // Recorded as subscribed once the send is queued, not once it succeeds; this is what
            // onSaveInstanceState, the crash handler and unsubscribeStomp use.
            oldDeviceIds = newDeviceIds;
        } else {
            needRetry = true;
        }
    }

    /**
     * Sends a stop (type "-1") for oldDeviceIds; when isDestroy is true it disconnects and
     * disposes whether that send succeeds or fails, or at once if the socket is not open.
     */
    private void unsubscribeStomp(boolean isDestroy) {
        if (mStompClient != null && isOpened) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user", MyApplication.getToken());
                jsonObject.put("pushType", "3");
                jsonObject.put("dataId", oldDeviceIds);
                jsonObject.put("type", "-1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Captured so the callback disconnects the client this send went through even if
            // another onCreate has replaced the static field by then.
            final StompClient client = mStompClient;
            Disposable message = mStompClient.send("/listenOrigin", jsonObject.toString())
                    .compose(applySchedulers())
                    .subscribe(() -> {
                        DebugUtil.debug("stop success", "STOMP echo send successfully");
                        if (isDestroy) {
                            //断开连接
                            client.disconnect();
                            compositeDisposable.dispose();
                        }
                    }, throwable -> {
                        DebugUtil.debug("stop error", "Error send STOMP echo");
                        if (isDestroy) {
                            //断开连接
                            client.disconnect();
                            compositeDisposable.dispose();
                        }
                    });
            compositeDisposable.add(message);
        } else if (isDestroy) {
            //断开连接
            disconnectStomp();
        }
    }

    /**
     * Maps the message's pushType to an internal type: "2" to 0, "3" to 1, "0" to 2 and "4" to 3;
     * any other value stays -1 and is ignored.
     */
    private void parseJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String pushType = jsonObject.optString("pushType");
            int type = -1;
            switch (pushType) {
                case "0":
                    type = 2;
                    break;
                case "2":
                    type = 0;
                    break;
                case "3":
                    //实时位置信息
                    type = 1;
                    break;
                case "4":
                    type = 3;
                    break;
            }
            switch (type) {
                case 0:
                    // Type 0 is posted on RxBus with code 13 and the whole JSON object for other
                    // screens to handle.
                    RxBus.getDefault().post(13, jsonObject);
                    break;
                case 1:
                    //实时位置信息
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    if (jsonObject1 != null) {
                        if (mAdapter != null) {
                            List<BeidouItemBean> mData = mAdapter.getData();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    BeidouItemBean itemBean = mData.get(i);
                                    if (itemBean != null && itemBean.getBdParam() != null) {
                                        BeidouItemBean.BdParamBean bdParam = itemBean.getBdParam();
                                        if (jsonObject1.optString("deviceId").equals(bdParam.getDeviceId())) {
                                            if (!StringUtils.isEmpty(jsonObject1.optString("lon"))) {
                                                bdParam.setLon(jsonObject1.optString("lon"));
                                            }
                                            if (!StringUtils.isEmpty(jsonObject1.optString("lat"))) {
                                                bdParam.setLat(jsonObject1.optString("lat"));
                                            }
                                            if (!StringUtils.isEmpty(jsonObject1.optString("alt"))) {
                                                bdParam.setAlt(jsonObject1.optString("alt"));
                                            }
                                            if (!StringUtils.isEmpty(jsonObject1.optString("voltage"))) {
                                                bdParam.setVoltage(jsonObject1.optString("voltage"));
                                            }
                                            if (!StringUtils.isEmpty(jsonObject1.optString("temp"))) {
                                                bdParam.setTemp(jsonObject1.optString("temp"));
                                            }
                                            if (!StringUtils.isEmpty(jsonObject1.optString("siteNum"))) {
                                                bdParam.setSatelliteNum(jsonObject1.optString("siteNum"));
                                            }
                                            if (!StringUtils.isEmpty(jsonObject1.optString("score"))) {
                                                bdParam.setScore(jsonObject1.optString("score"));
                                            }
                                            // Only the first row with that deviceId is updated.
                                            break;
                                        }
                                    }
                                }
                                // The whole list is redrawn even when no row matched.
                                runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                            }
                        }
                    }
                    break;
                case 2:
                    // Types 2 and 3 both go out on RxBus with code 14.
                    RxBus.getDefault().post(14, jsonObject);
                    break;
                case 3:
                    RxBus.getDefault().post(14, jsonObject);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将数据按组拆分成树形结构的数据
     */
    private List<BaseNode> getEntity(List<BeidouItemBean> entityList) {
        //按组名，给数据分组
        Map<String, List<BeidouItemBean>> groupMap = new HashMap<>(16);
        for (BeidouItemBean asEntity : entityList) {
            String groupName;
            BeidouItemBean.BdParamBean bdParam = asEntity.getBdParam();
            if (bdParam != null && bdParam.getGroupName() != null) {
                groupName = bdParam.getGroupName();
            } else {
                groupName = "默认分组";
            }
            if (groupMap.containsKey(groupName)) {
                List<BeidouItemBean> tempList = groupMap.get(groupName);
                tempList.add(asEntity);
            } else {
                List<BeidouItemBean> tempList = new ArrayList<>();
                tempList.add(asEntity);
                groupMap.put(groupName, tempList);
            }
        }

        //分好组的数据转换为树形结构的数据
        List<BaseNode> mNodeList = new ArrayList<>();
        for (Map.Entry<String, List<BeidouItemBean>> entry : groupMap.entrySet()) {
            List<BaseNode> secondNodeList = new ArrayList<>();
            for (BeidouItemBean asEntity : entry.getValue()) {
                SecondNode secondNode = new SecondNode(asEntity);
                secondNodeList.add(secondNode);
            }
            FirstNode firstNode = new FirstNode(secondNodeList, entry.getKey());
            mNodeList.add(firstNode);
        }
        return mNodeList;

    }

    //释放之前的订阅，重新创建订阅容器
    private void resetSubscriptions() {
        // A disposed CompositeDisposable disposes anything added to it later, so a new container
        // is required before adding more subscriptions.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    public static StompClient getStompClient() {
        return mStompClient;
    }

    public static boolean isOpened() {
        return isOpened;
    }

    /**
     * Runs each send on the io scheduler, delivers its result on the main thread, and performs
     * disposal on a new thread.
     */
    private CompletableTransformer applySchedulers() {
        return observable ->
                observable
                        .unsubscribeOn(Schedulers.newThread())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Used by unsubscribeStomp when the socket is not open and no stop message can be sent first.
     */
    private void disconnectStomp() {
        if (mStompClient != null) {
            mStompClient.disconnect();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Captured when the instance is built, before onCreate installs mCrashHandler, so it holds the
     * previous default handler.
     */
    private final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

    private Thread.UncaughtExceptionHandler mCrashHandler;


    /**
     * 初始化视图
     */
    private void initView() {
        // The list has pull-to-refresh, load-more and the header turned off, so only explicit
        // calls to onRefresh reload it.
        mAdapter = new BeidouListAdapter();
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        bindingView.xrv.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        // The project extra is required; without a NewProjectBean the screen shows a toast and
        // closes.
        if (intent != null && intent.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) intent.getSerializableExtra(Constants.PROJECT);
            setTitle(mProject.getName());
            groupPage();
        } else {
            ToastUtil.showToast("项目数据为空");
            finish();
        }
    }

    private void groupPage() {
        // null from the model means the request failed and shows the error view, and an empty list
        // shows the no-data view.
        viewModel.groupPage(mProject.getId()).observe(this, beidouItemBeans -> {
            if (beidouItemBeans != null) {
                if (beidouItemBeans.size() > 0) {
                    mAdapter.clear();
                    mAdapter.addAll(beidouItemBeans);
                    mAdapter.notifyDataSetChanged();
                    showContentView();


                    // Joins device ids of rows that have a bdParam; for rows [header, A, B] this
                    // gives "A,B", which becomes newDeviceIds for the start request.
                    StringBuilder stringBuilder = new StringBuilder();
                    Iterator<BeidouItemBean> iterator = beidouItemBeans.iterator();
                    while (iterator.hasNext()) {
                        BeidouItemBean next = iterator.next();
                        if (next != null && next.getBdParam() != null) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(next.getBdParam().getDeviceId());
                        }
                    }
                    newDeviceIds = stringBuilder.toString();
                    subscribeStomp();
                } else {
                    showNoData();
                }
            } else {
                showError();
            }
        });
    }

    @Override
    protected void onRefresh() {
        groupPage();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that, if the screen is rebuilt, the new instance's first subscribeStomp stops
        // these ids before starting its own.
        SPUtils.putString(Constants.BEIDOU_LIST_IDS, oldDeviceIds);
    }

    @Override
    public void onDestroy() {
        unsubscribeStomp(true);
        // Restored only if our handler is still installed, so a handler set by other code after
        // this one stays in place.
        if (Thread.getDefaultUncaughtExceptionHandler() == mCrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler);
        }
        super.onDestroy();
    }

    /**
     * Opens this screen for the given project; the caller receives the result under requestCode.
     */
    public static void startForResult(Activity activity, NewProjectBean project, int requestCode) {
        Intent intent = new Intent(activity, BeidouMonitorActivity.class);
        intent.putExtra(Constants.PROJECT, project);
        activity.startActivityForResult(intent, requestCode);
    }
}
