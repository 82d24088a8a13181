/*
 * Sets up MPAndroidChart line charts and their data for the alert screens. initLineChart styles a
 * chart, attaches a marker, configures its axes and places the description text. createLineSet and
 * createLineData build the styled data sets. setLimitLines adds upper and lower threshold lines
 * from the alert rule and reads the chart's current y range, so it gives meaningful bounds only
 * after data has been set on the chart. showNoDataText empties a chart and shows a grey
 * placeholder text instead.
 */
package com.valsazo.yyx.utils;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.home.alert.bean.AlertLevelBean;
import com.valsazo.yyx.feature.home.alert.bean.AlertRuleDetailBean;
import com.lanlevio.appframework.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChartUtil {
    /**
     * Shortcut for the common case: granularity 1 on the x axis and the custom x-axis renderer
     * installed.
     */
    public static void initLineChart(LineChart mChart, MarkerView mv, String description) {
        initLineChart(mChart, mv, description, false, true);
    }

    public static void initLineChart(LineChart mChart, MarkerView mv, String description, boolean isFillX, boolean hasLineFeedX) {
        mChart.setBackgroundColor(Color.WHITE);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDrawGridBackground(false);
        //设置MarkerView显示的信息布局
        mv.setChartView(mChart);
        //设置MarkerView点击选中时提示栏信息
        mChart.setMarker(mv);
        // enable dragging
        mChart.setDragEnabled(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Asks for about four x labels without forcing exactly four, so the library may adjust the
        // count to fit the data.
        xAxis.setLabelCount(4, false);
        // A granularity of 1 keeps labels at least one x unit apart, so zooming in does not repeat
        // a label at fractional positions; fill mode leaves the spacing free.
        if (!isFillX) xAxis.setGranularity(1f); //设置X轴坐标之间的最小间隔
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Replaces the default x-axis renderer with CustomXAxisRenderer, built from the chart's
        // viewport and left-axis transformer, so it must run after the x axis settings above.
        if (hasLineFeedX) mChart.setXAxisRenderer(new CustomXAxisRenderer(mChart.getViewPortHandler(), xAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT)));

        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis is used, so limit lines and axis bounds elsewhere in this class
        // target getAxisLeft.
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        mChart.animateX(750);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.setExtraTopOffset(15);
        mChart.setExtraBottomOffset(15);
        Description desc = mChart.getDescription();
        desc.setTextAlign(Paint.Align.LEFT);
        desc.setText(description);
        desc.setTextSize(14);
        // Offsets are given in dp and converted to pixels, so the text sits at the same visual
        // spot on every screen density.
        desc.setPosition(ConvertUtils.dp2px(30), ConvertUtils.dp2px(15));
    }

    /**
     * A set with no entries; the caller adds entries later, and pos selects its color.
     */
    public static LineDataSet createLineSet(int pos, List<Integer> colors) {
        LineDataSet set = new LineDataSet(null, "");
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setDrawIcons(false);
        // Colors wrap around the list, and every pass after the first is drawn dashed. With 3
        // colors, pos 4 gives time 1 and index 1 (dashed), and pos 7 gives time 2 and again index
        // 1. An empty list makes the division throw.
        if (pos < colors.size()) {
            set.setColor(colors.get(pos));
        } else {
            int time = pos / colors.size();
            set.setColor(colors.get(pos - time * colors.size()));
            set.enableDashedLine(10f, 5f, 0f);
        }
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.enableDashedHighlightLine(10f, 5f, 0f);
        set.setHighLightColor(Utils.getApp().getResources().getColor(R.color.colorTheme)); //只判断x轴是否居中的十字线颜色，对setHighlightEnabled居中十字线无效
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawFilled(false);
        return set;
    }

    /**
     * Wraps the entries in a LineData holding a single red filled set. chart may be null, in which
     * case the library's default fill boundary is used.
     */
    public static LineData createLineData(LineChart chart, List<Entry> values, LineDataSet.Mode mode, boolean drawIcon, boolean drawCircle) {
        LineDataSet set = new LineDataSet(values, "");
        set.setMode(mode);
        set.setDrawIcons(drawIcon);
        set.setColor(Color.RED);
        set.setCircleColor(Color.RED);
        set.setLineWidth(1f);
        set.setDrawCircles(drawCircle);
        set.setDrawValues(false);    //是否显示拐点处的数值
        set.enableDashedHighlightLine(10f, 5f, 0f);  //开启高亮点拐点十字交叉线
        set.setHighLightColor(Utils.getApp().getResources().getColor(R.color.colorTheme)); //只判断x轴是否居中的十字线颜色，对setHighlightEnabled居中十字线无效
        set.setDrawFilled(true);
        // The lambda reads the left axis minimum each time it is drawn, so the fill reaches down
        // to the current axis bottom even after setLimitLines lowers it.
        if (chart != null) set.setFillFormatter((dataSet, dataProvider) -> chart.getAxisLeft().getAxisMinimum());
        // Fill drawables need API 18 in this library, so older devices get a plain fill color.
        if (com.github.mikephil.charting.utils.Utils.getSDKInt() >= 18) {
            set.setFillDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.fade_red));
        } else {
            set.setFillColor(Color.RED);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set); // add the datasets
        // create a data object with the datasets
        return new LineData(dataSets);
    }

    /**
     * 设定阈值
     * 阈值是字符串类型，需要做Float.parseFloat()转换
     */
    public static void setLimitLines(LineChart mChart, AlertRuleDetailBean detailBean, AlertLevelBean levelBean) {
        XAxis xAxis = mChart.getXAxis();
        YAxis leftAxis = mChart.getAxisLeft();
        //设定的阈值线是否需要在折线后面显示
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // Clearing old lines and custom bounds first lets the method be called again for a new
        // rule without stacking lines.
        leftAxis.removeAllLimitLines();
        leftAxis.resetAxisMaximum();
        leftAxis.resetAxisMinimum();
        float max = mChart.getYMax();
        float min = mChart.getYMin();
        // The color is parsed outside the try blocks, so an unparseable color string makes the
        // method throw before any line is added.
        int color = Color.parseColor(levelBean.getColor());
        if (detailBean.getUpperValue() != null) {
            try {
                // A value that is not a number throws NumberFormatException, which is caught. That
                // line is skipped, but the lower bound is still processed. Example: upper "80"
                // with data max 60 sets the axis maximum to 80.
                float upper = Float.parseFloat(detailBean.getUpperValue());
                //上阈值
                leftAxis.addLimitLine(createLimitLine(upper, detailBean.getUpperValue(), color, LimitLine.LimitLabelPosition.RIGHT_BOTTOM));
                // The maximum is raised only when the threshold lies above the data, so the line
                // stays visible. Each call first resets the custom maximum and minimum, so they do
                // not carry over to later calls.
                if (max < upper) leftAxis.setAxisMaximum(upper);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (detailBean.getLowerValue() != null) {
            try {
                float lower = Float.parseFloat(detailBean.getLowerValue());
                //下阈值
                leftAxis.addLimitLine(createLimitLine(lower, detailBean.getLowerValue(), color, LimitLine.LimitLabelPosition.RIGHT_TOP));
                // Mirrors the upper case. Data min 5 with lower "0" drops the axis minimum to 0 so
                // the line stays visible.
                if (min > lower) leftAxis.setAxisMinimum(lower);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //创建阈值线
    public static LimitLine createLimitLine(float value, String label, int color, LimitLine.LimitLabelPosition position) {
        // The raw string is used as the label, so it shows exactly as the rule stores it, for
        // example "80.0" rather than a formatted float.
        LimitLine line = new LimitLine(value, label);  //value阈值大小
        line.setLineWidth(1.0f);
        line.enableDashedLine(10f, 10f, 0f);//设置阈值得虚线类型 长度，间距，偏移量
        line.setLabelPosition(position);
        line.setTextSize(10f);
        line.setLineColor(color);
        line.setTextColor(color);
        return line;
    }


    public static void showNoDataText(Chart mChart) {
        // Clearing the data is what makes the chart draw the no-data text; the invalidate call
        // then forces the redraw.
        mChart.clear();
        mChart.notifyDataSetChanged();
        mChart.setNoDataText("没有记录");
        mChart.setNoDataTextColor(Color.LTGRAY);
        mChart.invalidate();
    }


}
