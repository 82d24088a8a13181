/*
 * Plots one device channel's history and then appends its live readings from a STOMP websocket,
 * and for type "3" it can show a spectrum of the most recent samples. onCreate opens the socket
 * before the view exists. Each point event on the RxBus resets the six-channel spinner. Choosing a
 * channel runs a history query, plots the result, and only then sends a start message, after which
 * matching pushes are added to the same chart. The code of the device being listened to
 * (old_device_code) and the channel are saved to SPUtils when the state is saved or the app
 * crashes. The next first subscription then sends a stop for that leftover listen.
 */
package com.valsazo.yyx.feature.monitor.devicechart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.DialogFftBinding;
import com.valsazo.yyx.databinding.FragmentDeviceChartBinding;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.bean.PointNameBean;
import com.valsazo.yyx.feature.monitor.bean.RealTimeResultBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.MyMarkerView;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.PhySpinnerAdapter;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PhysquatBean;
import com.valsazo.yyx.http.ServerAddress;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.ChartUtil;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.DebugUtil;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.yalantis.ucrop.util.FastBitmapDrawable;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;
import org.json.JSONException;
import org.json.JSONObject;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;

/**
 * The chart lives in bindingView.chart, the history query goes through viewModel, and socket
 * traffic goes through mStompClient. All of these are driven from lifecycle callbacks and RxBus
 * events.
 */
public class DeviceChartFragment extends BaseFragment<DeviceChartModel, FragmentDeviceChartBinding> {

    /**
     * Replaced only when a bus event brings a project with a different id.
     */
    private NewProjectBean mProject;
    /**
     * Filter for the history query: the query holds "data_id:<device>" and the includes hold the
     * one selected channel code.
     */
    private QueryBean queryBean;
    /**
     * Null sends pushType "0" and any other value sends "5"; only "3" shows the spectrum button.
     */
    private String type;
    private String pointName;
    /**
     * Selected channel code, "data1" to "data6", sent as "phy" in start and stop messages.
     */
    private String physquat_code;
    /**
     * When true, history rows whose flag is not "0" are kept and drawn with circleDrawable; when
     * false they are dropped.
     */
    private boolean drawIcons;
    private Drawable circleDrawable;
    /**
     * Device whose pushes are currently accepted and stopped on unsubscribe. Null means no start
     * message has been sent yet, which is the only state in which the topic gets subscribed. It
     * becomes "" after a point is cleared.
     */
    private String old_device_code;
    /**
     * Device from the latest point event; it becomes old_device_code once a start message is sent.
     */
    private String new_device_code;
    private StompClient mStompClient;
    /**
     * Set when subscribeStomp runs before the socket has opened, so the OPENED event repeats the
     * subscription once.
     */
    private boolean needRetry;
    private boolean isOpened;
    /**
     * Holds topic, lifecycle and send subscriptions. resetSubscriptions replaces it, and it is
     * disposed on close and disconnect.
     */
    private CompositeDisposable compositeDisposable;

    private LineChart fftChart;
    private AlertDialog fftDialog;
    /**
     * Sampling rate in Hz used for the spectrum's frequency axis. It falls back to 20 when a point
     * is cleared.
     */
    private float fs = 20;
    private TextView tvFs;
    private TextView tvF0;

    /**
     * Captured when the fragment is constructed, so the crash hook can chain to it and onDestroy
     * can put it back.
     */
    private final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Drives the spectrum refresh: each message recomputes the FFT and queues the next one 1000 ms
     * later. The loop runs until what = 0 messages are removed on dialog dismiss or in onDestroy.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            updateFftData();
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * Passes the project and type through arguments so onCreate can read them back.
     */
    public static DeviceChartFragment newInstance(NewProjectBean projectBean, String type) {
        DeviceChartFragment fragment = new DeviceChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PROJECT, projectBean);
        bundle.putString(Constants.TYPE_CODE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceFirst turns the API base into a websocket URL ("http" becomes "ws", "https"
        // becomes "wss"). The token travels in the query string and again as an Authorization
        // header in connectStomp.
        mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, ServerAddress.API_OUTER.replaceFirst("^http", "ws") +
                "/IOT-SERVER-WS/devicesocket/device/websocket?token=" + MyApplication.getToken());
        // The connection is asynchronous and type is still unset at this point. Messages that
        // depend on it are only sent later, from subscribeStomp.
        connectStomp();

        super.onCreate(savedInstanceState);
        if (getArguments() != null &&
                getArguments().getSerializable(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) getArguments().getSerializable(Constants.PROJECT);
            type = getArguments().getString(Constants.TYPE_CODE);
        }

        // On any uncaught crash, persist the current listen so a later instance's first
        // subscription can send a stop for it, then hand the crash to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            SPUtils.putString(Constants.DATA_ID, old_device_code);
            SPUtils.putString(Constants.PHY, physquat_code);
            defaultUncaughtExceptionHandler.uncaughtException(t, e);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initRxBus();
        showContentView();
    }

    /**
     * Registers a lifecycle observer before calling connect so that the OPENED event, and any
     * retry it triggers, is not missed.
     */
    private void connectStomp() {
        if (mStompClient != null) {
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("Authorization", MyApplication.getToken()));

            // Both sides agree to a heartbeat every 10000 ms.
            mStompClient.withClientHeartbeat(10000).withServerHeartbeat(10000);
            // Also creates compositeDisposable the first time, which the add below depends on.
            resetSubscriptions();

            Disposable dispLifecycle = mStompClient.lifecycle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lifecycleEvent -> {
                        switch (lifecycleEvent.getType()) {
                            case OPENED:
                                isOpened = true;
                                DebugUtil.debug("OPENED", "Stomp connection opened");
                                // Replays a subscription that was requested while the socket was
                                // still connecting, then clears the flag so it happens once.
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
                                // Disposes every subscription added so far and starts an empty
                                // container. Later sends are then tracked in the new one.
                                resetSubscriptions();
                                break;
                            case FAILED_SERVER_HEARTBEAT:
                                DebugUtil.debug("FAILED_SERVER_HEARTBEAT", "Stomp failed server heartbeat");
                                break;
                        }
                    }, Throwable::printStackTrace);
            compositeDisposable.add(dispLifecycle);
            mStompClient.connect(headers);
        }
    }

    /**
     * Sends the start message for new_device_code and physquat_code, and records it as
     * old_device_code. If the socket is not open yet it only sets needRetry.
     */
    private void subscribeStomp() {
        if (mStompClient != null && isOpened) {
            // The topic for this token is subscribed only while no listen has started, so later
            // channel or device changes reuse the same topic subscription.
            if (old_device_code == null) {
                Disposable dispTopic = mStompClient.topic("/devicesocket/device/message/" + MyApplication.getToken())
                        .subscribe(topicMessage -> {
                            DebugUtil.debug("message", topicMessage.getPayload());

                            if (getActivity() != null) {
                                // This subscriber has no observeOn, so view work is posted to the
                                // UI thread explicitly.
                                getActivity().runOnUiThread(() -> {
                                    bindingView.progress.setVisibility(View.GONE);
                                });
                            }

                            parseJson(topicMessage.getPayload());
                        }, Throwable::printStackTrace
                                , () -> DebugUtil.debug("complete"));
                compositeDisposable.add(dispTopic);

                // A listen left over from saved state or a crash gets a stop message (type "-1").
                // The stored keys are then cleared so the stop is sent once.
                String deta_id = SPUtils.getString(Constants.DATA_ID, null);
                String phy = SPUtils.getString(Constants.PHY, null);

                if (!TextUtils.isEmpty(deta_id) && !TextUtils.isEmpty(phy)) {
                    JSONObject data = new JSONObject();
                    try {
                        data.put("user", MyApplication.getToken());
                        data.put("dataId", deta_id);
                        data.put("phy", phy);
                        // pushType "5" when the fragment was opened with a type, otherwise "0";
                        // the start message below uses the same mapping.
                        data.put("pushType", type == null ? "0" : "5");
                        data.put("type", "-1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Disposable dispSend = mStompClient.send("/listenOrigin", data.toString())
                            .compose(applySchedulers())
                            .subscribe(() -> DebugUtil.debug("stop success", "STOMP echo send successfully")
                                    , throwable -> DebugUtil.debug("stop error", "Error send STOMP echo"));
                    compositeDisposable.add(dispSend);

                    SPUtils.putString(Constants.DATA_ID, null);
                    SPUtils.putString(Constants.PHY, null);
                }
            }

            // Start message (type "1") for the newly selected device and channel.
            JSONObject data = new JSONObject();
            try {
                data.put("user", MyApplication.getToken());
                data.put("dataId", new_device_code);
                data.put("phy", physquat_code);
                data.put("pushType", type != null ? "5" : "0");
                data.put("type", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Disposable dispSend = mStompClient.send("/listenOrigin", data.toString())
                    .compose(applySchedulers())
                    .subscribe(() -> DebugUtil.debug("start success", "STOMP echo send successfully")
                            , throwable -> DebugUtil.debug("start error", "Error send STOMP echo"));
            compositeDisposable.add(dispSend);

            // From here parseJson accepts only pushes for this device, and unsubscribeStomp stops
            // this one.
            old_device_code = new_device_code;
        } else {
            needRetry = true;
        }
    }

    /**
     * Sends a stop (type "-1") for old_device_code and physquat_code. When called from onDestroy,
     * it disconnects only after that send succeeds or fails, so the stop goes out before the
     * socket closes.
     */
    private void unsubscribeStomp(boolean isOnDestroy) {
        if (mStompClient != null && isOpened) {
            JSONObject data = new JSONObject();
            try {
                data.put("user", MyApplication.getToken());
                data.put("pushType", type == null ? "0" : "5");
                data.put("dataId", old_device_code);
                data.put("phy", physquat_code);
                data.put("type", "-1");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Disposable dispSend = mStompClient.send("/listenOrigin", data.toString())
                    .compose(applySchedulers())
                    .subscribe(() ->
                            {
                                DebugUtil.debug("stop success", "STOMP echo send successfully");
                                if (isOnDestroy) {
                                    disconnectStomp();
                                }
                            }
                            , throwable -> {
                                DebugUtil.debug("stop error", "Error send STOMP echo");
                                if (isOnDestroy) {
                                    disconnectStomp();
                                }
                            });
            compositeDisposable.add(dispSend);
        } else if (isOnDestroy) {
            disconnectStomp();
        }
    }

    /**
     * Pushes for other devices are dropped. A missing data_id gives "", and a null old_device_code
     * never matches.
     */
    private void parseJson(String payLoad) {
        try {
            JSONObject pointJson = new JSONObject(payLoad);
            String data_id = pointJson.optString("data_id");
            if (data_id.equals(old_device_code)) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> addEntry(pointJson));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one pushed reading to the chart's first data set. Nothing happens until a history
     * plot has given the chart data.
     */
    private void addEntry(JSONObject pointJson) {
        LineData dateData = bindingView.chart.getData();
        if (dateData != null) {
            ILineDataSet set = dateData.getDataSetByIndex(0);
            if (set == null) {
                set = createSet(new ArrayList<>());
                dateData.addDataSet(set);
            }

            // keep at most 1024 points, shifting the remaining ones to the left
            if (set instanceof LineDataSet && set.getEntryCount() == 1024) {
                set.removeFirst();
                List<Entry> entries = ((LineDataSet) set).getValues();
                for (Entry entry : entries) {
                    entry.setX(entry.getX() - 1);
                }
            }

            // A missing "data" field gives NaN. The JSONObject is kept as entry data so the x-axis
            // formatter can show its data_time.
            double value = pointJson.optDouble("data");
            dateData.addEntry(new Entry(set.getEntryCount(), (float) value, pointJson), 0);

            YAxis yAxis = bindingView.chart.getAxisLeft();
            yAxis.resetAxisMaximum();
            yAxis.resetAxisMinimum();
            float max = bindingView.chart.getYMax();
            float min = bindingView.chart.getYMin();
            // Pads the y range by the full spread on each side, so min 2 and max 5 give an axis of
            // -1 to 8. A flat series gets ±1 so the axis never collapses.
            float distance = max - min;
            if (distance == 0) {
                yAxis.setAxisMaximum(max + 1);
                yAxis.setAxisMinimum(min - 1);
            } else {
                yAxis.setAxisMaximum(max + distance);
                yAxis.setAxisMinimum(min - distance);
            }
            dateData.notifyDataChanged();
            bindingView.chart.notifyDataSetChanged();

            // Keeps the window at the 1024-point cap and scrolls so the newest point is in view.
            bindingView.chart.setVisibleXRangeMaximum(1024);
            bindingView.chart.moveViewToX(dateData.getEntryCount());
        }
    }

    /**
     * Style for the data set created when live data arrives at a chart whose data has no first
     * set.
     */
    private LineDataSet createSet(List<Entry> values) {
        LineDataSet set = new LineDataSet(values, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawIcons(false);
        set.setColor(Color.RED);
        set.setCircleColor(Color.BLACK);
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setHighLightColor(getResources().getColor(R.color.colorTheme));
        return set;
    }

    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Sends run on an io thread and report their result on the main thread, so their callbacks can
     * touch views.
     */
    private CompletableTransformer applySchedulers() {
        return upstream -> upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The container is disposed but not replaced, so it is only called when the fragment is going
     * away.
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
     * Event 2 tracks project changes. Event 9 selects or clears the monitored point.
     */
    private void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(2, NewProjectBean.class)
                .subscribe(mProject -> {
                    // A bus project with the same id as the current one is ignored.
                    if (!mProject.getId().equals(this.mProject.getId())) {
                        showLoading();
                        this.mProject = mProject;
                    }
                }));

        addSubscription(RxBus.getDefault().toObservable(9, PointNameBean.class)
                .subscribe(bean -> {
                    // Clearing the point stops any live listen and resets fs. Setting
                    // old_device_code to "" rather than null makes parseJson drop further pushes
                    // and stops a second stop message, and it keeps the topic from being
                    // subscribed again.
                    if (bean == null || bean.getDeviceId() == null) {
                        fs = 20;
                        if (!TextUtils.isEmpty(old_device_code)) {
                            unsubscribeStomp(false);
                            old_device_code = "";
                        }
                        showNoData();
                        bindingView.chart.clear();
                        bindingView.chart.fitScreen();
                    } else {
                        new_device_code = bean.getDeviceId();
                        pointName = bean.getPointName();
                        // Only the query is updated here; the history request and the start
                        // message wait for a channel selection in the spinner.
                        queryBean.setQuery("data_id:" + bean.getDeviceId());
                        if (!TextUtils.isEmpty(bean.getFrequency())) {
                            try {
                                // An unparseable frequency leaves the previous fs in place.
                                fs = Float.parseFloat(bean.getFrequency());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        initSpinner();
                    }
                }));
    }

    /**
     * Offers six fixed channels, codes "data1" to "data6", and rebinds the selection listener
     * every time a point is chosen.
     */
    private void initSpinner() {
        List<PhysquatBean> spinnerList = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            PhysquatBean bean = new PhysquatBean();
            bean.setPhysquat_code("data" + i);
            bean.setPhysquat_name("数据" + i);
            spinnerList.add(bean);
        }
        PhySpinnerAdapter spinnerAdapter = new PhySpinnerAdapter();
        spinnerAdapter.setData(spinnerList);
        bindingView.phySpinner.setAdapter(spinnerAdapter);
        bindingView.phySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The old curve is cleared first so stale points are not shown during the new
                // query.
                bindingView.chart.clear();
                bindingView.chart.fitScreen();
                if (parent.getItemAtPosition(position) instanceof PhysquatBean) {
                    PhysquatBean bean = (PhysquatBean) parent.getItemAtPosition(position);
                    if (bean.getPhysquat_code() != null) {
                        // Stops the previous channel or device before physquat_code changes,
                        // because the stop message reads physquat_code.
                        if (!TextUtils.isEmpty(old_device_code)) {
                            unsubscribeStomp(false);
                        }
                        physquat_code = bean.getPhysquat_code();
                        bindingView.progress.setVisibility(View.VISIBLE);
                        // The includes list is reused when present and reduced to the single
                        // selected channel.
                        List<String> strings = queryBean.getIncludes();
                        if (strings == null) {
                            strings = new ArrayList<>();
                            strings.add(bean.getPhysquat_code());
                            queryBean.setIncludes(strings);
                        } else {
                            strings.clear();
                            strings.add(bean.getPhysquat_code());
                        }
                        queryLineResult();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        showContentView();
    }

    /**
     * Subscribes to live data only after history has been handled, so pushes are appended after
     * the history curve. This happens even when the query returns nothing. Only the first result
     * is plotted.
     */
    private void queryLineResult() {
        viewModel.queryLineResult(queryBean).observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() > 0) {
                setData(list.get(0));
            }
            subscribeStomp();
            bindingView.progress.setVisibility(View.GONE);
        });
    }

    /**
     * Each history row is read as [time label, value, flag]. Rows with three fields or fewer, or
     * an unparseable value, are skipped, and x counts only kept rows. Example with drawIcons
     * false: rows (t1,"3.2","0"), (t2,"4","1"), (t3,"5","0") become entries (0,3.2) and (1,5).
     */
    private void setData(RealTimeResultBean realTimeResultBean) {
        if (realTimeResultBean != null) {
            List<List<String>> results = realTimeResultBean.getDatas();
            bindingView.chart.setMaxVisibleValueCount(100000);

            String phyName = realTimeResultBean.getPhyName() != null ? realTimeResultBean.getPhyName() : "";
            String unit = realTimeResultBean.getUnit();
            // The literal text "null" from the server is treated as no unit.
            if (unit == null || "null".equals(unit)) {
                unit = "";
            }
            bindingView.chart.getDescription().setText(pointName + phyName + "(" + unit + ")过程曲线");

            if (results != null) {
                List<Entry> values = new ArrayList<>();
                int index = 0;
                for (List<String> next : results) {
                    if (next != null && next.size() > 2) {
                        try {
                            if ("0".equals(next.get(2))) {
                                values.add(new Entry(index, Float.parseFloat(next.get(1)), next));
                                index++;
                            } else if (drawIcons) {
                                values.add(new Entry(index, Float.parseFloat(next.get(1)), circleDrawable, next));
                                index++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                XAxis xAxis = bindingView.chart.getXAxis();
                YAxis yAxis = bindingView.chart.getAxisLeft();
                // The label is looked up by clamping x into 0..count-1. History entries use the
                // first field of the row at that index in the history list this formatter
                // captured, and live entries use their data_time.
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        LineData lineData = bindingView.chart.getData();
                        if (lineData != null) {
                            ILineDataSet set = lineData.getDataSetByIndex(0);
                            if (set != null) {
                                int setSize = set.getEntryCount();
                                if (setSize > 0) {
                                    int index = Math.min(Math.max((int) value, 0), setSize - 1);
                                    Entry origin = set.getEntryForIndex(index);
                                    if (origin.getData() instanceof List) {
                                        List result = (List) values.get(index).getData();
                                        if (result.get(0) instanceof String) {
                                            return (String) result.get(0);
                                        }
                                    } else if (origin.getData() instanceof JSONObject) {
                                        return ((JSONObject) origin.getData()).optString("data_time");
                                    }
                                }
                            }
                        }
                        return "";
                    }
                });

                // The new data replaces whatever the chart held, including earlier live points.
                LineData data = ChartUtil.createLineData(bindingView.chart, values, LineDataSet.Mode.HORIZONTAL_BEZIER, drawIcons, false);
                bindingView.chart.setData(data);

                // Same range padding as in addEntry, applied to the history extremes.
                yAxis.resetAxisMaximum();
                yAxis.resetAxisMinimum();
                float max = bindingView.chart.getYMax();
                float min = bindingView.chart.getYMin();
                float distance = max - min;
                if (distance == 0) {
                    yAxis.setAxisMaximum(max + 1);
                    yAxis.setAxisMinimum(min - 1);
                } else {
                    yAxis.setAxisMaximum(max + distance);
                    yAxis.setAxisMinimum(min - distance);
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        bindingView.chart.invalidate();
                    });
                }
            }
        }
    }

    /**
     * Prepares the query filter, the icon and the main chart. The spectrum button is wired only
     * for type "3".
     */
    private void initView() {
        queryBean = new QueryBean();
        initCircleDrawable();
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        ChartUtil.initLineChart(bindingView.chart, mv, "");

        if ("3".equals(type)) {
            bindingView.fft.setVisibility(View.VISIBLE);
            bindingView.fft.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (getContext() != null) {
                        // The dialog and its chart are built once and reused. Dismissing it stops
                        // the refresh loop so no FFT runs in the background.
                        if (fftDialog == null) {
                            DialogFftBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_fft, null, false);
                            tvFs = binding.fs;
                            tvF0 = binding.f0;
                            fftChart = binding.chart;
                            FftMarkerView mv = new FftMarkerView(getContext(), R.layout.custom_marker_view);
                            ChartUtil.initLineChart(fftChart, mv, "", true, false);
                            fftDialog = new AlertDialog.Builder(getContext()).setTitle("频谱").setView(binding.getRoot()).create();
                            fftDialog.setOnDismissListener(dialog -> {
                                if (handler != null) {
                                    handler.removeMessages(0);
                                }
                            });
                        }
                        // Shows fs and the bin spacing fs/1024. With fs 20 that is 20.0Hz and
                        // 0.01953125.
                        tvFs.setText(fs + "Hz");
                        tvF0.setText(fs / 1024 + "");
                        // Starts the once-per-second refresh straight away; each run recomputes
                        // from the main chart's current points.
                        handler.sendEmptyMessage(0);
                        fftChart.clear();
                        fftChart.fitScreen();
                        fftDialog.show();
                    }
                }
            });
        } else {
            // INVISIBLE keeps the button's layout space.
            bindingView.fft.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Draws a 16×16 red disc, radius 8 around the centre, used as the icon for flagged history
     * points. It also reads the drawIcons setting, default false.
     */
    private void initCircleDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        canvas.drawCircle(8, 8, 8, paint);
        circleDrawable = new FastBitmapDrawable(bitmap);
        drawIcons = SPUtils.getBoolean(Constants.DRAW_ICONS, false);
    }

    /**
     * Takes the last 1024 values of the main chart, or fewer padded with zeros at the end. It runs
     * Commons Math's forward FFT, which needs a power-of-two length. It plots a one-sided
     * amplitude spectrum over bins 0 to 512.
     */
    private void updateFftData() {
        LineData lineData = bindingView.chart.getData();
        if (lineData != null) {
            // The first set is cast to LineDataSet, which both createSet and ChartUtil data are
            // expected to be.
            LineDataSet set = (LineDataSet) lineData.getDataSetByIndex(0);
            if (set != null) {
                List<Entry> entries = set.getValues();
                if (entries != null) {
                    // With 1500 entries, size is 1024 and offset is 476, so only the newest 1024
                    // samples are used.
                    int size = Math.min(entries.size(), 1024);
                    int offset = entries.size() - size;
                    // zero-padded to 1024 samples for the FFT
                    double[] dd = new double[1024];
                    for (int i = 0; i < size; i++) {
                        dd[i] = entries.get(offset + i).getY();
                    }
                    while (size < 1024) {
                        dd[size++] = 0;
                    }

                    final FastFourierTransformer transformer = new FastFourierTransformer(DftNormalization.STANDARD);
                    final Complex[] complexs = transformer.transform(dd, TransformType.FORWARD);

                    List<Entry> fftEntries = new ArrayList<>();
                    for (int i = 0; i <= 512; i++) {
                        // The DC bin is divided by N only. Other bins are doubled to fold in the
                        // mirrored half, and bin i sits at i·fs/1024 Hz, so with fs 20 bin 512
                        // lands at 10 Hz.
                        if (i == 0) {
                            fftEntries.add(new Entry(0, (float) (complexs[i].abs() / 1024)));
                        } else {
                            fftEntries.add(new Entry(i * fs / 1024, 2f * (float) complexs[i].abs() / 1024));
                        }
                    }

                    LineData fftData = ChartUtil.createLineData(fftChart, fftEntries, LineDataSet.Mode.LINEAR, false, false);
                    fftChart.setData(fftData);
                    fftChart.invalidate();
                }
            }
        }
    }

    /**
     * Persists the current listen so the next first subscription can stop it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        SPUtils.putString(Constants.DATA_ID, old_device_code);
        SPUtils.putString(Constants.PHY, physquat_code);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_device_chart;
    }

    /**
     * Stops the spectrum loop and restores the original crash handler. It then sends a stop for
     * the current listen and disconnects once that send finishes.
     */
    @Override
    public void onDestroy() {
        handler.removeMessages(0);
        Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler);
        unsubscribeStomp(true);
        super.onDestroy();
    }
}
