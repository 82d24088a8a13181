/*
 * Builds the home binding from an inflated root whose slot 0 is a CoordinatorLayout. mapBindings
 * fills a twelve-slot array from the id table, and the private constructor casts slots 1 to 11
 * into the base-class fields. A dirty-flag long tracks whether a rebind is pending. No variables
 * or expressions are bound, so the rebind pass only clears that flag.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 11 in layout order, from search at 1 to detail at 11. Adding slot 0
        // for the root gives the count of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.llLoading, 3);
        sViewsWithIds.put(R.id.ivLoading, 4);
        sViewsWithIds.put(R.id.bottomSheet, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvType, 8);
        sViewsWithIds.put(R.id.tvLoc, 9);
        sViewsWithIds.put(R.id.tvDes, 10);
        sViewsWithIds.put(R.id.detail, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order, so slots are picked out of sequence:
        // bmapView is slot 2, bottomSheet 5 and detail 11, through to tvType at 8.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is cast to CoordinatorLayout, so the layout's top view must be one or this cast
        // fails.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L stays set, and hasPendingBindings stays true, until the scheduled pass runs
                // executeBindings.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
