/*
 * Supplies the rows of a layer spinner, each built from a data-bound spinner_item layout that
 * shows the LayerBean name. The holder keeps the bound TextView on the recycled view.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.manage.generaltable.bean.LayerBean;

import java.util.List;

public class LayerSpinnerAdapter extends BaseAdapter {

    private List<LayerBean> data;

    /**
     * Keeps the caller's list by reference and does not call notifyDataSetChanged itself.
     */
    public void setData(List<LayerBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position or a null list gives null instead of throwing.
        if (data != null && data.size() > position) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated through DataBindingUtil, so the generated binding exposes the tv view
            // directly without a findViewById lookup.
            SpinnerItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.spinner_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder();
            holder.tv = binding.tv;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (data != null && data.size() > position) {
            LayerBean bean = data.get(position);
            // A null entry leaves the text that a reused view already had.
            if (bean != null) {
                holder.tv.setText(bean.getName());
            }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView tv;
    }
}
