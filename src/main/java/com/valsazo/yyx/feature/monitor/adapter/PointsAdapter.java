/*
 * Supplies the text for each entry of a list drop-down of NewPointBean items: the item's name, or
 * empty text for a null item.
 */
package com.valsazo.yyx.feature.monitor.adapter;

import android.content.Context;

import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;
import com.lanlevio.appframework.custom_view.ListDropDownAdapter;

public class PointsAdapter extends ListDropDownAdapter<NewPointBean> {

    public PointsAdapter(Context context) {
        super(context);
    }

    @Override
    public String getShowText(NewPointBean data) {
        return data != null ? data.getName() : "";
    }
}
