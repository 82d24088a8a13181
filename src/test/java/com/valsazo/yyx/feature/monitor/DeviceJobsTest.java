package com.valsazo.yyx.feature.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.feature.monitor.devicelist.ChildModuleListActivity;
import com.valsazo.yyx.feature.monitor.devicelist.DeviceListActivity;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.lanlevio.appframework.custom_view.DateTextView;
import com.valsazo.yyx.feature.monitor.adapter.DeviceAdapter;
import com.valsazo.yyx.feature.monitor.adapter.PointAdapter;
import com.valsazo.yyx.feature.monitor.devicechart.DeviceChartFragment;
import com.valsazo.yyx.feature.monitor.devicetable.DeviceTableFragment;
import com.valsazo.yyx.feature.monitor.historymonitor.HistoryMonitorFragment;
import com.valsazo.yyx.feature.monitor.videomonitor.VideoMonitorActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs V1-V8: device status, child modules, abnormal devices, device curves, cameras. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    @Before
    public void logIn() {
        TestServer.logIn();
    }

    static NewProjectBean project(String id) {
        return new Gson().fromJson(TestServer.backend().store.find("projects", "id", id), NewProjectBean.class);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Ends the screens (and their live subscriptions). */
    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        opened.add(c);
        return c.get();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The row (a card) of a list that shows the text. */
    static View row(Activity a, String text) {
        ViewGroup list = a.findViewById(R.id.xrv);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " not in " + texts(list));
    }

    static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        TestServer.waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> cls.isInstance(f) && f.getView() != null));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls + " not shown");
    }

    static int entries(LineChart chart) {
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    /** Picks row i of the drop-down list whose adapter is of that class. */
    static void pick(Activity a, Class<?> adapter, int i) {
        List<ListView> lists = new ArrayList<>();
        collect(a.getWindow().getDecorView(), ListView.class, lists);
        for (ListView l : lists) if (adapter.isInstance(l.getAdapter())) l.performItemClick(null, i, i);
    }

    static Object last(LineChart chart) {
        return entries(chart) == 0 ? null : chart.getData().getDataSetByIndex(0).getEntryForIndex(entries(chart) - 1).getData();
    }

    static View withText(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView v : all) if (text.contentEquals(v.getText())) return v;
        throw new AssertionError(text);
    }

    static <V> void collect(View v, Class<V> cls, List<V> out) {
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, out);
    }

    @Test
    public void deviceStatusListsDtusWithTheirModulesAndOpensChildrenAbnormalDevicesAndTheConsole() {
        Activity status = open(DeviceStatusMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, project("1")));
        TestServer.waitUntil(() -> texts(status.findViewById(R.id.xrv)).contains("电压模块1"));
        List<String> shown = texts(status.findViewById(R.id.xrv));
        assertEquals(List.of("一号DTU", "DTU0001", "在线"), shown.subList(shown.indexOf("一号DTU"), shown.indexOf("一号DTU") + 3));
        assertTrue(shown.containsAll(List.of("振弦模块1", "采集中", "电压模块1", "未采集")));

        // V1 refresh: a module stopped since shows its new state
        TestServer.backend().store.find("devices", "id", "1101").addProperty("gatherStatus", 2);
        status.findViewById(R.id.xrv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
        status.findViewById(R.id.xrv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 500, 0));
        status.findViewById(R.id.xrv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 500, 0));
        TestServer.waitUntil(() -> !texts(status.findViewById(R.id.xrv)).contains("采集中"));

        // a module with sub-modules opens V2, one without opens V3, the debug button the console
        row(status, "振弦模块1").findViewById(R.id.card).performClick();
        Intent children = next();
        assertEquals(ChildModuleListActivity.class.getName(), children.getComponent().getClassName());
        row(status, "电压模块1").findViewById(R.id.card).performClick();
        Intent bad = next();
        assertEquals(DeviceListActivity.class.getName(), bad.getComponent().getClassName());
        row(status, "电压模块1").findViewById(R.id.btn_debug).performClick();
        assertEquals(SendDataActivity.class.getName(), next().getComponent().getClassName());

        // V2: the child modules, each opening its abnormal devices
        Activity child = open(ChildModuleListActivity.class, children);
        assertTrue(texts(child.findViewById(R.id.xrv)).contains("子模块1"));
        row(child, "子模块1").findViewById(R.id.card).performClick();
        assertEquals("1103", next().getStringExtra(Constants.PARENT_CODE));

        // V3: the module's sensors that are not acquiring, with their point and state
        Activity list = open(DeviceListActivity.class, bad);
        TestServer.waitUntil(() -> texts(list.findViewById(R.id.xrv)).contains("JSD-01"));
        assertTrue(texts(list.findViewById(R.id.xrv)).containsAll(List.of("主跨跨中", "S0003", "加速度计", "未采集")));
    }

    @Test
    public void rawCurvesFollowThePickedPointGrowWithPushesAndGiveHistoryAndTable() {
        Backend.pushMillis = 100;
        try {
            FragmentActivity a = open(DeviceMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, project("1")));
            LineChart live = page(a, DeviceChartFragment.class).findViewById(R.id.chart);
            TestServer.waitUntil(() -> texts(a.getWindow().getDecorView()).containsAll(List.of("振弦模块1", "WY-01")) && entries(live) > 0);
            int first = entries(live);
            TestServer.waitUntil(() -> entries(live) > first + 2);

            // another point of the device: its own curve, tab and history
            pick(a, PointAdapter.class, 1);
            TestServer.waitUntil(() -> last(live) instanceof JSONObject && texts(a.getWindow().getDecorView()).contains("WY-02"));
            assertEquals("1112", ((JSONObject) last(live)).optString("data_id"));

            // V5 history up to a picked end, V6 its table
            View history = page(a, HistoryMonitorFragment.class);
            history.findViewById(R.id.end_time).performClick();
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            ListView charts = history.findViewById(R.id.lv);
            TestServer.waitUntil(() -> charts.getAdapter().getCount() == 1 && !((DateTextView) history.findViewById(R.id.end_time)).getText().toString().isEmpty());
            SmartTable<?> table = page(a, DeviceTableFragment.class).findViewById(R.id.table);
            TestServer.waitUntil(() -> table.getTableData() != null && table.getTableData().getT().size() > 400);
            assertEquals("WY-02", ((Map<?, ?>) table.getTableData().getT().get(0)).get("测点名称"));

            // another device: its points
            pick(a, DeviceAdapter.class, 1);
            TestServer.waitUntil(() -> texts(a.getWindow().getDecorView()).containsAll(List.of("电压模块1", "JSD-01")));
        } finally {
            Backend.pushMillis = 1000;
        }
    }

    @Test
    public void vibrationCurvesGiveTheSpectrumOfTheSamplesAndHistoryByDayAndSlot() {
        Backend.pushMillis = 50;
        try {
            FragmentActivity a = open(DeviceMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, project("1")).putExtra(Constants.TYPE_CODE, "3"));
            View livePage = page(a, DeviceChartFragment.class);
            LineChart live = livePage.findViewById(R.id.chart);
            TestServer.waitUntil(() -> texts(a.getWindow().getDecorView()).containsAll(List.of("电压模块1", "JSD-01")) && last(live) instanceof JSONObject);

            // V4 FFT of the received samples (20 Hz): the 2 Hz vibration stands out
            livePage.findViewById(R.id.fft).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            LineChart fft = dialog.findViewById(R.id.chart);
            TestServer.waitUntil(() -> entries(fft) == 513);
            assertTrue(texts(dialog).contains("20.0Hz"));
            Entry peak = fft.getData().getDataSetByIndex(0).getEntryForIndex(1);
            for (int i = 1; i < 513; i++) if (fft.getData().getDataSetByIndex(0).getEntryForIndex(i).getY() > peak.getY()) peak = fft.getData().getDataSetByIndex(0).getEntryForIndex(i);
            assertEquals(2, peak.getX(), 0.1);
            ShadowDialog.getLatestDialog().dismiss();

            // V5 the days with captures, today's slots, the first slot's samples; V6 their table
            View history = page(a, HistoryMonitorFragment.class);
            history.findViewById(R.id.date).performClick();
            View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.calendarView);
            TestServer.waitUntil(() -> calendar.getWidth() > 0);
            LocalDate today = LocalDate.now();
            int cell = 7 + today.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + today.getDayOfMonth() - 1;
            float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7, y = (cell / 7 + 0.5f) * calendar.getHeight() / 7;
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            ListView charts = history.findViewById(R.id.lv);
            TestServer.waitUntil(() -> charts.getAdapter().getCount() == 1);
            assertTrue(texts(history).contains(today + " 00:00:00"));
            SmartTable<?> table = page(a, DeviceTableFragment.class).findViewById(R.id.table);
            TestServer.waitUntil(() -> table.getTableData() != null && table.getTableData().getT().size() == 1024);
            assertEquals("JSD-01", ((Map<?, ?>) table.getTableData().getT().get(0)).get("测点名称"));
        } finally {
            Backend.pushMillis = 1000;
        }
    }

    @Test
    public void camerasListAndAStreamedOneOpensThePlayerWithItsAddressAndTitle() {
        Activity list = open(VideoListActivity.class, new Intent().putExtra(Constants.PROJECT, project("1")));
        TestServer.waitUntil(() -> texts(list.findViewById(R.id.xrv)).containsAll(List.of("桥面摄像头", "桥塔摄像头")));
        row(list, "桥塔摄像头").findViewById(R.id.cl_item).performClick();
        TestServer.waitUntil(() -> "摄像头未配置视频流".equals(ShadowToast.getTextOfLatestToast()));

        row(list, "桥面摄像头").findViewById(R.id.cl_item).performClick();
        TestServer.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity player = open(VideoMonitorActivity.class, next());
        View video = player.findViewById(R.id.video_player);
        assertTrue(texts(video).contains("桥面摄像头"));
        assertEquals("http://" + TestServer.backend().host() + "/live/camera1.flv", ReflectionHelpers.getField(video, "mUrl"));
    }

    @Test
    public void retryAfterAFailedDeviceListLoadsTheDevices() {
        // the project is gone from the server at first
        JsonObject stored = TestServer.backend().store.find("projects", "id", "1");
        NewProjectBean project = project("1");
        TestServer.backend().store.remove("projects", "id", "1");
        FragmentActivity a = open(DeviceMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, project));
        TestServer.waitUntil(() -> texts(a.getWindow().getDecorView()).contains("加载失败，点击重试"));

        TestServer.backend().store.all("projects").add(stored);
        withText(a.getWindow().getDecorView(), "加载失败，点击重试").performClick();
        TestServer.waitUntil(() -> texts(a.getWindow().getDecorView()).containsAll(List.of("振弦模块1", "WY-01")));
    }
}
