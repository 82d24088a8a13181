/*
 * Keeps the items in a mutable list and hands each item, with its position, to its holder's
 * binding step; subclasses build the holders. The list-changing methods touch only the list, so
 * callers must tell RecyclerView about changes themselves.
 */
package com.lanlevio.appframework.base.baseadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each bound by its BaseRecyclerViewHolder.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> data = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The raw holder type makes this call unchecked, so the holder's T must match the list's
        // item type.
        holder.onBaseBindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void add(T object) {
        data.add(object);
    }

    public void addAll(List<T> list) {
        data.addAll(list);
    }

    public void remove(T object) {
        data.remove(object);
    }

    public void clear() {
        data.clear();
    }

    public List<T> getData() {
        return data;
    }
}
