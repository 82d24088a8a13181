/*
 * Binds the send screen's layout to typed view fields and keeps the pending-bind state for it. The
 * public constructor calls mapBindings, which walks the inflated tree into a 17-slot array guided
 * by the id table. The private constructor passes slots 1 to 16 to the superclass and keeps slot 0
 * as the root LinearLayout. No variables or observed fields are bound, so the only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class ActivitySendDataBindingImpl extends ActivitySendDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and the private
        // constructor's casts depend on these slots. For example, R.id.vp goes to slot 2, which is
        // cast to NoScrollViewPager. Slot 0 has no entry because it is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.ll_dtu_code, 3);
        sViewsWithIds.put(R.id.dtu_code_name, 4);
        sViewsWithIds.put(R.id.dtu_code, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.ll_type, 7);
        sViewsWithIds.put(R.id.type_name, 8);
        sViewsWithIds.put(R.id.type_spinner, 9);
        sViewsWithIds.put(R.id.ll_code, 10);
        sViewsWithIds.put(R.id.code_name, 11);
        sViewsWithIds.put(R.id.code, 12);
        sViewsWithIds.put(R.id.ll_child_code, 13);
        sViewsWithIds.put(R.id.child_code_name, 14);
        sViewsWithIds.put(R.id.child_code, 15);
        sViewsWithIds.put(R.id.flowlayout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the highest slot, 16, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySendDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valsazo.yyx.view.EditSpinner) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.valsazo.yyx.view.EditSpinner) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.lanlevio.appframework.custom_view.NoScrollViewPager) bindings[2]
            );
        // Slot 0 is the root, kept here because the superclass constructor takes only the slots
        // from 1 to 16.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1 before scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so the answer reflects the latest request.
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
            // Reports success for any variable id, including unknown ones, and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
