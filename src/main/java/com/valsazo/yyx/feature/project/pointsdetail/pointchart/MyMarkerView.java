/*
 * Chart marker that labels a highlighted point with a time or date line, an optional data status
 * line, and the point's value. refreshContent builds the label from whatever object is attached to
 * the entry: a PointValueBean, a JSONObject, or a List. Each later matching check overwrites the
 * earlier prefix. getOffset then centres the marker horizontally and lifts it so its bottom edge
 * sits on the point.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PointValueBean;
import com.lanlevio.appframework.utils.BaseTools;
import com.lanlevio.appframework.utils.TimeUtil;

import java.util.List;

import org.json.JSONObject;

public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent = findViewById(R.id.tvContent);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A PointValueBean supplies a formatted time line; any other data starts with an empty
        // prefix, so only the value is shown unless a later branch matches.
        String text = (e.getData() instanceof PointValueBean) ? TimeUtil.timeFormatStrForMarker(((PointValueBean) e.getData()).getData_time()) + "\n值：" : "";

        if (e.getData() instanceof JSONObject) {
            // optString yields an empty string when the key is absent, so the label then starts
            // with a blank line.
            text = ((JSONObject) e.getData()).optString("data_time") + "\n值：";
        }
        if (e.getData() instanceof List) {
            List data = (List) e.getData();
            // A List needs at least three elements and a String at index 0; index 0 becomes the
            // first line, and index 2 is the status code.
            if (data.size() > 2 && data.get(0) instanceof String) {
                String status = "";
                // A non-String status leaves the status text empty, while an unrecognised String
                // code falls through to the default and shows as available.
                if (data.get(2) instanceof String) {
                    switch ((String) data.get(2)) {
                        case "1":
                            status = "手动标记异常";
                            break;
                        case "2":
                            status = "超量程";
                            break;
                        case "3":
                            status = "突变";
                            break;
                        case "4":
                            status = "无单位";
                            break;
                        case "5":
                            status = "缺水";
                            break;
                        case "0":
                        default:
                            status = "可用";
                            break;
                    }
                }
                text = data.get(0) + "\n数据状态：" + status + "\n值：";
            }
        }
        tvContent.setText(text + BaseTools.formatNumber(e.getY(), 3, true, ','));

        // The base call measures and lays out the view again, so the new text size is used when
        // the marker is positioned.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width moves the marker left and the full height moves it up; for a 200 by 80
        // view the offset is (-100, -80).
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
