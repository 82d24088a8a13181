/*
 * Supplies spinner rows from a list of SensorInfoBean. Each row reads the entry's sensorName field
 * through ReflectionUtils.getPrivateField instead of a getter and shows it in a data-bound
 * spinner_item TextView. Row views are reused through a ViewHolder kept in the view tag.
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
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.SensorInfoBean;
import com.valsazo.yyx.utils.ReflectionUtils;

import java.util.List;

public class SensorSpinnerAdapter extends BaseAdapter {
    private List<SensorInfoBean> data;

    /**
     * Keeps the reference only and does not trigger a refresh.
     */
    public void setData(List<SensorInfoBean> data) {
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
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every branch below sets the text, so a reused row never keeps an earlier sensor name. A
        // missing list, an index past the end and a null entry all show an empty label.
        if (data != null && data.size() > position && data.get(position) != null) {
            try {
                Object sensorName = ReflectionUtils.getPrivateField(data.get(position), "sensorName");
                // A null field value or a non-String one shows as empty text rather than its
                // toString form.
                if (sensorName instanceof String) {
                    viewHolder.tv.setText((String) sensorName);
                } else {
                    viewHolder.tv.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.tv.setText("");
            }
        } else {
            viewHolder.tv.setText("");
        }

        return convertView;
    }

    private class ViewHolder {
        TextView tv;
    }
}
