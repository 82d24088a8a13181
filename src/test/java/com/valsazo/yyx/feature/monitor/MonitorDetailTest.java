/*
 * Tests the factor screen by starting MonitorDetailActivity with a factor built from the test
 * backend's store, after subscribing to bus channel 0 so that every QueryBean the screen posts is
 * recorded. The filter test taps the popups and the calendar, then reads the newest recorded
 * query. The other tests drive the single-point, multi-point, relation and table fragments and
 * wait for their views to reach expected counts. open() must finish before each test, and close()
 * ends the subscription afterwards.
 */
package com.valsazo.yyx.feature.monitor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.home.alert.detail.bean.QueryBean;
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean;
import com.valsazo.yyx.feature.monitor.datatable.DataTableFragment;
import com.valsazo.yyx.feature.monitor.multiplepointchart.MultipleFactorChartFragment;
import com.valsazo.yyx.feature.monitor.multiplepointchart.MultiplePointChartFragment;
import com.valsazo.yyx.feature.monitor.relationchart.RelationChartFragment;
import com.valsazo.yyx.feature.monitor.singlepointchart.SinglePointChartFragment;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.view.ChartItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1–F5: the factor screen as the hub opens it for a factor of 监控信息 (project 1, 表面位移). */
@RunWith(RobolectricTestRunner.class)
public class MonitorDetailTest {
    /**
     * Built fresh in open() for each test; every helper below looks up views through it.
     */
    private MonitorDetailActivity a;
    /**
     * Snapshots of the queries posted on the bus, in posting order; last() reads the tail.
     */
    private final List<QueryBean> posted = new ArrayList<>();
    private Disposable bus;

    @After
    public void close() {
        // Without this, the subscriber from one test would keep receiving posts made during later
        // tests.
        bus.dispose();
    }

    @Before
    public void open() {
        TestServer.logIn();
        Store s = TestServer.backend().store;
        // The copy lets points and positions be added without changing the stored factor row.
        JsonObject factor = s.find("factors", "id", "1").deepCopy();
        JsonArray points = new JsonArray(), positions = new JsonArray();
        // Collects every point of factor 1, and each position only once in first-seen order; two
        // points at the same position give a single position entry.
        for (JsonObject p : s.where("points", "factorId", "1")) {
            points.add(p);
            if (!positions.contains(p.get("position"))) positions.add(p.get("position"));
        }
        factor.add("points", points);
        factor.add("positions", positions);
        // The factor goes through Gson into RelateParamBean, so the added points and positions
        // arrays reach the screen as part of that bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorDetailActivity.class)
                .putExtra(Constants.PROJECT, Pick.project())
                .putExtra(Constants.RELATE_PARAM, new Gson().fromJson(factor, RelateParamBean.class));
        // The subscription is made before the activity is built so that the query posted during
        // setup is caught; each query is copied so that later changes to the same object cannot
        // alter a recorded entry.
        bus = RxBus.getDefault().toObservable(0, QueryBean.class).subscribe(q -> posted.add(copy(q)));
        a = Robolectric.buildActivity(MonitorDetailActivity.class, intent).setup().get();
        // Runs the main-looper work posted within the first 100 ms of the screen's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Every test starts from the loaded default state: two single-point charts.
        waitCharts(SinglePointChartFragment.class, 2);
    }

    private static QueryBean copy(QueryBean q) {
        // A round trip through JSON yields a detached QueryBean with the same fields.
        return new Gson().fromJson(new Gson().toJson(q), QueryBean.class);
    }

    @Test
    public void filtersRebuildTheQuery() {
        // By default only point 101 (WY-01, shown in tab 2) is queried.
        assertEquals("(data_id:101)", last().getQuery());
        assertEquals("WY-01", tab(2));
        // Item 2 of the positions popup picks 主跨四分点, which narrows the query to point 102.
        popup(0).performItemClick(null, 2, 2);
        assertEquals("主跨四分点", tab(0));
        assertEquals("(data_id:102)", last().getQuery());
        // Item 0 restores all positions; item 1 of the points popup then selects both points, so
        // the query ORs the two ids.
        popup(0).performItemClick(null, 0, 0);
        popup(1).performItemClick(null, 1, 1);
        assertEquals("WY-01,WY-02", tab(2));
        assertEquals("(data_id:101 OR data_id:102)", last().getQuery());
        // The first tapped day sets an open-ended range from midnight; the second tap closes it at
        // 23:59:59 of day 2.
        String day1 = LocalDate.now().withDayOfMonth(1).toString();
        tapDay(1);
        assertEquals("(data_id:101 OR data_id:102) AND data_time:[" + day1 + "T00:00:00 TO *]", last().getQuery());
        tapDay(2);
        assertEquals("(data_id:101 OR data_id:102) AND data_time:[" + day1 + "T00:00:00 TO "
                + LocalDate.now().withDayOfMonth(2) + "T23:59:59]", last().getQuery());
        assertEquals("2", tab(4));
    }

    @Test
    public void singlePointCurvesPageTheWindow() {
        popup(1).performItemClick(null, 1, 1);
        // the Y lines (1 and 3) have no alert rule: no row is flagged and dropped
        List<ChartItem> items = waitCharts(SinglePointChartFragment.class, 4);
        // Times are compared as strings, which relies on their text sorting in the same order as
        // the times.
        String first = time(items.get(1), 0), last = time(items.get(1), -1);
        assertEquals(500, ((LineData) items.get(1).getData()).getDataSetByIndex(0).getEntryCount());
        // Pressing previous is finished once chart 3's last entry equals the old first time,
        // meaning the earlier window ends where the shown one began; next is then checked the same
        // way from the other side.
        fragment(SinglePointChartFragment.class).getView().findViewById(R.id.previous).performClick();
        TestServer.waitUntil(() -> charts(SinglePointChartFragment.class).size() == 4 && first.equals(time(charts(SinglePointChartFragment.class).get(3), -1)));
        assertTrue(time(charts(SinglePointChartFragment.class).get(1), 0).compareTo(first) < 0);
        String earlierLast = first;
        fragment(SinglePointChartFragment.class).getView().findViewById(R.id.next).performClick();
        TestServer.waitUntil(() -> charts(SinglePointChartFragment.class).size() == 4 && earlierLast.equals(time(charts(SinglePointChartFragment.class).get(1), 0)));
        assertTrue(last.compareTo(earlierLast) > 0);
    }

    @Test
    public void multiPointTabsDrawTheSinglePointResult() {
        popup(1).performItemClick(null, 1, 1);
        waitCharts(SinglePointChartFragment.class, 4);
        // 多测点: one chart per quantity, a line per point; 单测点: one chart per point, a line per quantity
        for (Class<? extends Fragment> tab : List.of(MultiplePointChartFragment.class, MultipleFactorChartFragment.class)) {
            List<ChartItem> charts = waitCharts(tab, 2);
            // Both tabs draw two lines in their first chart; the second chart's second line
            // carries the full 500 entries.
            assertEquals(2, ((LineData) charts.get(0).getData()).getDataSets().size());
            assertEquals(500, ((LineData) charts.get(1).getData()).getDataSetByIndex(1).getEntryCount());
        }
    }

    @Test
    public void relationCurvesGroupByTheHoursAndAveraging() {
        // Two tapped days give the relation tab two days of data; the container then holds two
        // charts.
        tapDay(1);
        tapDay(2);
        View relation = fragment(RelationChartFragment.class).getView();
        ViewGroup container = relation.findViewById(R.id.container);
        TestServer.waitUntil(() -> container.getChildCount() == 2);
        ((Spinner) relation.findViewById(R.id.start_spinner)).setSelection(9);
        ((Spinner) relation.findViewById(R.id.end_spinner)).setSelection(10);
        // 08 and 09 o'clock of two days: four groups of each quantity, one per sample time
        TestServer.waitUntil(() -> container.getChildCount() == 2 && groups(container) == 4);
        ((Spinner) relation.findViewById(R.id.interval_spinner)).setSelection(2);
        // Interval item 2 merges the four sample-time groups into two.
        TestServer.waitUntil(() -> container.getChildCount() == 2 && groups(container) == 2);
    }

    @Test
    public void dataTableShowsOnePointAtATimeNewestFirst() {
        // With both points selected, the table's point spinner lists two entries.
        popup(1).performItemClick(null, 1, 1);
        View view = fragment(DataTableFragment.class).getView();
        Spinner points = view.findViewById(R.id.point_spinner);
        SmartTable<?> table = view.findViewById(R.id.table);
        TestServer.waitUntil(() -> points.getCount() == 2 && table.getTableData() != null);
        // Each row is a map keyed by column title, in column order.
        List<Object> rows = (List<Object>) table.getTableData().getT();
        Map<?, ?> newest = (Map<?, ?>) rows.get(0), older = (Map<?, ?>) rows.get(1);
        assertEquals(List.of("测点名称", "监测时间", "X向位移mm", "Y向位移mm"), new ArrayList<>(newest.keySet()));
        assertEquals("WY-01", newest.get("测点名称"));
        assertTrue(((String) newest.get("监测时间")).compareTo((String) older.get("监测时间")) > 0);
        points.setSelection(1);
        // Choosing the second spinner entry replaces the rows with WY-02's.
        TestServer.waitUntil(() -> "WY-02".equals(((Map<?, ?>) table.getTableData().getT().get(0)).get("测点名称")));
    }

    private QueryBean last() {
        // Throws IndexOutOfBoundsException if no query has been posted yet.
        return posted.get(posted.size() - 1);
    }

    /** Popup list i of the drop-down menu (0 positions, 1 points). */
    private ListView popup(int i) {
        // Depends on the drop-down menu's child order: child 2, then its child 2, holds the popup
        // lists.
        ViewGroup container = (ViewGroup) ((ViewGroup) a.findViewById(R.id.dropDownMenu)).getChildAt(2);
        return (ListView) ((ViewGroup) container.getChildAt(2)).getChildAt(i);
    }

    /** The text of the tab at position i of the tab row (tabs at 0, 2, 4). */
    private String tab(int i) {
        View tab = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(i);
        // A tab is either a TextView itself or a layout holding tv_tab.
        return String.valueOf(((TextView) (tab instanceof TextView ? tab : tab.findViewById(R.id.tv_tab))).getText());
    }

    /** Taps a day of this month on the calendar popup. */
    private void tapDay(int day) {
        View calendar = a.findViewById(R.id.calendarView);
        // If the calendar is hidden, clicking the date tab (index 4) opens it.
        if (!calendar.isShown()) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(4).performClick();
        // Gives the calendar a fixed 700 x 700 size before Pick.tapDay looks for the day to tap.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 700);
        Pick.tapDay(calendar, LocalDate.now().withDayOfMonth(day));
    }

    private <T extends Fragment> T fragment(Class<T> cls) {
        return Pick.fragment(a, cls);
    }

    private List<ChartItem> charts(Class<? extends Fragment> cls) {
        // Each chart tab lists its ChartItems in the ListView lv.
        ListView lv = fragment(cls).getView().findViewById(R.id.lv);
        List<ChartItem> items = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) items.add((ChartItem) lv.getAdapter().getItem(i));
        return items;
    }

    private List<ChartItem> waitCharts(Class<? extends Fragment> cls, int count) {
        // After the wait, the charts are read again so the caller gets the items that satisfied
        // it.
        TestServer.waitUntil(() -> charts(cls).size() == count);
        return charts(cls);
    }

    /** The time of entry i (negative from the end) of a chart's first line. */
    private static String time(ChartItem item, int i) {
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet set = ((LineData) item.getData()).getDataSetByIndex(0);
        // A negative i counts from the end: with 500 entries, -1 maps to index 499; the entry's
        // data is a list whose first element is the time.
        return ((List<?>) set.getEntryForIndex(i < 0 ? set.getEntryCount() + i : i).getData()).get(0).toString();
    }

    private static int groups(ViewGroup container) {
        // Counts the lines of the first chart in the container, which are the groups.
        return ((LineChart) container.getChildAt(0).findViewById(R.id.chart)).getData().getDataSets().size();
    }
}
