/*
 * Supplies the text for each entry of a single-choice drop-down of measuring points: the point
 * name, or empty text for null.
 */
package com.valsazo.yyx.feature.monitor.adapter;

import android.content.Context;

import com.valsazo.yyx.feature.monitor.bean.PointNameBean;
import com.lanlevio.appframework.custom_view.SingleDropDownAdapter;

//测点名称
public class PointAdapter extends SingleDropDownAdapter<PointNameBean> {

    public PointAdapter(Context context) {
        super(context);
    }

    @Override
    public String getShowText(PointNameBean data) {
        return data != null ? data.getPointName() : "";
    }
}
