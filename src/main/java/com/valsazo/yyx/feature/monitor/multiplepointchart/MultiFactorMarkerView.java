/*
 * Shows a popup for a highlighted point on a line chart. It lists the entry's time, then one
 * coloured row per series with a name, value and unit. The text is rebuilt on each highlight from
 * the entry's data list and from every LineDataSet entry at the same x. Two placement overrides
 * pin the marker's left edge to the point, centred vertically. Near the right edge of the chart,
 * the marker flips to the left side of the point.
 */
package com.valsazo.yyx.feature.monitor.multiplepointchart;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.lanlevio.appframework.utils.BaseTools;

import java.util.List;

public class MultiFactorMarkerView extends MarkerView {

    /**
     * Found by id tvContent, so the layout passed to the constructor must contain that id.
     */
    private final TextView tvContent;

    public MultiFactorMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Builds the text from scratch each time, so nothing from a previous highlight carries
        // over.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        List<String> nameList;
        ForegroundColorSpan fcs;// 设置文字颜色
        int start;
        int end;
        // If the entry has no data list, or element 0 is not a String, sb stays empty and the
        // marker shows blank text.
        if (e.getData() instanceof List) {
            //时间
            List<?> model = (List<?>) e.getData();
            if(model.size()>0&& model.get(0) instanceof String){
                sb.append((String)model.get(0));

                // Series rows are only added when the chart is a LineChart; for any other chart,
                // only the time line is shown.
                if(getChartView() instanceof LineChart){
                    LineChart lineChart = (LineChart) getChartView();
                    LineData lineData = lineChart.getLineData();
                    List<ILineDataSet> dataSets = lineData.getDataSets();
                    for (ILineDataSet iDataSet : dataSets) {
                        if (iDataSet instanceof LineDataSet) {
                            LineDataSet lineDataSet = (LineDataSet) iDataSet;
                            // Collects every entry in this series whose x equals the highlighted
                            // x. Charts that give rows sharing a time the same x therefore show
                            // all series in one popup.
                            List<Entry> myVals=lineDataSet.getEntriesForXValue(e.getX());
                            for (Entry entry:myVals){
                                if(entry.getData() instanceof List){
                                    nameList = (List<String>) entry.getData();
                                    // Each entry with a data list adds a row. The row is a
                                    // coloured bullet, element 6 as the name, the value to three
                                    // places, and element 7 in parentheses; a missing or
                                    // non-String element gives an empty string.
                                    sb.append("\n");

                                    // The span covers only the bullet (start to start+1), so only
                                    // the dot takes the series colour and the text keeps the
                                    // view's colour.
                                    fcs = new ForegroundColorSpan(lineDataSet.getColor());
                                    start = sb.length();
                                    sb.append("●");
                                    end = start + 1;
                                    sb.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    //测点
                                    sb.append(nameList.size() > 6 && nameList.get(6) instanceof String ? nameList.get(6) : "")
                                            //值字段
                                            .append(" 值:")
                                            .append(BaseTools.formatNumber(entry.getY(), 3, true, ','))
                                            //单位字段
                                            .append("(")
                                            .append(nameList.size() > 7 && nameList.get(7) instanceof String ? nameList.get(7) : "")
                                            .append(")");

                                }
                            }

                        }
                    }

                }

            }

        }


        // The text is set before the super call, because the library's refreshContent measures and
        // lays out the view at its current content size.
        tvContent.setText(sb);

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Places the left edge at the point, shifted up by half the height; a height of 120 px
        // gives an offset of (0, -60).
        return new MPPointF(0, -(getHeight() >> 1));
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        Chart chart = getChartView();

        if (chart != null) {

            MPPointF offset = getOffset();

            float width = getWidth();

            // Flips the marker to the left when it would not fit on the right and there is room on
            // the left. Example: with a chart width of 1000, a marker width of 300 and posX 800,
            // the space is 200 ≤ 300 and 800 ≥ 300, so the marker spans 500 to 800.
            if (chart.getWidth() - posX <= width  && posX >= width) {
                offset.x = -width;
                return offset;
            }else{
                // In every other case, the library's default placement is used.
                return super.getOffsetForDrawingAtPoint(posX, posY);
            }

        } else {
            return super.getOffsetForDrawingAtPoint(posX, posY);
        }
    }
}
