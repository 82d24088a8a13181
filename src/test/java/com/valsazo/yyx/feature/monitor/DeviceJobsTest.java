/*
 * Robolectric tests of the monitoring screens: device status and its child modules, the list of
 * abnormal devices, device curves with history and tables, the vibration spectrum, and camera
 * playback. Each test logs in first, opens activities with a project extra through open(), and
 * waits on asynchronous loads with TestServer.waitUntil. An intent recorded from a click by
 * Pick.started() is passed back into open() to move on to the next screen. Two tests shorten
 * Backend.pushMillis so live charts grow fast, and set it back to 1000 in finally blocks so later
 * tests see the usual rate. Store records are edited during tests to change a module's state or
 * remove a project.
 */
package com.valsazo.yyx.feature.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Backend;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Jobs V1-V8: device status, child modules, abnormal devices, device curves, cameras. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    @Before
    public void logIn() {
        TestServer.logIn();
    }

    /**
     * setClass sets the intent's component to cls, so an intent captured from a click can be
     * relaunched here.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Pick.launch(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
    }

    static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        // Waits until a fragment of that class is attached and has a view, then returns that view.
        TestServer.waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> cls.isInstance(f) && f.getView() != null));
        return Pick.fragment(a, cls).getView();
    }

    static int entries(LineChart chart) {
        // Gives 0 before data arrives; ChartData.getEntryCount adds up the entries of every
        // series.
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    /** Picks row i of the drop-down list whose adapter is of that class. */
    static void pick(Activity a, Class<?> adapter, int i) {
        // Clicks row i, using i as the id too, in every ListView whose adapter is of that class.
        for (ListView l : Pick.all(a.getWindow().getDecorView(), ListView.class)) if (adapter.isInstance(l.getAdapter())) l.performItemClick(null, i, i);
    }

    static Object last(LineChart chart) {
        // Gives the data object of the last entry in the first series, or null when there is no
        // data.
        return entries(chart) == 0 ? null : chart.getData().getDataSetByIndex(0).getEntryForIndex(entries(chart) - 1).getData();
    }

    @Test
    public void deviceStatusListsDtusWithTheirModulesAndOpensChildrenAbnormalDevicesAndTheConsole() {
        Activity status = open(DeviceStatusMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, Pick.project()));
        TestServer.waitUntil(() -> Pick.shown(status.findViewById(R.id.xrv)).contains("电压模块1"));
        List<String> shown = Pick.shown(status.findViewById(R.id.xrv));
        // The three texts that follow the DTU name must be its code and then its online state.
        assertEquals(List.of("一号DTU", "DTU0001", "在线"), shown.subList(shown.indexOf("一号DTU"), shown.indexOf("一号DTU") + 3));
        assertTrue(shown.containsAll(List.of("振弦模块1", "采集中", "电压模块1", "未采集")));

        // V1 refresh: a module stopped since shows its new state
        TestServer.backend().store.find("devices", "id", "1101").addProperty("gatherStatus", 2);
        // A touch going down, a drag 500px down and a release on the list make a pull-down gesture
        // that reloads the list.
        status.findViewById(R.id.xrv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
        status.findViewById(R.id.xrv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 500, 0));
        status.findViewById(R.id.xrv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 500, 0));
        TestServer.waitUntil(() -> !Pick.shown(status.findViewById(R.id.xrv)).contains("采集中"));

        // a module with sub-modules opens V2, one without opens V3, the debug button the console
        Pick.row(status, "振弦模块1").findViewById(R.id.card).performClick();
        // Pick.started() gives the intent the click started, which is checked here and relaunched
        // further on.
        Intent children = Pick.started();
        assertEquals(ChildModuleListActivity.class.getName(), children.getComponent().getClassName());
        Pick.row(status, "电压模块1").findViewById(R.id.card).performClick();
        Intent bad = Pick.started();
        assertEquals(DeviceListActivity.class.getName(), bad.getComponent().getClassName());
        // The debug button opens SendDataActivity, whether or not the module has sub-modules.
        Pick.row(status, "电压模块1").findViewById(R.id.btn_debug).performClick();
        assertEquals(SendDataActivity.class.getName(), Pick.started().getComponent().getClassName());

        // V2: the child modules, each opening its abnormal devices
        Activity child = open(ChildModuleListActivity.class, children);
        assertTrue(Pick.shown(child.findViewById(R.id.xrv)).contains("子模块1"));
        Pick.row(child, "子模块1").findViewById(R.id.card).performClick();
        // The child's click passes the parent module's code, 1103, to the screen it opens.
        assertEquals("1103", Pick.started().getStringExtra(Constants.PARENT_CODE));

        // V3: the module's sensors that are not acquiring, with their point and state
        Activity list = open(DeviceListActivity.class, bad);
        TestServer.waitUntil(() -> Pick.shown(list.findViewById(R.id.xrv)).contains("JSD-01"));
        assertTrue(Pick.shown(list.findViewById(R.id.xrv)).containsAll(List.of("主跨跨中", "S0003", "加速度计", "未采集")));
    }

    @Test
    public void rawCurvesFollowThePickedPointGrowWithPushesAndGiveHistoryAndTable() {
        // A 100 ms push interval lets the live curve gain several points quickly; the finally
        // block sets it back.
        Backend.pushMillis = 100;
        try {
            FragmentActivity a = open(DeviceMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, Pick.project()));
            LineChart live = page(a, DeviceChartFragment.class).findViewById(R.id.chart);
            TestServer.waitUntil(() -> Pick.shown(a.getWindow().getDecorView()).containsAll(List.of("振弦模块1", "WY-01")) && entries(live) > 0);
            int first = entries(live);
            // More than two points beyond the first count shows that pushes keep adding to the
            // curve.
            TestServer.waitUntil(() -> entries(live) > first + 2);

            // another point of the device: its own curve, tab and history
            pick(a, PointAdapter.class, 1);
            TestServer.waitUntil(() -> last(live) instanceof JSONObject && Pick.shown(a.getWindow().getDecorView()).contains("WY-02"));
            // The newest entry's data_id confirms the curve now follows the second point.
            assertEquals("1112", ((JSONObject) last(live)).optString("data_id"));

            // V5 history up to a picked end, V6 its table
            View history = page(a, HistoryMonitorFragment.class);
            history.findViewById(R.id.end_time).performClick();
            Pick.confirmDate();
            ListView charts = history.findViewById(R.id.lv);
            // The history is done when one chart is listed and the end field shows the picked
            // date.
            TestServer.waitUntil(() -> charts.getAdapter().getCount() == 1 && !((DateTextView) history.findViewById(R.id.end_time)).getText().toString().isEmpty());
            SmartTable<?> table = page(a, DeviceTableFragment.class).findViewById(R.id.table);
            // The table fills from the same history, with more than 400 rows.
            TestServer.waitUntil(() -> table.getTableData() != null && table.getTableData().getT().size() > 400);
            assertEquals("WY-02", ((Map<?, ?>) table.getTableData().getT().get(0)).get("测点名称"));

            // another device: its points
            pick(a, DeviceAdapter.class, 1);
            TestServer.waitUntil(() -> Pick.shown(a.getWindow().getDecorView()).containsAll(List.of("电压模块1", "JSD-01")));
        } finally {
            Backend.pushMillis = 1000;
        }
    }

    @Test
    public void vibrationCurvesGiveTheSpectrumOfTheSamplesAndHistoryByDayAndSlot() {
        // A 50 ms push interval fills the live sample buffer quickly; the finally block sets it
        // back.
        Backend.pushMillis = 50;
        try {
            // With TYPE_CODE set, the screen opens on the vibration module and its JSD-01 point
            // instead of the first test's device.
            FragmentActivity a = open(DeviceMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, Pick.project()).putExtra(Constants.TYPE_CODE, "3"));
            View livePage = page(a, DeviceChartFragment.class);
            LineChart live = livePage.findViewById(R.id.chart);
            TestServer.waitUntil(() -> Pick.shown(a.getWindow().getDecorView()).containsAll(List.of("电压模块1", "JSD-01")) && last(live) instanceof JSONObject);

            // V4 FFT of the received samples (20 Hz): the 2 Hz vibration stands out
            livePage.findViewById(R.id.fft).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            LineChart fft = dialog.findViewById(R.id.chart);
            // The spectrum is ready once its curve holds 513 points.
            TestServer.waitUntil(() -> entries(fft) == 513);
            assertTrue(Pick.shown(dialog).contains("20.0Hz"));
            Entry peak = fft.getData().getDataSetByIndex(0).getEntryForIndex(1);
            // The search for the highest point starts from entry 1, so entry 0 is never taken as
            // the peak.
            for (int i = 1; i < 513; i++) if (fft.getData().getDataSetByIndex(0).getEntryForIndex(i).getY() > peak.getY()) peak = fft.getData().getDataSetByIndex(0).getEntryForIndex(i);
            assertEquals(2, peak.getX(), 0.1);
            // Dismissing the spectrum dialog lets the date dialog opened next become the latest
            // one.
            ShadowDialog.getLatestDialog().dismiss();

            // V5 the days with captures, today's slots, the first slot's samples; V6 their table
            View history = page(a, HistoryMonitorFragment.class);
            history.findViewById(R.id.date).performClick();
            View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.calendarView);
            // The calendar must be laid out before a day can be tapped by position.
            TestServer.waitUntil(() -> calendar.getWidth() > 0);
            LocalDate today = LocalDate.now();
            Pick.tapDay(calendar, today);
            ListView charts = history.findViewById(R.id.lv);
            // Tapping today lists one slot, whose first samples are shown as a chart.
            TestServer.waitUntil(() -> charts.getAdapter().getCount() == 1);
            assertTrue(Pick.shown(history).contains(today + " 00:00:00"));
            SmartTable<?> table = page(a, DeviceTableFragment.class).findViewById(R.id.table);
            // The table lists all 1024 samples of that slot.
            TestServer.waitUntil(() -> table.getTableData() != null && table.getTableData().getT().size() == 1024);
            assertEquals("JSD-01", ((Map<?, ?>) table.getTableData().getT().get(0)).get("测点名称"));
        } finally {
            Backend.pushMillis = 1000;
        }
    }

    @Test
    public void camerasListAndAStreamedOneOpensThePlayerWithItsAddressAndTitle() {
        Activity list = open(VideoListActivity.class, new Intent().putExtra(Constants.PROJECT, Pick.project()));
        TestServer.waitUntil(() -> Pick.shown(list.findViewById(R.id.xrv)).containsAll(List.of("桥面摄像头", "桥塔摄像头")));
        Pick.row(list, "桥塔摄像头").findViewById(R.id.cl_item).performClick();
        // A camera with no stream configured shows a toast and starts no player.
        TestServer.waitUntil(() -> "摄像头未配置视频流".equals(ShadowToast.getTextOfLatestToast()));

        Pick.row(list, "桥面摄像头").findViewById(R.id.cl_item).performClick();
        // The player starts asynchronously, so the started intent is awaited before it is
        // relaunched.
        TestServer.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity player = open(VideoMonitorActivity.class, Pick.started());
        View video = player.findViewById(R.id.video_player);
        assertTrue(Pick.shown(video).contains("桥面摄像头"));
        // The player's private mUrl field is read by reflection and must be the backend host's
        // live path for camera1.
        assertEquals("http://" + TestServer.backend().host() + "/live/camera1.flv", ReflectionHelpers.getField(video, "mUrl"));
    }

    @Test
    public void retryAfterAFailedDeviceListLoadsTheDevices() {
        // the project is gone from the server at first
        JsonObject stored = TestServer.backend().store.find("projects", "id", "1");
        NewProjectBean project = Pick.project();
        // With project 1 removed, the device load fails and the retry text is shown.
        TestServer.backend().store.remove("projects", "id", "1");
        FragmentActivity a = open(DeviceMonitorActivity.class, new Intent().putExtra(Constants.PROJECT, project));
        TestServer.waitUntil(() -> Pick.shown(a.getWindow().getDecorView()).contains("加载失败，点击重试"));

        TestServer.backend().store.all("projects").add(stored);
        // Tapping the retry text after the project is back reloads the device list.
        Pick.find(a.getWindow().getDecorView(), TextView.class, "加载失败，点击重试").performClick();
        TestServer.waitUntil(() -> Pick.shown(a.getWindow().getDecorView()).containsAll(List.of("振弦模块1", "WY-01")));
    }
}
