/*
 * Feeds a spinner with a list of strings and shows each one in the spinner_item layout. setData
 * replaces the list and redraws. Each row's view holds its binding in its tag, so a recycled view
 * is refilled without a new lookup.
 */
package com.valsazo.yyx.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.SpinnerItemBinding;

import java.util.List;

/**
 * Spinner adapter that shows plain strings.
 */
public class StringSpinnerAdapter extends BaseAdapter {
    private List<String> data;

    /**
     * The list is kept by reference, so a caller that changes it later must call setData again for
     * the spinner to redraw.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public String getItem(int i) {
        // An index at or past the end gives null, which the row shows as empty text.
        return data != null && data.size() > i ? data.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SpinnerItemBinding binding;
        // A new view stores its binding as its tag, and a reused view gives that binding back
        // through the cast below.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.spinner_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (SpinnerItemBinding) view.getTag();
        }
        binding.tv.setText(getItem(i));
        return view;
    }
}
