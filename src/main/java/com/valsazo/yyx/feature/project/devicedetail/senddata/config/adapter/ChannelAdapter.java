/*
 * Shows a list of channel strings as checkboxes and keeps a separate list of the checked ones,
 * which each checkbox's listener updates as the user toggles it. The constructor and setData copy
 * both lists into the adapter's own lists. getView binds each row from mData and checks it when
 * its string is in mCheckedDatas. getCheckedDatas hands back the checked list sorted by numeric
 * value.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.valsazo.yyx.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mData;
    /**
     * Checked channel strings. The listeners in getView never add a string that is already here
     * and remove one copy on uncheck, but duplicates passed in from outside are kept.
     */
    private List<String> mCheckedDatas;

    public ChannelAdapter(Context context, List<String> list, List<String> checkedDatas) {
        mContext = context;
        mData = new ArrayList<>();
        if (list != null) {
            mData.addAll(list);
        }
        mCheckedDatas = new ArrayList<>();
        if (checkedDatas != null) {
            mCheckedDatas.addAll(checkedDatas);
        }
    }

    public List<String> getCheckedDatas() {
        // Sorts in place by integer value, so "10","2","3" comes back as "2","3","10" instead of
        // string order. If either string is not an integer, the pair compares as equal. The
        // returned list is the adapter's own list, so later clicks change it.
        Collections.sort(mCheckedDatas, (o1, o2) -> {
            int i1;
            int i2;
            try {
                i1 = Integer.parseInt(o1);
                i2 = Integer.parseInt(o2);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            return i1 - i2;
        });
        return mCheckedDatas;
    }

    public void setData(List<String> data, List<String> checkedDatas) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCheckedDatas.clear();
        if (checkedDatas != null) {
            mCheckedDatas.addAll(checkedDatas);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_channel, parent, false);
            holder = new ViewHolder();
            holder.checkBox = convertView.findViewById(R.id.cb_channel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String str = mData.get(position);
        holder.checkBox.setText(str);
        // The listener is replaced on every bind before setChecked below. On a recycled row, the
        // state change from setChecked therefore fires this row's listener, not one still tied to
        // the string of the row shown there before.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (String strChecked : mCheckedDatas) {
                    if (str.equals(strChecked)) {
                        return;
                    }
                }
                mCheckedDatas.add(str);
            } else {
                for (int i = mCheckedDatas.size() - 1; i >= 0; i--) {
                    String strChecked = mCheckedDatas.get(i);
                    if (str.equals(strChecked)) {
                        mCheckedDatas.remove(i);
                        return;
                    }
                }
            }
        });

        // A string found in the checked list checks the box; the listener above then finds it
        // already present and adds nothing.
        for (String strChecked : mCheckedDatas) {
            if (str.equals(strChecked)) {
                holder.checkBox.setChecked(true);
                return convertView;
            }
        }
        // Unchecking an absent string fires the listener's remove loop, which finds no match and
        // changes nothing.
        holder.checkBox.setChecked(false);
        return convertView;
    }

    private class ViewHolder {
        CheckBox checkBox;
    }
}
