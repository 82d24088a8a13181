/*
 * Shows a list of plain strings, one per row of the item_thermometer layout; setData fills the
 * list and clear empties it.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsazo.yyx.R;

import java.util.ArrayList;
import java.util.List;

public class ThermometerAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mData;

    public ThermometerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the entries into a list the adapter owns, created on first use, so later changes to
     * the caller's list do not alter the rows.
     */
    public void setData(List<String> data) {
        if (mData != null) {
            mData.clear();
        } else {
            mData = new ArrayList<>();
        }
        mData.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Keeps the list object but empties it, and still notifies when no data was ever set, so the
     * view redraws with zero rows.
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike LayerSpinnerAdapter.getItem, there is no bounds check here, so the position must
        // be below getCount.
        return mData != null ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_thermometer, parent, false);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.thermometer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mData != null) {
            String s = mData.get(position);
            holder.textView.setText(s);
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView textView;
    }
}
