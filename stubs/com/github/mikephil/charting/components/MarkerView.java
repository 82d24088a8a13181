/* Stand-in for MPAndroidChart's MarkerView (not served): a layout shown at a selected value, kept inside its chart. */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {

    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public Chart<?> getChartView() {
        return mChart;
    }

    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** getOffset(), moved where needed so the marker drawn at (posX, posY) stays inside the chart. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        if (posX + offset.x < 0) {
            offset.x = -posX;
        } else if (mChart != null && posX + getWidth() + offset.x > mChart.getWidth()) {
            offset.x = mChart.getWidth() - posX - getWidth();
        }
        if (posY + offset.y < 0) {
            offset.y = -posY;
        } else if (mChart != null && posY + getHeight() + offset.y > mChart.getHeight()) {
            offset.y = mChart.getHeight() - posY - getHeight();
        }
        return offset;
    }

    /** Measures and lays the view out again for its new content. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
