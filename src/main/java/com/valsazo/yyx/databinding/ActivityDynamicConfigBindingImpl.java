/*
 * Concrete binding for activity_dynamic_config that finds nine id-bearing views plus the
 * RelativeLayout root and hands them to the base class. sViewsWithIds maps each view id to a slot
 * in the array that mapBindings fills, and the private constructor reads the slots back in the
 * order the base constructor expects. The layout has no variables or observable fields, so
 * invalidateAll and executeBindings only set and clear a dirty flag guarded by synchronized(this).
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ActivityDynamicConfigBindingImpl extends ActivityDynamicConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so only the id-to-slot table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root, and each number must
        // match the index read back in the private constructor; for example, R.id.cancel goes to
        // slot 8, which becomes the cancel field.
        sViewsWithIds.put(R.id.ll_select, 1);
        sViewsWithIds.put(R.id.param, 2);
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.module, 4);
        sViewsWithIds.put(R.id.module_code, 5);
        sViewsWithIds.put(R.id.xrv, 6);
        sViewsWithIds.put(R.id.ll_operation, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped views plus the root, which gives array indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the runtime used to find the root while mapping; setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or field can be individually dirty.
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
        // With no observable fields, no change notification can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
