/*
 * Drives CarActivity, opened from a plain hub activity with seeded project 1, and checks the chart
 * data it builds from the test backend's answers. Each test uses TestServer.waitUntil to wait for
 * an answer before reading charts. The tests cover a date range's total and breakdowns, the
 * cross-statistic buttons that change how many pages the pager holds, the time-history tab with
 * its model and lane buttons, and the two-period comparison.
 */
package com.valsazo.yyx.feature.car;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs C1–C4: hub → 定向分析 → 车流特性分析. */
@RunWith(RobolectricTestRunner.class)
public class CarActivityTest {

    private CarActivity open() {
        // Pick.open logs in, lets CarActivity.start run from the hub, and builds the activity it
        // started.
        return Pick.open(CarActivity.class, hub -> CarActivity.start(hub, Pick.project()));
    }

    @Test
    public void basicChartsForDateRange() {
        CarActivity a = open();
        TextView sum = a.findViewById(R.id.tv_sum_car_flow);
        TestServer.waitUntil(() -> sum.getText().length() > 0);
        // This is the total shown before any date is picked. A one-week range must give a smaller
        // number, and that drop is how the wait below knows the new answer has come in.
        int year = Integer.parseInt(sum.getText().toString());
        Pick.date(a.findViewById(R.id.time_picker_start), "2024-03-01 00:00:00");
        Pick.date(a.findViewById(R.id.time_picker_end), "2024-03-07 23:59:59");
        TestServer.waitUntil(() -> Integer.parseInt(sum.getText().toString()) < year);
        BarChart style = a.findViewById(R.id.chart_car_style);
        // Six car-style bars, four lanes and seven weight slices are the category counts the
        // backend answers with.
        assertEquals(6, style.getData().getEntryCount());
        assertTrue(Integer.parseInt(sum.getText().toString()) > 0);
        assertEquals(4, ((BarChart) a.findViewById(R.id.chart_car_lane)).getData().getEntryCount());
        PieChart weight = a.findViewById(R.id.chart_car_weight);
        assertEquals(7, weight.getData().getEntryCount());
        float weighed = 0;
        // Adds up the seven weight slices of the first data set. With zero tolerance, their sum
        // must equal the total shown exactly.
        for (int i = 0; i < 7; i++) weighed += weight.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
        assertEquals(Integer.parseInt(sum.getText().toString()), weighed, 0);
    }

    @Test
    public void crossStatisticButtonsDrawTheirCharts() {
        CarActivity a = open();
        ViewPager pages = a.findViewById(R.id.vp_car_static);
        TestServer.waitUntil(() -> pages.getAdapter().getCount() == 4);
        // Expected page count for each button position. Entry 0 is the default answer's count and
        // matches the first wait; the loop presses buttons 1 to 11.
        int[] xCategories = {4, 4, 4, 6, 6, 6, 7, 7, 7, 7, 7, 7};
        for (int i = 1; i < 12; i++) {
            Pick.button(a.findViewById(R.id.rv_car_basic), i);
            int expected = xCategories[i];
            // expected is copied into a local for each pass so the lambda can capture it.
            TestServer.waitUntil(() -> pages.getAdapter().getCount() == expected);
            // instantiateItem gives the view for page 0, which must hold data after every button
            // press.
            BarChart first = (BarChart) pages.getAdapter().instantiateItem(pages, 0);
            assertTrue(first.getData().getEntryCount() > 0);
        }
    }

    @Test
    public void timeHistoryWithModelAndLaneButtons() {
        CarActivity a = open();
        Pick.tab(a.findViewById(R.id.magic_indicator_car), "交通流时程统计");
        PieChart pie = a.findViewById(R.id.chart_car_time_pie);
        LineChart all = a.findViewById(R.id.chart_car_time_all);
        TestServer.waitUntil(() -> pie.getData() != null && all.getData() != null);
        // Twelve points on the whole-period line, and six model slices, with 2.0轴 first.
        assertEquals(12, all.getData().getEntryCount());
        assertEquals(6, pie.getData().getEntryCount());
        assertEquals("2.0轴", pie.getData().getDataSetByIndex(0).getEntryForIndex(0).getLabel());
        Pick.button(a.findViewById(R.id.rv_car_time), 2);
        // Four slices show that the lane answer has replaced the six-slice model answer.
        TestServer.waitUntil(() -> pie.getData().getEntryCount() == 4);
        assertEquals("上行一车道", pie.getData().getDataSetByIndex(0).getEntryForIndex(0).getLabel());
    }

    @Test
    public void twoPeriodsSideBySide() {
        CarActivity a = open();
        Pick.tab(a.findViewById(R.id.magic_indicator_car), "交通流综合对比");
        LineChart line = a.findViewById(R.id.chart_car_complex_line);
        TestServer.waitUntil(() -> line.getData() != null);
        Pick.date(a.findViewById(R.id.time_picker_start_one), "2024-01-01 00:00:00");
        Pick.date(a.findViewById(R.id.time_picker_end_one), "2024-03-31 23:59:59");
        Pick.date(a.findViewById(R.id.time_picker_start_two), "2024-07-01 00:00:00");
        Pick.date(a.findViewById(R.id.time_picker_end_two), "2024-08-31 23:59:59");
        // both periods answered: the second has its two months, the first no longer the twelve months it showed before
        TestServer.waitUntil(() -> line.getData().getDataSets().size() == 2
                && line.getData().getDataSetByIndex(1).getEntryCount() == 2
                && line.getData().getDataSetByIndex(0).getEntryCount() != 12);
        // The first period, January to March, answers with three entries.
        assertEquals(3, line.getData().getDataSetByIndex(0).getEntryCount());
        a.findViewById(R.id.bt_index).performClick();
        // Picks the second item of the index dialog; the bar chart then shows the same two
        // periods.
        Pick.choose(1);
        BarChart bars = a.findViewById(R.id.chart_car_complex_line_bar);
        TestServer.waitUntil(() -> bars.getData() != null && bars.getData().getDataSets().size() == 2);
        assertEquals(3, bars.getData().getDataSetByIndex(0).getEntryCount());
        // Each bar of the first period is stacked from six values.
        assertEquals(6, bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getYVals().length);
    }
}
