/*
 * Marker that appears above a touched point of a series. If the entry carries a TimeAndUnit, it
 * shows the point name, the time and the formatted value with its unit; otherwise it shows only
 * the value. The offset centres the box over the point and puts its bottom edge at the point.
 */
package com.valsazo.yyx.view.chat;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.shock.bean.TimeAndUnit;
import com.lanlevio.appframework.utils.BaseTools;

/**
 * Marker of a point's series whose entries carry a TimeAndUnit: the point, the time and the value
 * with its unit.
 */
public class MyMarkerPointTimeValueView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerPointTimeValueView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The value is formatted once and used in both branches.
        String value = BaseTools.formatNumber(e.getY(), 3, true, ',');
        // Entries whose data is null or of another type take the short "值" form.
        if (e.getData() instanceof TimeAndUnit) {
            TimeAndUnit data = (TimeAndUnit) e.getData();
            tvContent.setText("测点：" + data.getPointName() + "\n时间：" + data.getTime() + "\n值：" + value + data.getUnit());
        } else {
            tvContent.setText("值：" + value);
        }
        // The superclass call comes after the text is set, so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A 200 by 80 px marker gets the offset (-100, -80): shifting right by one halves the
        // width.
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
