/*
 * Robolectric tests for CompassActivity, opened with a project extra, that check the grouped
 * device list, the status dots and the live position updates. They also cover the chart, history
 * and log screens opened from a row. Before each test, the activity is built through its full
 * lifecycle. Setup then waits until BD-03's row is shown and CompassActivity.isOpened() is true;
 * teardown destroys the activity and waits for that flag to clear. Each test therefore starts on a
 * freshly opened screen. Helpers find a row by device code among the laid-out list children, map a
 * dot's span colour back to a colour resource, and read the newest entry from a chart.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.lanlevio.appframework.custom_view.MyDatePicker.view.WheelView;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.monitor.beidouchart.BeidouChartActivity;
import com.valsazo.yyx.feature.monitor.beidouchart.BeidouHistoryChartFragment;
import com.valsazo.yyx.feature.monitor.beidouchart.BeidouRealTimeFragment;
import com.valsazo.yyx.feature.monitor.beidoulog.BeidouLogActivity;
import com.valsazo.yyx.feature.monitor.compass.CompassActivity;
import com.valsazo.yyx.view.ChartItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1–B4: 北斗监控 as the hub opens it for project 1, with live pushes over the stand-in's STOMP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CompassTest {
    /**
     * Kept so close() can take the same activity through pause, stop and destroy.
     */
    private ActivityController<CompassActivity> compass;
    /**
     * The device list, set in open() and searched by row() and the group check.
     */
    private RecyclerView list;

    @Before
    public void open() {
        TestServer.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassActivity.class)
                .putExtra(Constants.PROJECT, Pick.project());
        // setup() takes the activity through create, start and resume, and makes it visible so its
        // views lay out.
        compass = Robolectric.buildActivity(CompassActivity.class, intent).setup();
        list = compass.get().findViewById(R.id.xrv);
        // Waiting for BD-03 makes sure both groups have loaded, and isOpened makes sure the push
        // connection is up before a test relies on pushes.
        TestServer.waitUntil(() -> row("BD-03") != null && CompassActivity.isOpened());
    }

    @After
    public void close() {
        // Tears the activity down in lifecycle order so its onDestroy-side cleanup runs.
        compass.pause().stop().destroy();
        // the leaving screen stops its pushes and closes the shared client before the next test's opens
        TestServer.waitUntil(() -> !CompassActivity.isOpened());
    }

    @Test
    public void listGroupsDevicesAndLivePositionsUpdateTheRow() {
        Set<String> groups = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_item_compass_group);
            // Only group header rows carry the title view; device rows return null and are
            // skipped.
            if (title != null) groups.add(title.getText().toString());
        }
        assertEquals(Set.of("桥墩组", "桥塔组"), groups);
        View row = row("BD-01");
        assertEquals("18", Pick.text(row, R.id.site_num));
        // dot() gives back the resource id, so each device's status colour is compared as a colour
        // name, not a raw ARGB value.
        assertEquals(R.color.green, dot("BD-01"));
        assertEquals(R.color.red, dot("BD-02"));
        assertEquals(R.color.orange, dot("BD-03"));
        assertEquals("12.4", Pick.text(row, R.id.voltage));
        // the pushed position moves the row's coordinates, for a device of each group
        TestServer.waitUntil(() -> Pick.text(row("BD-01"), R.id.longitude).startsWith("112.956") && Pick.text(row("BD-01"), R.id.longitude).length() == 12
                && Pick.text(row("BD-03"), R.id.altitude).length() > 4);
    }

    @Test
    public void realTimeCurvesDrawThePushedRawAndProcessedSeries() {
        // Clicking the row's chart button starts BeidouChartActivity, which next() returns.
        Activity chart = next(row("BD-01").findViewById(R.id.chart), BeidouChartActivity.class);
        View view = Pick.fragment(chart, BeidouRealTimeFragment.class).getView();
        LineChart raw = view.findViewById(R.id.origin_chart), processed = view.findViewById(R.id.line_chart);
        // Each chart's newest entry must be for direction data1 before its push fields are
        // checked.
        TestServer.waitUntil(() -> entry(raw, "data1") != null && entry(processed, "data1") != null);
        // The raw chart carries pushType 4 and the processed chart pushType 0, so each series is
        // drawn on its own chart.
        assertEquals("4", entry(raw, "data1").optString("pushType"));
        assertEquals("0", entry(processed, "data1").optString("pushType"));
        assertEquals("401", entry(processed, "data1").optString("data_id"));
        // Robolectric's setSelection tells the listener at once and the layout tells it again: the
        // listener hears only the layout, once, as on a device
        Spinner direction = view.findViewById(R.id.phy_spinner);
        android.widget.AdapterView.OnItemSelectedListener listener = direction.getOnItemSelectedListener();
        direction.setOnItemSelectedListener(null);
        direction.setSelection(2);
        direction.setOnItemSelectedListener(listener);
        // Once the spinner is on its third choice, both charts must move on to data3 entries.
        TestServer.waitUntil(() -> entry(raw, "data3") != null && entry(processed, "data3") != null);
    }

    @Test
    public void historyCurvesForAPickedRange() {
        Activity chart = next(row("BD-02").findViewById(R.id.chart), BeidouChartActivity.class);
        View view = Pick.fragment(chart, BeidouHistoryChartFragment.class).getView();
        ListView lv = view.findViewById(R.id.lv);
        // each answer in before the next pick, so that none comes late and replaces a newer one
        TestServer.waitUntil(() -> lv.getCount() == 3);
        // Accepts the end date as it is, without moving a wheel.
        pick(view.findViewById(R.id.end_time), false);
        // Closing the picker is awaited so the next pick opens a fresh dialog.
        TestServer.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        pick(view.findViewById(R.id.start_time), true);
        String lastYear = String.valueOf(LocalDate.now().getYear() - 1);
        // The first chart's first time starting with last year shows the reload used the earlier
        // start.
        TestServer.waitUntil(() -> lv.getCount() == 3 && time((ChartItem) lv.getAdapter().getItem(0)).startsWith(lastYear));
        LineData data = (LineData) ((ChartItem) lv.getAdapter().getItem(2)).getData();
        assertEquals(2, data.getDataSets().size());
        // The second series of the third chart holds 500 points for the new range.
        assertEquals(500, data.getDataSetByIndex(1).getEntryCount());
    }

    @Test
    public void logShowsItsDevicesPushedLinesAndClears() {
        Activity log = next(row("BD-03").findViewById(R.id.log), BeidouLogActivity.class);
        TextView text = log.findViewById(R.id.tv_log);
        TestServer.waitUntil(() -> text.getText().toString().contains("BD-03 解算结果"));
        // Lines for other devices, such as BD-01, must not appear in BD-03's log.
        assertTrue(!text.getText().toString().contains("BD-01"));
        shadowOf(log).clickMenuItem(R.id.clear);
        // Clearing happens at once, so the text is checked with no wait.
        assertEquals("", text.getText().toString());
    }

    /** The shown row of a device code, or null. */
    private View row(String code) {
        // Only rows that are laid out as children are searched, so a device scrolled off screen
        // gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView c = list.getChildAt(i).findViewById(R.id.code);
            // contentEquals compares with the CharSequence the TextView holds, span or not.
            if (c != null && code.contentEquals(c.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The colour resource of the status dot before the point name. */
    private int dot(String code) {
        Spanned name = (Spanned) ((TextView) row(code).findViewById(R.id.point_name)).getText();
        // Reads the colour span over the first character, the dot placed before the name.
        int color = name.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
        // Each candidate resource is resolved to its colour and compared; 0 comes back when none
        // matches.
        for (int res : new int[]{R.color.green, R.color.red, R.color.orange, R.color.gray}) {
            if (ContextCompat.getColor(RuntimeEnvironment.getApplication(), res) == color) return res;
        }
        return 0;
    }

    private static <T extends Activity> T next(View button, Class<T> cls) {
        // Clicks the button and gives back the activity that the click started.
        button.performClick();
        return Pick.next(cls);
    }

    /** The newest pushed entry of the chart's line for a direction, or null. */
    private static JSONObject entry(LineChart chart, String phy) {
        LineData data = chart.getData();
        // Gives null when the chart has no data, no series, or an empty first series.
        if (data == null || data.getDataSets().isEmpty() || data.getDataSetByIndex(0).getEntryCount() == 0) return null;
        // Each entry's data holds the pushed JSONObject, so the last entry is the newest push.
        JSONObject last = (JSONObject) data.getDataSetByIndex(0).getEntryForIndex(data.getDataSetByIndex(0).getEntryCount() - 1).getData();
        // A push for another direction gives null, so a waitUntil on it keeps waiting until the
        // switch comes through.
        return phy.equals(last.optString("phy")) ? last : null;
    }

    /** Opens a date field's picker and confirms it, a year back when earlier is set. */
    private static void pick(View field, boolean earlier) {
        field.performClick();
        if (earlier) {
            // The first WheelView in the picker dialog is taken as the year wheel and moved back
            // one item.
            WheelView year = Pick.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class).get(0);
            year.setCurrentItem(year.getCurrentItem() - 1);
        }
        Pick.confirmDate();
    }

    private static String time(ChartItem item) {
        // The first entry's data is a list whose first element is its time text.
        return ((List<?>) ((LineData) item.getData()).getDataSetByIndex(0).getEntryForIndex(0).getData()).get(0).toString();
    }
}
