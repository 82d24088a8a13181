package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * A list adapter that shows each item's toString. Its filter keeps the items whose text contains
 * the typed text anywhere, not only at the start, ignoring case.
 */
public class ArrayAdapter<T> extends BaseAdapter implements Filterable {
    private final Context context;
    private final int resource;
    private final int textViewId;
    private final List<T> objects;
    private List<T> shown;

    public ArrayAdapter(Context context, int resource, List<T> objects) {
        this(context, resource, 0, objects);
    }

    public ArrayAdapter(Context context, int resource, int textViewId, List<T> objects) {
        this.context = context;
        this.resource = resource;
        this.textViewId = textViewId;
        this.objects = objects;
        this.shown = objects;
    }

    public void add(T object) {
        synchronized (objects) { objects.add(object); }
        changed();
    }

    public void addAll(Collection<? extends T> collection) {
        synchronized (objects) { objects.addAll(collection); }
        changed();
    }

    public void clear() {
        synchronized (objects) { objects.clear(); }
        changed();
    }

    private void changed() {
        shown = objects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public T getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(resource, parent, false);
        TextView text = textViewId == 0 ? (TextView) view : view.findViewById(textViewId);
        text.setText(String.valueOf(getItem(position)));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> found = new ArrayList<>();
                String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                List<T> copy;
                synchronized (objects) { copy = new ArrayList<>(objects); }
                for (T object : copy) {
                    if (String.valueOf(object).toLowerCase(Locale.ROOT).contains(typed)) found.add(object);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
