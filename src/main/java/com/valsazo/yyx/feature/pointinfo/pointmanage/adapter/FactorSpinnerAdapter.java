/*
 * Supplies a list of NewFactorsquatBean to a Spinner, showing each item's name in a spinner_item
 * row. setData copies the given list into the adapter's own list. The getters treat a list that
 * was never set as empty, so the spinner can be attached before any data arrives.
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
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewFactorsquatBean;

import java.util.ArrayList;
import java.util.List;

public class FactorSpinnerAdapter extends BaseAdapter {
    private List<NewFactorsquatBean> data;

    /**
     * Replaces the contents rather than the reference, so later changes to the caller's list don't
     * reach the spinner. The argument must not be null, because addAll rejects null. Callers must
     * call notifyDataSetChanged afterwards.
     */
    public void setData(List<NewFactorsquatBean> data) {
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
        // Rows are recycled: a new row stores its ViewHolder in the tag, so a reused row skips the
        // binding lookup.
        if (convertView == null) {
            SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spinner_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder();
            holder.tv = binding.tv;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (data != null && data.size() > position) {
            NewFactorsquatBean factor = data.get(position);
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
