/*
 * Feeds a list of TypeBean entries to a spinner or list view, showing each entry's macro name in
 * the spinner_item layout. setData only replaces the list reference. Row views are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.valsazo.yyx.feature.project.projectedit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;

import java.util.List;

public class TypeSpinnerAdapter extends BaseAdapter {
    private List<TypeBean> data;

    public void setData(List<TypeBean> data) {
        this.data = data;
    }

    public List<TypeBean> getData() {
        return data;
    }

    @Override
    public int getCount() {
        // A null list shows zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // An index outside the list returns null instead of throwing.
        if (data != null && data.size() > i) {
            return data.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The layout is inflated only for a new row. Reused rows get their TextView back from the
        // tag.
        if (view == null) {
            SpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.spinner_item, viewGroup, false);
            view = binding.getRoot();
            viewHolder = new ViewHolder();
            viewHolder.tv = binding.tv;
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (data != null && data.size() > i) {
            TypeBean typeBean = data.get(i);
            // A null entry leaves the reused row's text as it was.
            if (typeBean != null) {
                viewHolder.tv.setText(typeBean.getMacroName());
            }
        }
        return view;
    }

    private class ViewHolder {
        TextView tv;
    }
}
