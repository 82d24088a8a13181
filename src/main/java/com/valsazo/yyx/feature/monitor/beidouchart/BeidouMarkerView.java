/*
 * Draws a chart tooltip for a touched point: its time, then the value of every entry at the same x
 * in each line data set. It reads each entry's data as the row list built by
 * BeidouHistoryChartFragment, with the time at index 0, the value at index 1 and the series label
 * at index 3. getOffsetForDrawingAtPoint keeps the marker inside the chart near its right edge.
 */
package com.valsazo.yyx.feature.monitor.beidouchart;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.valsazo.yyx.R;

import java.math.BigDecimal;
import java.util.List;

public class BeidouMarkerView extends MarkerView {

    private final TextView tvContent;

    public BeidouMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        SpannableStringBuilder content = new SpannableStringBuilder();
        // Entries whose data is not a list produce an empty tooltip.
        if (e.getData() instanceof List) {
            List<String> xData = (List<String>) e.getData();
            if (xData.size() > 0 && xData.get(0) instanceof String) {
                content.append(xData.get(0));

                if (getChartView() instanceof LineChart) {
                    LineChart chart = (LineChart) getChartView();
                    LineData lineData = chart.getLineData();
                    List<ILineDataSet> dataSets = lineData.getDataSets();
                    for (ILineDataSet dataSet : dataSets) {
                        if (dataSet instanceof LineDataSet) {
                            // Entries at the same time share an x, so this gathers every series'
                            // point at the touched time and both series appear in one tooltip.
                            List<Entry> entries = ((LineDataSet) dataSet).getEntriesForXValue(e.getX());
                            for (Entry entry : entries) {
                                if (entry.getData() instanceof List) {
                                    List<String> yData = (List<String>) entry.getData();
                                    content.append("\n");
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(dataSet.getColor());
                                    // The span covers only the dot character, tinting it with its
                                    // data set's color while the text keeps the default color.
                                    int length = content.length();
                                    content.append("●");
                                    content.setSpan(colorSpan, length, length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                    String value;
                                    // Prefers the value string from the row and falls back to the
                                    // float y.
                                    if (yData.size() > 1 && yData.get(1) instanceof String) {
                                        value = yData.get(1);
                                    } else {
                                        value = String.valueOf(entry.getY());
                                    }

                                    try {
                                        // Example: 1.2E-5 becomes 0.000012; strings that cannot be
                                        // parsed are shown unchanged.
                                        value = new BigDecimal(value).toPlainString();
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }

                                    String tag = "";
                                    // Index 3 holds the series label added by the fragment; rows
                                    // without it show no label.
                                    if (yData.size() > 3 && yData.get(3) instanceof String) {
                                        tag = yData.get(3);
                                    }

                                    content.append(tag).append(" 值:").append(value);
                                }
                            }
                        }
                    }
                }
            }
        }
        tvContent.setText(content);
        // Calls super after the text is set, so the marker is laid out with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker up by half its height to center it on the point vertically, with its
        // left edge at the point.
        return new MPPointF(0, -(getHeight() >> 1));
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        Chart chart = getChartView();
        if (chart != null) {
            MPPointF offset = getOffset();
            float width = getWidth();

            float chartWidth = chart.getWidth();

            // Example: chart 1000 wide, marker 200 wide, point at x 900: 100 <= 200 and 900 >=
            // 200, so the marker flips to the left of the point; otherwise the library's default
            // placement applies.
            if (chartWidth - posX <= width && posX >= width) {
                offset.x = -width;
            } else {
                return super.getOffsetForDrawingAtPoint(posX, posY);
            }
            return offset;
        } else {
            return super.getOffsetForDrawingAtPoint(posX, posY);
        }
    }
}
