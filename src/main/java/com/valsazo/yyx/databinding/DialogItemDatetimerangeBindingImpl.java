/*
 * Binds the datetime-range dialog row layout to typed view references. The constructor walks the
 * inflated tree once through mapBindings, which puts the root LinearLayout in slot 0 and the views
 * with ids param, start_time and end_time in slots 1 to 3. Those views are then handed to the base
 * class. The layout declares no variables and observes no fields, so the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class DialogItemDatetimerangeBindingImpl extends DialogItemDatetimerangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor, and the count of 4
        // passed to mapBindings must exceed the highest slot, which is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.param, 1);
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.end_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogItemDatetimerangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogItemDatetimerangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to react to.
        // Slot 3 is passed first because the arguments follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag lets the root view be mapped
        // back to this binding instance later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
