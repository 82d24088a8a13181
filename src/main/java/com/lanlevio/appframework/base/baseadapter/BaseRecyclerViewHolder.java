/*
 * Inflates a data-binding layout into the row view and keeps its binding. Subclasses put the item
 * on that binding in onBindViewHolder, and onBaseBindViewHolder runs that step and then flushes
 * the binding.
 */
package com.lanlevio.appframework.base.baseadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder over a bound item layout.
 */
public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;

    public BaseRecyclerViewHolder(ViewGroup viewGroup, int layoutId) {
        // Not attached to the parent, because RecyclerView adds the row itself.
        super(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false).getRoot());
        binding = DataBindingUtil.getBinding(this.itemView);
    }

    public abstract void onBindViewHolder(T object, final int position);

    /** Binds the item and applies the binding at once. */
    public void onBaseBindViewHolder(T object, final int position) {
        onBindViewHolder(object, position);
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its new content.
        binding.executePendingBindings();
    }
}
