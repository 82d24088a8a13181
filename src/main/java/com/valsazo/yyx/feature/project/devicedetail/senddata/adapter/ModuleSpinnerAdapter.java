/*
 * Supplies spinner rows from a list of TypeBean, showing each entry's macroName in a TextView
 * inflated from spinner_item through data binding. Row views are reused through a ViewHolder kept
 * in the view tag. A null list gives a count of zero, and a position past the end gives a null
 * item.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;

import java.util.List;

public class ModuleSpinnerAdapter extends BaseAdapter {
    private List<TypeBean> data;

    /**
     * Stores the reference only. The spinner shows the new list once the adapter is notified or
     * rebinds.
     */
    public void setData(List<TypeBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (data != null && data.size() > position) {
            return data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id refers to a different entry after the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            SpinnerItemBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.spinner_item,
                    parent,
                    false
            );
            convertView = itemBinding.getRoot();
            viewHolder = new ViewHolder();
            viewHolder.tv = itemBinding.tv;
            convertView.setTag(viewHolder);
        } else {
            // A reused row carries the holder that was stored when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (data != null && data.size() > position) {
            TypeBean bean = data.get(position);
            if (bean != null) {
                // A null entry leaves the text unchanged.
                viewHolder.tv.setText(bean.getMacroName());
            }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView tv;
    }
}
