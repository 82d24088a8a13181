/*
 * Feeds a list of TimeQuantumBean items to an adapter-backed widget such as a spinner, inflating a
 * data-bound spinner_item row for each position and showing the bean's name in its text view.
 * setData only swaps the list reference, so a caller that replaces the list after the widget is
 * shown must call notifyDataSetChanged itself. Null data gives zero rows.
 */
package com.valsazo.yyx.feature.monitor.relationchart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.monitor.relationchart.bean.TimeQuantumBean;

import java.util.List;

public class TimeQuantumAdapter extends BaseAdapter {

    private List<TimeQuantumBean> data;

    public void setData(List<TimeQuantumBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (data != null && data.size() > position)
            return data.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A binding is inflated and a holder stored in the tag only when no recycled row is passed
        // in; recycled rows reuse the holder from their tag.
        if(convertView == null){
            SpinnerItemBinding spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.spinner_item, parent, false);
            convertView = spinnerItemBinding.getRoot();
            holder = new ViewHolder();
            holder.tv = spinnerItemBinding.tv;
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Same bounds guard as getItem; a null bean leaves a recycled row showing its previous
        // text.
        if (data != null && data.size() > position) {
            TimeQuantumBean bean = data.get(position);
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
