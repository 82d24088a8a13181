/*
 * Popup for the flow chart that lists, for the highlighted x, the time of the touched value and
 * then one coloured line per series that has a value at that x. Since the fragment gives values
 * with the same time the same x, the popup shows every point's reading at that moment. Each line
 * holds a dot in its series colour, then the point name, a value label, the y value and the unit
 * if one is set. The offset methods centre the popup on the point vertically and move it to the
 * left of the point near the right edge.
 */
package com.valsazo.yyx.feature.manage.generaltable.flowchart;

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

public class FlowChartMarkerView extends MarkerView {
    private final TextView tvContent;

    public FlowChartMarkerView(Context context, int layoutResource) {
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
                        // Looks up by x value, so it finds the entries that the fragment placed at
                        // the same time index in each set; a set with no value at that time adds
                        // no line.
                        List<Entry> entries = lineDataSet1.getEntriesForXValue(e.getX());
                        for (Entry entry : entries) {
                            if (entry.getData() instanceof PointValueBean) {
                                PointValueBean pvb = (PointValueBean) entry.getData();
                                sb.append("\n");
                                ForegroundColorSpan pointColorSpan = new ForegroundColorSpan(lineDataSet1.getColor());
                                int start = sb.length();
                                sb.append("●");
                                // Only the dot is coloured; the name, value and unit after it keep
                                // the default colour.
                                sb.setSpan(pointColorSpan, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                // The value goes through `BaseTools.formatNumber` with the
                                // arguments 1, true and `','`, and the point's `unit1` is appended
                                // when it is not null.
                                sb.append(pvb.getPoint_name() != null ? pvb.getPoint_name() : "")
                                        .append(" 值:")
                                        .append(BaseTools.formatNumber(entry.getY(), 1, true, ','))
                                        .append(pvb.getUnit1() != null ? pvb.getUnit1() : "");
                            }
                        }
                    }
                }
            }
        }
        tvContent.setText(sb);
        // `setText` comes first because the base `refreshContent` measures and lays out the view
        // to the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts up by half the integer height, so the popup's vertical centre lines up with the
        // point.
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
