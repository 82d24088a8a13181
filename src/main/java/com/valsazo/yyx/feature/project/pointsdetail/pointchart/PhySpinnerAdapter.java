/*
 * Spinner adapter that lists PhysquatBean items, each shown as its name followed directly by its
 * unit. setData copies the given entries into the adapter's own list, and the count, item and view
 * methods all read that list. Rows are reused through a holder stored in the view tag.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.PhysquatBean;

import java.util.ArrayList;
import java.util.List;

public class PhySpinnerAdapter extends BaseAdapter {
    private List<PhysquatBean> data;

    /**
     * The argument must be non-null because its entries are copied with addAll. No change
     * notification is sent here, so the spinner shows new rows only after the caller refreshes it.
     */
    public void setData(List<PhysquatBean> data) {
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
        // A position past the end returns null instead of throwing.
        if (data != null && data.size() > position)
            return data.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The layout is inflated only when there is no recycled row; a reused row gets its holder
        // back from the tag.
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
            PhysquatBean bean = data.get(position);
            // A null bean leaves a recycled row showing its previous text.
            if (bean != null) {
                // No separator is added, so a name "Temp" with unit "°C" shows as "Temp°C".
                if (bean.getPhysquat_unit() != null)
                    holder.tv.setText(bean.getPhysquat_name() + bean.getPhysquat_unit());
                else
                    holder.tv.setText(bean.getPhysquat_name());
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tv;
    }
}
