/*
 * Backs a single-choice drop-down list. Subclasses give each item's text, and getView draws every
 * row through DropDownMenu.itemView, passing whether that row is the checked one. The check is one
 * stored position; setCheckItem moves it, redraws and tells the listener.
 */
package com.lanlevio.appframework.custom_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list with one checked item; checking an item tells the listener.
 */
public abstract class SingleDropDownAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> list = new ArrayList<>();
    /**
     * -1 means nothing is checked.
     */
    private int checkItemPosition = -1;
    private OnCheckChangedListener<T> onCheckChangedListener;

    public SingleDropDownAdapter(Context context) {
        this.context = context;
    }

    /** The text shown for an item. */
    public abstract String getShowText(T data);

    public void setOnCheckChangedListener(OnCheckChangedListener<T> listener) {
        this.onCheckChangedListener = listener;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
        if (onCheckChangedListener != null) {
            // position must lie within the list, or list.get fails. The listener hears even when
            // the same item is checked again.
            onCheckChangedListener.onCheckChanged(position, list.get(position));
        }
    }

    public void add(T data) {
        // Does not notify, so new items show only after the next notifyDataSetChanged.
        list.add(data);
    }

    public void addAll(List<T> data) {
        list.addAll(data);
    }

    public void clear() {
        list.clear();
        // Resets the check so an old position does not mark a new item.
        checkItemPosition = -1;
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

    /** Whether the item at position shows as checked. */
    protected boolean isChecked(int position) {
        return position == checkItemPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return DropDownMenu.itemView(context, convertView, getShowText(list.get(position)), isChecked(position));
    }

    public interface OnCheckChangedListener<T> {
        void onCheckChanged(int position, T data);
    }
}
