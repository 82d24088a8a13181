package com.lanlevio.appframework.custom_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanlevio.appframework.base.bean.BaseCheckableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list where several items can be checked; checking toggles an item and tells the
 * listener.
 */
public abstract class ListDropDownAdapter<T extends BaseCheckableBean> extends BaseAdapter {

    protected final Context context;
    protected final List<T> list = new ArrayList<>();
    private SingleDropDownAdapter.OnCheckChangedListener<T> onCheckChangedListener;

    public ListDropDownAdapter(Context context) {
        this.context = context;
    }

    /** The text shown for an item. */
    public abstract String getShowText(T data);

    public void setOnCheckChangedListener(SingleDropDownAdapter.OnCheckChangedListener<T> listener) {
        this.onCheckChangedListener = listener;
    }

    public void setCheckItem(int position) {
        T item = list.get(position);
        item.setChecked(!item.isChecked());
        notifyDataSetChanged();
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged(position, item);
        }
    }

    public void add(T data) {
        list.add(data);
    }

    public void addAll(List<T> data) {
        list.addAll(data);
    }

    public void clear() {
        list.clear();
    }

    public List<T> getData() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = list.get(position);
        return DropDownMenu.itemView(context, convertView, getShowText(item), item.isChecked());
    }
}
