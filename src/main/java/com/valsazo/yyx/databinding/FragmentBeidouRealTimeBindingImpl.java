/*
 * Binds the fragment_beidou_real_time layout, which has no variables. Five views are found by id
 * and the root RelativeLayout by its tag. mDirtyFlags, guarded by synchronizing on this, only
 * tracks whether a pass is pending, and executeBindings just clears it.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class FragmentBeidouRealTimeBindingImpl extends FragmentBeidouRealTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, so mapBindings finds these five
        // views by id rather than by tag. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_name, 1);
        sViewsWithIds.put(R.id.phy_spinner, 2);
        sViewsWithIds.put(R.id.origin_chart, 3);
        sViewsWithIds.put(R.id.line_chart, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBeidouRealTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root at 0 plus the five ids at 1 to 5 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBeidouRealTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by the id map, not by argument order. For example, R.id.line_chart
        // maps to 4, so bindings[4] becomes lineChart, and R.id.spinner_name maps to 1, so
        // bindings[1] becomes spinnerName.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root RelativeLayout has no public field, so it is kept privately and its binding tag
        // is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, and setting it marks a pass as pending.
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
            // With no variables there is nothing to write; the pass only resets the flags so
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
