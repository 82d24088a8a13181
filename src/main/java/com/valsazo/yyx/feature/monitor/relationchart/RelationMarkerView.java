/*
 * Popup for a highlighted chart point: it shows the row's label (field 1 when vertical, field 0
 * when horizontal), the group name stored at index 4, and the point's y value formatted by
 * BaseTools.formatNumber. The offset places it centered above the point.
 */
package com.valsazo.yyx.feature.monitor.relationchart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.utils.BaseTools;

import java.util.List;

public class RelationMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * Fixed at construction, so it must match the orientation used to build the chart's entries.
     */
    private boolean isVertical;

    public RelationMarkerView(Context context, int layoutResource, boolean isVertical) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
        this.isVertical = isVertical;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries without list data leave the previous text in place.
        if (e.getData() instanceof List) {
            List<String> vv = (List<String>) e.getData();
            String vs = isVertical ? vv.get(1) : vv.get(0);
            vs = vs + "\n";
            String group = vv.get(4);
            group = group + "\n值：";
            tvContent.setText(String.format("%s%s%s", vs, group, BaseTools.formatNumber(e.getY(), 3, true, ',')));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width and the full height shifted back, e.g. a 120×40 view gives (-60, -40),
        // centering the marker horizontally just above the point.
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
