/*
 * Feeds plain strings to a single-choice drop-down, showing each string as it is and a null entry
 * as empty text.
 */
package com.valsazo.yyx.feature.monitor.adapter;

import android.content.Context;

import com.lanlevio.appframework.custom_view.SingleDropDownAdapter;

//定位
public class PositionAdapter extends SingleDropDownAdapter<String> {
    public PositionAdapter(Context context) {
        super(context);
    }

    @Override
    public String getShowText(String data) {
        return data == null ? "" : data;
    }
}
