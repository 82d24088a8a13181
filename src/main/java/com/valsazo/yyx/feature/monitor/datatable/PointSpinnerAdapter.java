/*
 * Spinner adapter that lists NewPointBean items by name. It inflates spinner_item through data
 * binding and keeps the row's TextView in a ViewHolder stored as the view's tag, so reused views
 * skip the lookup. Positions outside the list give a null item and leave the view's text
 * unchanged.
 */
package com.valsazo.yyx.feature.monitor.datatable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;

import java.util.ArrayList;
import java.util.List;

public class PointSpinnerAdapter extends BaseAdapter {
    private List<NewPointBean> data;

    /**
     * Copies the given items into its own list, so later changes to the caller's list, such as a
     * subList view, do not reach the adapter. It does not notify observers, so callers must
     * refresh the spinner themselves.
     */
    public void setData(List<NewPointBean> data) {
        if (this.data != null) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data = new ArrayList<>();
            this.data.addAll(data);
        }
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
        // The position also serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.spinner_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder();
            holder.tv = binding.tv;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (data != null && data.size() > position) {
            NewPointBean bean = data.get(position);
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
