/*
 * Feeds MainModuleProductBean items into a Spinner, one spinner_item row per item showing its
 * name. The adapter keeps its own list, filled by setData. Until then it reports zero items and
 * null for any position, so it can be attached early.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.MainModuleProductBean;

import java.util.ArrayList;
import java.util.List;

public class ModuleTypeSpinnerAdapter extends BaseAdapter {
    private List<MainModuleProductBean> data;

    /**
     * Clears and refills the existing list, or creates it on first use, then copies the caller's
     * items in. A null argument makes addAll throw. The spinner only redraws after
     * notifyDataSetChanged.
     */
    public void setData(List<MainModuleProductBean> data) {
        if (this.data != null)
            this.data.clear();
        else
            this.data = new ArrayList<>();

        this.data.addAll(data);
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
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
            SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spinner_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder();
            holder.tv = binding.tv;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Guards against a position past the end and against a null element. In either case a
        // recycled row keeps the text it showed before.
        if (data != null && data.size() > position) {
            MainModuleProductBean factor = data.get(position);
            if (factor != null) {
                holder.tv.setText(factor.getName());
            }
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView tv;
    }
}
