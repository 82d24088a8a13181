package com.lanlevio.appframework.custom_view;

import android.content.Context;

import com.lanlevio.appframework.base.bean.BaseCheckableBean;

import java.util.List;

/**
 * A drop-down list where several items can be checked; checking toggles an item and tells the
 * listener.
 */
public abstract class ListDropDownAdapter<T extends BaseCheckableBean> extends SingleDropDownAdapter<T> {

    public ListDropDownAdapter(Context context) {
        super(context);
    }

    @Override
    public void setCheckItem(int position) {
        T item = list.get(position);
        item.setChecked(!item.isChecked());
        super.setCheckItem(position);
    }

    @Override
    protected boolean isChecked(int position) {
        return list.get(position).isChecked();
    }

    public List<T> getData() {
        return list;
    }
}
