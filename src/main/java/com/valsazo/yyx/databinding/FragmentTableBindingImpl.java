/*
 * Maps five id-bearing views of its fragment layout onto the parent's fields: a date row, two
 * DateTextViews, a SmartTable and a TextView. The public constructor lets mapBindings fill six
 * slots from the id table. The private constructor casts them in parent order, untags the root,
 * stores the binding on it and invalidates. With no bound expressions, invalidateAll and
 * executeBindings only set bit 0x1 and clear it.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

/**
 * Binding for fragment_table: its views are found by id, and no expression is bound.
 */
public class FragmentTableBindingImpl extends FragmentTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are date_layout 1, start_time 2, end_time 3, table 4 and tv_no_data 5. The root
        // LinearLayout takes slot 0, which makes six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 1);
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.end_time, 3);
        sViewsWithIds.put(R.id.table, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes end_time (slot 3) before start_time (slot 2). Swapping these two casts
        // would put each DateTextView in the other's field without any error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[3]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[2]
            , (com.bin.david.form.core.SmartTable) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Every id is accepted with no effect.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
