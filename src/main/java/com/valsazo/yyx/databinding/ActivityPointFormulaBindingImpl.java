/*
 * Implements the formula screen's binding as a set of view lookups only: 13 views are located and
 * handed to the superclass, and no data is bound. invalidateAll and executeBindings only raise and
 * clear a flag, so a pass leaves every view untouched, and no item or observable field is kept.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ActivityPointFormulaBindingImpl extends ActivityPointFormulaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 1 to 12 of the bindings array; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_point_name, 1);
        sViewsWithIds.put(R.id.point_name, 2);
        sViewsWithIds.put(R.id.phy_tab, 3);
        sViewsWithIds.put(R.id.ll_unit, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.ll_decimal, 6);
        sViewsWithIds.put(R.id.decimal, 7);
        sViewsWithIds.put(R.id.ll_intermediate_variable, 8);
        sViewsWithIds.put(R.id.intermediate_variable, 9);
        sViewsWithIds.put(R.id.ll_formula, 10);
        sViewsWithIds.put(R.id.formula, 11);
        sViewsWithIds.put(R.id.rv_params, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointFormulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one for the root and one for each ID in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPointFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields and casts each slot to the type the superclass expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Keeps the root LinearLayout, clears its tag, and ties this binding to the root through
        // setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so hasPendingBindings reports true until the next
                // executeBindings runs.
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
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            // Clearing the flag is the whole pass, so after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
