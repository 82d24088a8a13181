/*
 * Popup shown when a point on the data chart is highlighted. It lists the highlighted entry's
 * time, then one line for every entry at that same x in every `LineDataSet` of the chart. Each
 * line is headed by a dot coloured like its series. Because the view model gives each row the x
 * value of its row index, the popup lists every column's value for one row. The two offset methods
 * centre the popup vertically on the point and flip it to the left when it would run past the
 * chart's right edge.
 */
package com.valsazo.yyx.feature.manage.generaltable.datachart;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PointValueBean;
import com.lanlevio.appframework.utils.BaseTools;

import java.util.List;

public class DataChartMarkerView extends MarkerView {
    private final TextView tvContent;

    public DataChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        if (e.getData() instanceof PointValueBean) {
            PointValueBean pointValueBean = (PointValueBean) e.getData();
            sb.append(pointValueBean.getData_time());

            if (getChartView() instanceof LineChart) {
                LineChart lineChart = (LineChart) getChartView();
                List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
                for (ILineDataSet lineDataSet : dataSets) {
                    if (lineDataSet instanceof LineDataSet) {
                        LineDataSet lineDataSet1 = (LineDataSet) lineDataSet;
                        // Looks up by x value, not by position, so sets that skipped a row simply
                        // add no line for it.
                        List<Entry> entries = lineDataSet1.getEntriesForXValue(e.getX());
                        for (Entry entry : entries) {
                            if (entry.getData() instanceof PointValueBean) {
                                PointValueBean pvb = (PointValueBean) entry.getData();
                                sb.append("\n");
                                ForegroundColorSpan pointColorSpan = new ForegroundColorSpan(lineDataSet1.getColor());
                                int start = sb.length();
                                sb.append("●");
                                // The span covers only the one dot character, so the point name
                                // and value that follow keep the default text colour.
                                sb.setSpan(pointColorSpan, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                sb.append(pvb.getPoint_name() != null ? pvb.getPoint_name() : "")
                                        .append(":")
                                        .append(BaseTools.formatNumber(entry.getY(), 3, true, ','));
                            }
                        }
                    }
                }
            }
        }
        tvContent.setText(sb);
        // The text is set first because the base `MarkerView.refreshContent` measures and lays out
        // the view, and the popup size must match the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the height by integer shift, so a popup 80 pixels tall is moved up 40 and its
        // vertical centre lines up with the point.
        return new MPPointF(0, -(getHeight() >> 1));
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        Chart chart = getChartView();
        if (chart != null) {
            MPPointF pointF = getOffset();
            float marginWidth = getWidth();
            // Near the right edge, draw the marker to the left of the point
            if (((chart.getWidth() - xpos) <= marginWidth) && (xpos >= marginWidth)) {
                pointF.x = -marginWidth;
                return pointF;
            }
        }
        return super.getOffsetForDrawingAtPoint(xpos, ypos);
    }
}
