/*
 * Shows live satellite-positioning readings for one monitoring point on two line charts, one for
 * values before processing and one for values after, with a spinner choosing among three fixed
 * physical quantities. Choosing a quantity clears both charts and sends STOMP messages through the
 * client held by CompassActivity: first asking the server to stop pushing the previous quantity,
 * then asking it to start pushing the new one. Pushed readings arrive as JSONObjects on RxBus
 * event 14, are filtered by the selected quantity code, and are appended on the UI thread, with
 * pushType "4" routed to the before-processing chart. The current point and quantity are written
 * to SPUtils on a crash or a state save, so the next subscription can first cancel that stale
 * push.
 */
package com.valsazo.yyx.feature.monitor.beidouchart;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyApplication;
import com.valsazo.yyx.databinding.FragmentBeidouRealTimeBinding;
import com.valsazo.yyx.feature.monitor.compass.CompassActivity;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.MyMarkerView;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.PhySpinnerAdapter;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PhysquatBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.ChartUtil;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.DebugUtil;
import com.lanlevio.appframework.utils.MyItemSelectedListener;
import com.lanlevio.appframework.utils.SPUtils;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ua.naiksoftware.stomp.StompClient;

/**
 * Uses NoViewModel, so all state lives in the fields below and the view binding; dataId and
 * pointName come from the arguments, while the two quantity fields change with each spinner
 * selection.
 */
public class BeidouRealTimeFragment extends BaseFragment<NoViewModel, FragmentBeidouRealTimeBinding> {

    private String dataId; // 监测点detail的id
    private String pointName; // 监测点detail名称
    private String physquat_code; // 北斗的物理量的id
    private String physquat_name; // 物理量名称
    /**
     * Holds every STOMP send subscription; it stays null until resetSubscriptions runs in
     * onActivityCreated.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Captured when the fragment object is constructed, before onCreate installs its own handler,
     * so the crash handler can delegate to it and onDestroy can put it back.
     */
    private final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Stores the point id and name in the arguments bundle, where onCreate reads them back; a
     * fragment built without arguments leaves both fields null.
     */
    public static BeidouRealTimeFragment newInstance(String dataId, String pointName) {
        BeidouRealTimeFragment fragment = new BeidouRealTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.DATA_ID, dataId);
        bundle.putString(Constants.POINT_NAME, pointName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataId = getArguments().getString(Constants.DATA_ID);
            pointName = getArguments().getString(Constants.POINT_NAME);
        }

        // 应用崩溃时保存当前的点和物理量，再交给默认处理器
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            // Saving here lets a later subscribeStomp find these values and tell the server to
            // stop the push left running by the crashed session.
            SPUtils.putString(Constants.BEIDOU_CHART_ID, dataId);
            SPUtils.putString(Constants.BEIDOU_PHY_ID, physquat_code);
            // Delegating afterwards keeps the platform's normal crash handling once the values are
            // stored.
            defaultUncaughtExceptionHandler.uncaughtException(t, e);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates a fresh CompositeDisposable before initView, because subscribeStomp, run from
        // the spinner's selection listener, adds its sends to it.
        resetSubscriptions();
        initView();
        initRxBus();
        showContentView();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_beidou_real_time;
    }

    private void initView() {
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);

        initChart(bindingView.originChart, mv);
        initChart(bindingView.lineChart, mv);

        List<PhysquatBean> physquats = new ArrayList<>();
        // Builds the three fixed quantities with codes data1, data2 and data3, named east-west,
        // north-south and elevation; these codes are sent as the phy field and compared by
        // parseJson.
        for (int i =1 ; i <= 3; i++) {
            PhysquatBean bean = new PhysquatBean();
            bean.setPhysquat_code("data" + i);
            switch (i) {
                case 1:
                    bean.setPhysquat_name("东西方向");
                    break;
                case 2:
                    bean.setPhysquat_name("南北方向");
                    break;
                case 3:
                    bean.setPhysquat_name("高程");
                    break;
            }
            physquats.add(bean);
        }
        PhySpinnerAdapter adapter = new PhySpinnerAdapter();
        adapter.setData(physquats);
        bindingView.phySpinner.setAdapter(adapter);
        bindingView.phySpinner.setOnItemSelectedListener(new MyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Old points and zoom are dropped, then empty data is installed so that addEntry
                // finds non-null LineData; with null data, addEntry ignores every incoming
                // reading.
                bindingView.originChart.clear();
                bindingView.lineChart.clear();
                bindingView.originChart.fitScreen();
                bindingView.lineChart.fitScreen();
                // 使用空数据初始化两个图表
                bindingView.originChart.setData(ChartUtil.createLineData(
                        bindingView.originChart,
                        new ArrayList<>(),
                        LineDataSet.Mode.HORIZONTAL_BEZIER,
                        false,
                        false
                ));
                bindingView.lineChart.setData(ChartUtil.createLineData(
                        bindingView.lineChart,
                        new ArrayList<>(),
                        LineDataSet.Mode.HORIZONTAL_BEZIER,
                        false,
                        false
                ));
                if (parent.getItemAtPosition(position) instanceof PhysquatBean) {
                    PhysquatBean physquat = (PhysquatBean) parent.getItemAtPosition(position);
                    if (physquat.getPhysquat_code() != null) {
                        bindingView.progress.setVisibility(View.VISIBLE);
                        // 通知北斗服务停止推送数据图表
                        if (!TextUtils.isEmpty(physquat_code)) {
                            // Runs while physquat_code still holds the old code, so the stop
                            // request names the previous quantity; it must stay before the
                            // assignment below.
                            unsubscribeStomp();
                        }

                        // Setting the new code here also makes parseJson drop any further readings
                        // of the old quantity.
                        physquat_code = physquat.getPhysquat_code();
                        physquat_name = physquat.getPhysquat_name();
                        // 改变图表说明
                        bindingView.originChart.getDescription().setText(pointName + physquat_name + "处理前(mm)过程曲线");
                        bindingView.lineChart.getDescription().setText(pointName + physquat_name + "处理后(mm)过程曲线");
                        // The progress view is shown and hidden around this call, but the sends it
                        // starts complete asynchronously afterwards.
                        subscribeStomp();
                        bindingView.progress.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    // 初始化图表
    private void initChart(LineChart chart, MyMarkerView mv) {
        ChartUtil.initLineChart(chart, mv, "");
        // Labels an x position with the data_time string of the entry at that index in the first
        // data set. The position is clamped to 0..count-1, so with 10 entries a value of -3 reads
        // entry 0 and 15 reads entry 9. An empty chart, or an entry without a JSONObject payload,
        // gives an empty label.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                final LineData data = (LineData) chart.getData();
                if (data != null) {
                    final ILineDataSet set = data.getDataSetByIndex(0);
                    if (set != null) {
                        if (set.getEntryCount() > 0) {
                            int curIndex = Math.max((int) value, 0);
                            int endIndex = set.getEntryCount() - 1;
                            Entry entry = set.getEntryForIndex(Math.min(curIndex, endIndex));
                            Object o = entry.getData();
                            if (o instanceof JSONObject) {
                                return ((JSONObject) o).optString("data_time");
                            }
                            else return "";
                        }
                    }
                }
                return "";
            }
        });
    }

    private void initRxBus() {
        // Every JSONObject posted on RxBus under code 14 reaches parseJson, whatever quantity it
        // belongs to; the filtering happens there.
        addSubscription(RxBus.getDefault().toObservable(14, JSONObject.class)
                    .subscribe(jsonObject -> parseJson(jsonObject)));
    }

    // 请求服务器
    private void subscribeStomp() {
        // Does nothing unless CompassActivity holds a client whose connection it reports as open;
        // in that case the saved keys are also left in place for a later call.
        StompClient stompClient = CompassActivity.getStompClient();
        boolean openedStatus = CompassActivity.isOpened(); // get stomp status
        if (stompClient != null && openedStatus) {

            // These values come from the crash handler or onSaveInstanceState. If present, an
            // earlier session may have left a push running, so a stop is sent for them and both
            // keys are then cleared, so the stale stop is sent only once.
            final String savedDataId = SPUtils.getString(Constants.BEIDOU_CHART_ID, null);
            final String savedPhysquat = SPUtils.getString(Constants.BEIDOU_PHY_ID, null);

            if (!TextUtils.isEmpty(savedDataId)) {
                // 通知北斗服务器不发送该点该物理量的数据
                JSONObject json = new JSONObject();
                try {
                    json.put("user", MyApplication.getToken());
                    json.put("dataId", savedDataId);
                    json.put("phy", savedPhysquat);
                    json.put("pushType", "4");
                    json.put("type", "-1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The same object is sent twice. Because toString is taken at each send, the first
                // message carries pushType 4 and, after the put below, the second carries pushType
                // 0, covering the streams for both charts.
                compositeDisposable.add(stompClient
                        .send("/listenOrigin", json.toString()) // 发送STOMP通知北斗服务器
                        .compose(applySchedulers())
                        .subscribe(() -> {
                                    DebugUtil.debug("stop success", "STOMP echo send 4 successfully");
                                },
                                throwable -> {
                                    DebugUtil.debug("stop error", "Error send 4 STOMP echo");
                                }));

                try {
                    json.put("pushType", "0");
                    compositeDisposable.add(stompClient
                            .send("/listenOrigin", json.toString())
                            .compose(applySchedulers())
                            .subscribe(() -> {
                                        DebugUtil.debug("stop success", "STOMP echo send 0 successfully");
                                    },
                                    throwable -> {
                                        DebugUtil.debug("stop error", "Error send 0 STOMP echo");
                                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 清空本地保存的点和物理量
                SPUtils.putString(Constants.BEIDOU_CHART_ID, null);
                SPUtils.putString(Constants.BEIDOU_PHY_ID, null);
            }

            // 通知北斗服务器开始发送该点该物理量的数据
            JSONObject json = new JSONObject();
            try {
                json.put("user", MyApplication.getToken());
                // Uses the current point and the just-selected code; type 1 here, versus -1 in the
                // stop messages, is the field that turns a stop request into a start request.
                json.put("dataId", dataId);
                json.put("phy", physquat_code);
                json.put("pushType", "4");
                json.put("type", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            compositeDisposable.add(stompClient
                    .send("/listenOrigin", json.toString()) // 发送STOMP通知北斗服务器
                    .compose(applySchedulers())
                    .subscribe(() -> {
                                DebugUtil.debug("start success", "STOMP echo send 4 successfully");
                            },
                            throwable -> {
                                DebugUtil.debug("start error", "Error send 4 STOMP echo");
                            }));
            try {
                json.put("pushType", "0");
                compositeDisposable.add(stompClient
                        .send("/listenOrigin", json.toString())
                        .compose(applySchedulers())
                        .subscribe(() -> {
                                    DebugUtil.debug("stop success", "STOMP echo send 0 successfully");
                                },
                                throwable -> {
                                    DebugUtil.debug("stop error", "Error send 0 STOMP echo");
                                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the stop pair (pushType 4, then 0, with type -1) for the current dataId and
     * physquat_code. Like subscribeStomp, it sends nothing when the client is missing or closed,
     * and it leaves the SPUtils keys untouched.
     */
    private void unsubscribeStomp() {
        StompClient stompClient = CompassActivity.getStompClient();
        boolean openedStatus = CompassActivity.isOpened(); // get stomp status
        if (stompClient != null && openedStatus) {
            JSONObject json = new JSONObject();
            try {
                json.put("user", MyApplication.getToken());
                json.put("pushType", "4");
                json.put("dataId", dataId);
                json.put("phy", physquat_code);
                json.put("type", "-1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            compositeDisposable.add(stompClient
                    .send("/listenOrigin", json.toString()) // 发送STOMP通知北斗服务器
                    .compose(applySchedulers())
                    .subscribe(() -> {
                                DebugUtil.debug("stop success", "STOMP echo send 4 successfully");
                            },
                            throwable -> {
                                DebugUtil.debug("stop error", "Error send 4 STOMP echo");
                            }));
            try {
                json.put("pushType", "0");
                compositeDisposable.add(stompClient
                        .send("/listenOrigin", json.toString())
                        .compose(applySchedulers())
                        .subscribe(() -> {
                                    DebugUtil.debug("stop success", "STOMP echo send 0 successfully");
                                },
                                throwable -> {
                                    DebugUtil.debug("stop error", "Error send 0 STOMP echo");
                                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void parseJson(JSONObject jsonObject) {
        // Readings of other quantities are dropped, and nothing is drawn once the fragment has no
        // activity; chart updates are posted to the UI thread because the RxBus delivery thread is
        // not fixed here.
        if (jsonObject.optString("phy").equals(physquat_code) && getActivity() != null) {
            getActivity().runOnUiThread(() -> addEntry(jsonObject));
        }
    }

    private void addEntry(JSONObject pointJson) {
        LineChart chart;
        // pushType 4 readings go to the before-processing chart and all others to the
        // after-processing chart, matching the red and blue colours chosen in createSet.
        if ("4".equals(pointJson.optString("pushType"))) {
            chart = bindingView.originChart;
        } else {
            chart = bindingView.lineChart;
        }
        LineData data = chart.getData();

        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                set = createSet(new ArrayList<>(), pointJson.optString("pushType"));
                data.addDataSet(set);
            }
            // Caps the set at 1024 points. The oldest point is removed and every x is shifted down
            // by one, so x stays equal to the index that the formatter reads. With 1024 entries at
            // x 0..1023, removal leaves 1023 at 0..1022, and the new one lands at 1023.
            if (set instanceof LineDataSet && set.getEntryCount() == 1024) {
                set.removeFirst();
                for (Entry entry : ((LineDataSet) set).getValues()) {
                    entry.setX(entry.getX() - 1);
                }
            }
            // The whole JSONObject is kept as the entry's data for the x-axis labels; a missing
            // data field gives NaN from optDouble.
            data.addEntry(new Entry(set.getEntryCount(), (float) pointJson.optDouble("data"), pointJson), 0);

            // 重设数据极值
            YAxis leftAxis = chart.getAxisLeft();
            // The axis limits are reset first, then padded by the full range: a min of 2 and a max
            // of 5 give an axis from -1 to 8. A flat line, such as all values at 3, has zero
            // range, so it gets ±1 instead, giving 2 to 4.
            leftAxis.resetAxisMaximum();
            leftAxis.resetAxisMinimum();
            float max = chart.getYMax();
            float min = chart.getYMin();
            float extraSpace = max - min;
            if (extraSpace == 0) {
                leftAxis.setAxisMaximum(max + 1);
                leftAxis.setAxisMinimum(min - 1);
            } else {
                leftAxis.setAxisMaximum(max + extraSpace);
                leftAxis.setAxisMinimum(min - extraSpace);
            }

            // Both the data and the chart are notified so the new point and axis limits are drawn;
            // moving to the entry count keeps the newest point in view.
            data.notifyDataChanged();

            chart.notifyDataSetChanged();

            chart.setVisibleXRangeMaximum(1024);
            chart.moveViewToX(data.getEntryCount());
        }
    }

    /**
     * Called only when the installed LineData has no first set; red marks pushType 4 and blue
     * marks any other pushType.
     */
    private LineDataSet createSet(List<Entry> values, String pushType) {
        LineDataSet set = new LineDataSet(values, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawIcons(false);
        if ("4".equals(pushType)) {
            set.setColor(Color.RED);
        } else {
            set.setColor(Color.BLUE);
        }
        set.setLineWidth(1.0F);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.enableDashedHighlightLine(10.0F, 5.0F, 0.0F);
        set.setHighLightColor(getResources().getColor(R.color.colorTheme));
        return set;
    }

    /**
     * Disposes any earlier send subscriptions, so repeated onActivityCreated calls do not keep old
     * ones alive, then starts a new container.
     */
    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Sends run on the io scheduler and report back on the main thread, where the debug callbacks
     * run; disposal happens on a new thread.
     */
    private CompletableTransformer applySchedulers() {
        return completable -> completable.unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a later subscribeStomp, possibly in a recreated fragment, stops this
        // point's push before starting a new one.
        SPUtils.putString(Constants.BEIDOU_CHART_ID, dataId);
        SPUtils.putString(Constants.BEIDOU_PHY_ID, physquat_code);
    }

    @Override
    public void onDestroy() {
        // Stops the server push for the current selection, then restores the handler captured at
        // construction so the saving handler no longer refers to this fragment.
        unsubscribeStomp();
        Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtExceptionHandler);
        super.onDestroy();
    }
}
