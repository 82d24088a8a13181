/*
 * Concrete binding for manage_item: it locates the views through an id-to-slot map, stores them in
 * ManageItemBinding's fields, and runs a bind cycle that has nothing to write. The public
 * constructor gets a five-slot array from mapBindings. The private one casts each slot to its
 * field type, tags the root and marks the binding dirty. mDirtyFlags, guarded by
 * synchronized(this), records pending work: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valsazo.yyx.R;

public class ManageItemBindingImpl extends ManageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array, slots 1 to 4. Slot 0 is the one
        // cast to clItem, and the length 5 passed to mapBindings covers all five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
    }

    public ManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ManageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears clItem's tag once lookup is done, then setRootTag stores this binding on root so
        // later bind calls on the same view can find it.
        this.clItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // it writes no view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the single bit 0x1 is the only pending-work flag this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field here stores a variable, so the id and value are ignored and the result is true
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on variables, so clearing the flags is the whole bind step;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    // All bits set: every binding starts out dirty.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
