/*
 * Backs a checkbox list of PointBean entries, labelling each row with the point name passed
 * through removePrefix and tracking ticked entries in checkedDatas. Either the three-argument
 * constructor or the two-argument setData can pre-tick entries whose position equals a given layer
 * name; the one-argument setData replaces the rows and empties the selection. Each row's checkbox
 * listener adds or removes its bean, matched by id, so getCheckedDatas reflects the user's ticks
 * as they happen.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.project.pointsdetail.bean.PointBean;
import com.lanlevio.appframework.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the constructor's list by reference, so setData later clears and refills that same
     * list object.
     */
    private List<PointBean> mData;
    /**
     * Selected beans, returned live by getCheckedDatas; the checks in getView compare ids, not
     * object identity.
     */
    private List<PointBean> checkedDatas = new ArrayList<>();
    private String[] prefix = {"SLT-D"};


    public AddDeviceAdapter(Context context, List<PointBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Pre-ticks every bean whose position equals layerName; for example, with layerName "B" and
     * positions "A" and "B", only the second bean starts checked. A null layerName leaves nothing
     * ticked.
     */
    public AddDeviceAdapter(Context context, List<PointBean> data, String layerName) {
        this.mContext = context;
        this.mData = data;

        if (layerName != null) {
            for (PointBean bean : data) {
                if (layerName.equals(bean.getPosition()))
                    checkedDatas.add(bean);
            }
        }
    }

    public List<PointBean> getCheckedDatas() {
        return checkedDatas;
    }

    public void setData(List<PointBean> data) {
        // Copying first matters when the caller passes the adapter's own list: without the copy,
        // mData.clear() would also empty the source before addAll.
        data = new ArrayList<PointBean>(data);
        if (mData != null) {
            mData.clear();
        } else {
            mData = new ArrayList<PointBean>();
        }
        mData.addAll(data);

        // Earlier ticks are dropped, so every new row starts unchecked.
        checkedDatas.clear();

        notifyDataSetChanged();
    }

    public void setData(List<PointBean> data, String layerName) {
        data = new ArrayList<PointBean>(data);
        if (mData != null) {
            mData.clear();
        } else {
            mData = new ArrayList<PointBean>();
        }
        mData.addAll(data);

        checkedDatas.clear();

        // Same pre-tick rule as the three-argument constructor, applied to the new rows.
        if (layerName != null) {
            for (PointBean bean : data) {
                if (layerName.equals(bean.getPosition()))
                    checkedDatas.add(bean);
            }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_device, parent, false);
            holder = new ViewHolder();
            holder.checkBox = convertView.findViewById(R.id.cb_add_device);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mData != null) {
            PointBean bean = mData.get(position);
            holder.checkBox.setText(StringUtils.removePrefix(bean.getName(), prefix));

            // The listener is replaced before the setChecked calls below, so on a recycled row the
            // programmatic change reaches this bean rather than the row's previous bean. That
            // change then alters nothing, because ticking finds the id already present and
            // unticking finds it absent.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    for (PointBean checkedBean : checkedDatas) {
                        if (bean.getId().equals(checkedBean.getId())) {
                            return;
                        }
                    }
                    checkedDatas.add(bean);
                } else {
                    for (int i = checkedDatas.size() - 1; i >= 0; i--) {
                        if (bean.getId().equals(checkedDatas.get(i).getId())) {
                            checkedDatas.remove(i);
                            return;
                        }
                    }
                }
            });

            for (PointBean checkedBean : checkedDatas) {
                if (bean.getId().equals(checkedBean.getId())) {
                    holder.checkBox.setChecked(true);

                    return convertView;
                }
            }
            holder.checkBox.setChecked(false);
        }

        return convertView;
    }

    private static class ViewHolder {
        CheckBox checkBox;
    }
}
