/*
 * Opens the shock screen from the hub for the seeded project and checks its header pages,
 * acceleration, energy, wind and spectrum charts, and the pager held in hilbert. The first test
 * then narrows the data by group and by time range. The second test empties one point's series,
 * then checks that the point is skipped and that the failed spectrum shows no data.
 */
package com.valsazo.yyx.feature.shock;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.shock.bean.TimeAndUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job K1: hub → 定向分析 → 涡振识别. */
@RunWith(RobolectricTestRunner.class)
public class ShockActivityTest {

    private ShockActivity open() {
        return Pick.open(ShockActivity.class, hub -> ShockActivity.start(hub, Pick.project().getId()));
    }

    private static int heads(ShockActivity a) {
        // Counts header pages; the tests use it to tell when a load for the current group has
        // finished.
        return ((ViewPager) a.findViewById(R.id.vp_head)).getAdapter().getCount();
    }

    @Test
    public void groupAndTimeRangeShowHeadWindAccelerationAndSpectra() {
        ShockActivity a = open();
        LineChart acc = a.findViewById(R.id.chart_shock_accelerated), psd = a.findViewById(R.id.chart_shock_power_spectrum);
        ViewPager hilbert = a.findViewById(R.id.vp_xi_huang);
        // Four header pages mean the first load of the whole group is done.
        TestServer.waitUntil(() -> heads(a) == 4);
        assertEquals(2, acc.getData().getDataSets().size());
        assertEquals(2, ((LineChart) a.findViewById(R.id.chart_shock_energy)).getData().getDataSets().size());
        assertEquals(2, ((AAChartView) a.findViewById(R.id.aa_chart_shock_wind_sd)).getChartModel().getSeries().length);
        assertEquals(2, hilbert.getAdapter().getCount());
        // Entries of the second chart carry the point name as their data.
        assertEquals("JSD-02", a.getCharts().get(1).getData().getDataSetByIndex(0).getEntryForIndex(0).getData());
        Entry first = psd.getData().getDataSetByIndex(0).getEntryForIndex(0);
        // The first spectrum point sits at 1 / (1024 * 0.05) = 0.01953125, within 1e-4.
        assertEquals(1 / (1024 * 0.05), first.getX(), 1e-4);
        // The end time is filled in before the user picks one.
        assertTrue(((TextView) a.findViewById(R.id.time_picker_end_sh)).getText().length() > 0);

        a.findViewById(R.id.bt_group).performClick();
        // Group item 1 leaves two header pages and a single acceleration data set.
        Pick.choose(1);
        TestServer.waitUntil(() -> heads(a) == 2 && acc.getData().getDataSets().size() == 1);
        // Setting the start time reloads the charts: 100 entries for the narrowed range.
        Pick.date(a.findViewById(R.id.time_picker_start_sh), "2024-06-01 08:00:00");
        TestServer.waitUntil(() -> acc.getData().getEntryCount() == 100 && heads(a) == 2);
        Pick.date(a.findViewById(R.id.time_picker_end_sh), "2024-06-01 09:00:00");
        // The end time narrows the range further, to 61 entries.
        TestServer.waitUntil(() -> acc.getData().getEntryCount() == 61 && heads(a) == 2);
        assertEquals("JSD-01", ((TimeAndUnit) acc.getData().getDataSetByIndex(0).getEntryForIndex(0).getData()).getPointName());
        assertEquals(1, psd.getData().getDataSets().size());
        assertEquals(1, hilbert.getAdapter().getCount());
    }

    @Test
    public void pointWithoutResultsIsSkippedAndFailedSpectrumShowsNoData() {
        // An empty phys series for point 122 leaves it with no results, so only JSD-01 is drawn.
        TestServer.backend().store.series("122").add("phys", new JsonArray());
        ShockActivity a = open();
        LineChart acc = a.findViewById(R.id.chart_shock_accelerated);
        TestServer.waitUntil(() -> heads(a) == 4);
        assertEquals(1, acc.getData().getDataSets().size());
        assertEquals("JSD-01", ((TimeAndUnit) acc.getData().getDataSetByIndex(0).getEntryForIndex(0).getData()).getPointName());
        // With no spectrum data set, getData stays null.
        assertNull(((LineChart) a.findViewById(R.id.chart_shock_power_spectrum)).getData());
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp_xi_huang)).getAdapter().getCount());
    }
}
