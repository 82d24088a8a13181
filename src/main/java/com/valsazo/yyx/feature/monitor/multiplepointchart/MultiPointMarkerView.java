/*
 * Shows a popup for a highlighted point on a line chart. It lists the entry's time, then one
 * coloured row per series with a name and value, with no unit. The text is rebuilt on each
 * highlight from the data lists of the LineDataSet entries that share the highlighted x. The left
 * edge is placed at the point, centred vertically, and the marker flips left when it would
 * overflow the chart's right edge.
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

public class MultiPointMarkerView extends MarkerView {

    /**
     * Looked up by id tvContent, which the layout given to the constructor has to provide.
     */
    private final TextView tvContent;

    public MultiPointMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Starts from an empty builder on every call, so earlier text never remains.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        List<String> nameList = null;
        ForegroundColorSpan fcs;// 设置文字颜色
        // Without a data list whose element 0 is a String, the marker shows empty text.
        if (e.getData() instanceof List) {
            //时间
            List<String> model = (List<String>) e.getData();
            if(model.size()>0&& model.get(0) instanceof String){
                sb.append(model.get(0));

                // Rows for the other series are only built when the hosting chart is a LineChart.
                if(getChartView() instanceof LineChart){
                    LineChart lineChart = (LineChart) getChartView();
                    LineData lineData = lineChart.getLineData();
                    List<ILineDataSet> dataSets = lineData.getDataSets();
                    for (ILineDataSet iDataSet : dataSets) {
                        if (iDataSet instanceof LineDataSet) {
                            LineDataSet lineDataSet = (LineDataSet) iDataSet;
                            // Every series is searched for entries at the same x, so series whose
                            // entries share an x appear together.
                            List<Entry> myVals=lineDataSet.getEntriesForXValue(e.getX());
                            for (Entry entry:myVals){
                                if(entry.getData() instanceof List){
                                    nameList = (List<String>) entry.getData();
                                    // Each entry with a data list adds a row: a bullet, then
                                    // element 5 as the name (empty if missing or not a String),
                                    // then the value formatted to three places.
                                    sb.append("\n");

                                    fcs = new ForegroundColorSpan(lineDataSet.getColor());
                                    int start = sb.length();
                                    sb.append("●");
                                    int end = start + 1;
                                    // The colour span runs from start to start+1, covering just
                                    // the bullet character.
                                    sb.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                    sb.append(nameList.size() > 5 && nameList.get(5) instanceof String ? nameList.get(5) : "")
                                            //值字段
                                    .append(" 值:")
                                            .append(BaseTools.formatNumber(entry.getY(), 3, true, ','));

                                }
                            }

                        }
                    }

                }

            }

        }


        // This must come before super.refreshContent, which measures and lays out the view around
        // the new text.
        tvContent.setText(sb);

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The marker sits right of the point, raised by half its height; for a height of 80 the
        // offset is (0, -40).
        return new MPPointF(0, -(getHeight() >> 1));
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        Chart chart = getChartView();

        if (chart != null) {

            MPPointF offset = getOffset();

            float width = getWidth();

            // Moves the marker fully left of the point when the room to the right is at most its
            // width and the room to the left is at least its width. Example: with a chart width of
            // 720, a marker width of 240 and posX 600, 120 ≤ 240 and 600 ≥ 240, so x becomes -240.
            if (chart.getWidth() - posX <= width  && posX >= width) {
                offset.x = -width;
                return offset;
            }else{
                // Otherwise, placement falls back to the library's default handling.
                return super.getOffsetForDrawingAtPoint(posX, posY);
            }

        } else {
            return super.getOffsetForDrawingAtPoint(posX, posY);
        }
    }
}
