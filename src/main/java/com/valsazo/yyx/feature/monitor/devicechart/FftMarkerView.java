/*
 * Shows a floating label over a touched chart point. refreshContent writes the point's x value as
 * 频率 with Hz and its y value as 幅值, each passed through BaseTools.formatNumber with the same
 * arguments, and then lets MarkerView lay the label out.
 */
package com.valsazo.yyx.feature.monitor.devicechart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.utils.BaseTools;

/**
 * Marker of the FFT chart: the frequency (x, Hz) and the amplitude (y) of the touched point.
 */
public class FftMarkerView extends MarkerView {

    private final TextView tvContent;

    public FftMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText("频率：" + BaseTools.formatNumber(e.getX(), 3, true, ',') + "Hz\n幅值："
                + BaseTools.formatNumber(e.getY(), 3, true, ','));
        // The super call comes after setText so the marker is measured and laid out with the new
        // text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally over the point and puts its bottom edge at the point: a
        // 200 by 80 view gets the offset (-100, -80).
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
