/*
 * Shows a checkable list of people to report to, one CheckBox per entry, and keeps each person's
 * status in step with the box: 1 when checked, 0 when not. The list passed in is held by
 * reference, so getDatas returns the same objects whose status the boxes have changed, and the
 * caller reads the selection back from them.
 */
package com.valsazo.yyx.feature.home.alert.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.home.alert.bean.ReportPeopleBean;

import java.util.ArrayList;
import java.util.List;

public class ReportPeopleAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReportPeopleBean> mData;

    public ReportPeopleAdapter(Context mContext, List<ReportPeopleBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public List<ReportPeopleBean> getDatas() {
        return mData;
    }

    /**
     * When a list already exists it is cleared and refilled in place, so the list the caller
     * handed to the constructor changes too; the view is then refreshed.
     */
    public void setData(List<ReportPeopleBean> data) {
        if (mData != null) {
            mData.clear();
            mData.addAll(data);
        } else {
            mData = new ArrayList<>();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_people, parent, false);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_report_people);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mData != null) {
            ReportPeopleBean bean = mData.get(position);
            // The label is the phone alone when the name is empty, otherwise name, a full-width
            // colon and phone; for example, name "A" and phone "123" give "A：123".
            holder.checkBox.setText(TextUtils.isEmpty(bean.getName()) ? bean.getPhone() : bean.getName() + "：" + bean.getPhone());
            // The listener is replaced before setChecked so that, on a recycled view, restoring
            // the box state writes to this row's bean and not to the bean of the row the view
            // showed before.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    bean.setStatus(1);
                } else {
                    bean.setStatus(0);
                }
            });
            holder.checkBox.setChecked(bean.getStatus() == 1);
        }

        return convertView;
    }

    private class ViewHolder {
        CheckBox checkBox;
    }
}
