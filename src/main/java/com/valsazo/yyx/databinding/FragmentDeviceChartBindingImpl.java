/*
 * Concrete binding for the device chart layout: it maps five views by id into the superclass
 * fields and holds the NestedScrollView root. It has no variables and observes no fields. Its
 * dirty word has one bit, set by invalidateAll and cleared by executeBindings, which only tells
 * hasPendingBindings whether a pass is still due.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class FragmentDeviceChartBindingImpl extends FragmentDeviceChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are the indices the private constructor casts into the five superclass
        // fields; slot 0 is the root.
        sViewsWithIds.put(R.id.spinner_name, 1);
        sViewsWithIds.put(R.id.phy_spinner, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.fft, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts as all ones, so a pass is pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because the layout has no observable expressions.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so a full invalidation and any pending state mean the same
                // thing here.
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
        // With no observed local fields, every call returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, since no values are bound into this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
