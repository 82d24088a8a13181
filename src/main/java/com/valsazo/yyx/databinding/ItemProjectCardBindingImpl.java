/*
 * Collects a CardView root and eight views found by id, passes the eight views to
 * ItemProjectCardBinding, and binds no expressions. setVariable stores nothing, onFieldChange
 * ignores every change, and a binding pass only clears the 0x1 flag set by invalidateAll.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class ItemProjectCardBindingImpl extends ItemProjectCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 8 follow this put order, from ivProject to tvSensorOffSize; index 0 is the
        // root.
        sViewsWithIds.put(R.id.ivProject, 1);
        sViewsWithIds.put(R.id.tvWeather, 2);
        sViewsWithIds.put(R.id.tvDtuNum, 3);
        sViewsWithIds.put(R.id.tvDtuOffNum, 4);
        sViewsWithIds.put(R.id.tvModuleSize, 5);
        sViewsWithIds.put(R.id.tvModuleOffSize, 6);
        sViewsWithIds.put(R.id.tvSensorSize, 7);
        sViewsWithIds.put(R.id.tvSensorOffSize, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemProjectCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 views: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProjectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemProjectCardBinding's parameter order, not index order.
        // tvModuleOffSize (6) comes before tvModuleSize (5), tvSensorOffSize (8) comes before
        // tvSensorSize (7), and tvWeather (2) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root has its tag cleared; the eight views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests the first pass.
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
        // Returns true for any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass.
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
