/*
 * Checks the wind analysis screen, opened from the project hub with Pick.open. The tests cover the
 * point and position pickers, which reload data while keeping the chosen dates, and the design
 * parameters page. They also cover the mean wind roses and line charts, the fluctuating wind pages
 * and the power spectrum charts. Each test starts with open(), which returns once the text after
 * the 平均风速 label is no longer empty. Later loads are detected the same way, by waiting for that
 * text to differ from a value read before the change.
 */
package com.valsazo.yyx.feature.wind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.valsazo.yyx.R;
import com.valsazo.yyx.TestServer;
import com.valsazo.yyx.feature.Pick;
import com.valsazo.yyx.feature.wind.bean.WindRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Jobs N1–N5: hub → 定向分析 → 风特性分析. */
@RunWith(RobolectricTestRunner.class)
public class WindActivityTest {

    /**
     * Returns only after the first load has filled 平均风速, so callers need no wait of their own for
     * the initial data.
     */
    private WindActivity open() {
        WindActivity a = Pick.open(WindActivity.class, hub -> WindActivity.start(hub, Pick.project()));
        View root = a.getWindow().getDecorView();
        TestServer.waitUntil(() -> !"".equals(Pick.after(root, "平均风速")));
        return a;
    }

    @Test
    public void pointPickersReloadThePointKeepingDates() {
        WindActivity a = open();
        View root = a.getWindow().getDecorView();
        Pick.date(a.findViewById(R.id.time_picker_start), "2024-06-01 08:00:00");
        Pick.date(a.findViewById(R.id.time_picker_end), "2024-06-01 09:00:00");
        // ViewModelProvider on the activity returns the instance kept for that activity, so this
        // is the view model the screen writes its request to.
        WindViewModel vm = new ViewModelProvider(a).get(WindViewModel.class);
        // Read after both dates are set, so a later change in this text marks the arrival of the
        // load for the new dates.
        String first = Pick.after(root, "平均风速");
        TestServer.waitUntil(() -> !first.equals(Pick.after(root, "平均风速")));
        String fs01 = Pick.after(root, "平均风速");
        a.findViewById(R.id.bt_name).performClick();
        // Pick.choose(1) selects index 1 in the picker that the name button opened.
        Pick.choose(1);
        TestServer.waitUntil(() -> !fs01.equals(Pick.after(root, "平均风速")));
        // WindRequest is compared with equals, so all four fields must match, including both dates
        // set before the pick.
        assertEquals(new WindRequest("112", "2024-06-01 08:00:00", "2024-06-01 09:00:00", 1), vm.getWindRequest().getValue());
        String fs02 = Pick.after(root, "平均风速");
        a.findViewById(R.id.bt_position).performClick();
        Pick.choose(1);
        TestServer.waitUntil(() -> !fs02.equals(Pick.after(root, "平均风速")));
        // The position pick changes the first field from "112" to "113" while both dates stay as
        // set.
        assertEquals(new WindRequest("113", "2024-06-01 08:00:00", "2024-06-01 09:00:00", 1), vm.getWindRequest().getValue());
        assertEquals("2024-06-01 08:00:00", ((TextView) a.findViewById(R.id.time_picker_start)).getText().toString());
        // A non-empty 紊流强度w坐标 value shows that the reloaded data also reached the turbulence
        // section.
        assertNotEquals("", Pick.after(root, "紊流强度w坐标"));
    }

    @Test
    public void designParameters() {
        WindActivity a = open();
        View root = a.getWindow().getDecorView();
        ((ViewPager2) a.findViewById(R.id.vp2_param)).setCurrentItem(1, false);
        TestServer.waitUntil(() -> "27.5m/s".equals(Pick.after(root, "桥梁设计基本风速")));
        assertEquals("95.0m/s", Pick.after(root, "颤振临界风速"));
    }

    @Test
    public void meanWindRosesAndLines() {
        WindActivity a = open();
        AAChartView speedRose = a.findViewById(R.id.aa_chart_rose_speed), directionRose = a.findViewById(R.id.aa_chart_rose_direction);
        LineChart extreme = a.findViewById(R.id.chart_wind_extreme);
        // This is the only wait; the roses and the complex chart below are read without waiting
        // and are expected to be filled by the same load.
        TestServer.waitUntil(() -> extreme.getData() != null);
        assertEquals(7, speedRose.getChartModel().getSeries().length);
        float sum = 0;
        // Each direction-rose value is a Float share, and they must add up to 100 within 0.2 to
        // allow for rounding of each share.
        for (Object f : directionRose.getChartModel().getSeries()[0].getData()) sum += (Float) f;
        assertEquals(100, sum, 0.2);
        assertEquals(2, extreme.getData().getDataSets().size());
        assertTrue(((LineChart) a.findViewById(R.id.chart_wind_complex)).getData().getEntryCount() >= 6);
        LinearLayout rows = a.findViewById(R.id.ll_speed_direction);
        // Only the last row of ll_speed_direction is checked, and only for its m/s suffix.
        assertTrue(((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_max_wind_speed)).getText().toString().endsWith("m/s"));
    }

    @Test
    public void fluctuatingWindPagesWithMaximaRows() {
        WindActivity a = open();
        Pick.tab(a.findViewById(R.id.magic_indicator_wind), "脉动风特性分析");
        ViewPager variance = a.findViewById(R.id.vp_pulsation_wind_speed), turbulence = a.findViewById(R.id.vp_pulsation_turbulence);
        ViewPager parameter = a.findViewById(R.id.vp_pulsation_wind_parameter);
        // The parameter pager reaching 2 pages is the wait condition; the variance and turbulence
        // pagers are then read without waiting.
        TestServer.waitUntil(() -> parameter.getAdapter().getCount() == 2);
        assertEquals(3, variance.getAdapter().getCount());
        // instantiateItem builds page 0 straight from the adapter, so it can be read without
        // scrolling the pager to it.
        View page = (View) variance.getAdapter().instantiateItem(variance, 0);
        assertEquals("顺风向脉动风速方差最大值", ((TextView) page.findViewById(R.id.textView3)).getText().toString());
        // Index 2 is the third turbulence page, which holds the maximum row.
        View row = (View) turbulence.getAdapter().instantiateItem(turbulence, 2);
        assertEquals("紊流强度最大值", ((TextView) row.findViewById(R.id.textView3)).getText().toString());
        assertTrue(((LineChart) a.findViewById(R.id.chart_wind_pulsation_gust)).getData().getEntryCount() > 0);
        assertEquals(2, ((LineChart) a.findViewById(R.id.chart_wind_pulsation_wind_angel)).getData().getDataSets().size());
    }

    @Test
    public void powerSpectrum() {
        WindActivity a = open();
        Pick.tab(a.findViewById(R.id.magic_indicator_wind), "脉动风功率谱分析");
        // Only the last chart is awaited; then all four are expected to hold 5 data sets each.
        int[] charts = {R.id.chart_wind_shock_type1, R.id.chart_wind_shock_type2, R.id.chart_wind_shock_type3, R.id.chart_wind_shock_type4};
        LineChart last = a.findViewById(charts[3]);
        TestServer.waitUntil(() -> last.getData() != null);
        for (int id : charts) assertEquals(5, ((LineChart) a.findViewById(id)).getData().getDataSets().size());
    }
}
