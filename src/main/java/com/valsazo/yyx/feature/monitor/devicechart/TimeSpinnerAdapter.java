/*
 * Feeds a spinner with collection times from IdsTimeBean items. Item views are inflated through
 * data binding, and their TextView is cached in a ViewHolder stored as the view's tag. The time
 * text is shown with each "T" replaced by a space, so a value of the form dateTtime displays as
 * "date time".
 */
package com.valsazo.yyx.feature.monitor.devicechart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.monitor.bean.IdsTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择自动采集时间(spinner)的适配器
 */
public class TimeSpinnerAdapter extends BaseAdapter {

    private List<IdsTimeBean> data;

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show here. This method does not call notifyDataSetChanged, so the caller must do that. A
     * null argument fails in addAll.
     */
    public void setData(List<IdsTimeBean> data) {
        if (this.data != null) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data = new ArrayList<>();
            this.data.addAll(data);
        }
    }

    /**
     * Unlike setData, this notifies the spinner itself, so the list empties on screen at once.
     */
    public void clear() {
        if (data != null) {
            this.data.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null != data ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        return null != data && data.size() > position ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spinner_item, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder();
            viewHolder.tv = binding.tv;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // For a position outside the data, the view is returned as it was, so a recycled view
        // keeps its previous text.
        if (null != data && data.size() > position) {
            IdsTimeBean deviceStatusBean = data.get(position);
            // A missing bean or time is written as empty text, so a recycled row does not show a
            // stale value.
            if (null != deviceStatusBean && null != deviceStatusBean.getTime()) {
                viewHolder.tv.setText(deviceStatusBean.getTime().replace("T", " "));
            } else {
                viewHolder.tv.setText("");
            }
        }
        return convertView;
    }

    private class ViewHolder {
        TextView tv;
    }
}
