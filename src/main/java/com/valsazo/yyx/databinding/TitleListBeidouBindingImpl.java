/*
 * Binds one item to a row whose root TextView shows the item's point name. setItem and setVariable
 * store the item, set flag 0x1 and schedule a pass; invalidateAll sets 0x2 instead.
 * executeBindings copies and clears the flags, then rewrites the text if either bit is set. A null
 * item leaves the text empty. The flags are shared with other threads through synchronized blocks
 * on this object.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root TextView (slot 0) shows item.pointName.
 */
public class TitleListBeidouBindingImpl extends TitleListBeidouBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public TitleListBeidouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, only the tagged root is collected, so 1 slot is enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TitleListBeidouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the marker tag mapBindings used to find the root TextView.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; executeBindings tests 0x3, so this alone causes the
                // text to be read and set again.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false. A non-null value of another type
        // makes the cast throw ClassCastException.
        if (com.valsazo.yyx.BR.item == variableId) {
            setItem((com.valsazo.yyx.feature.monitor.bean.BeidouItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valsazo.yyx.feature.monitor.bean.BeidouItemBean Item) {
        // Stored outside the lock; the pass reads mItem later, so the latest item set before that
        // pass is the one shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added to this binding that the item property changed.
        notifyPropertyChanged(com.valsazo.yyx.BR.item);
        // Schedules a pass rather than running one, so several setItem calls before the next frame
        // lead to a single text update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem made during this pass sets the
            // flag again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.monitor.bean.BeidouItemBean item = mItem;
        java.lang.String itemPointName = null;

        // Example: after construction the flags are 0x2, and setItem makes them 0x3; 0x3 & 0x3 is
        // non-zero, so getPointName is called once. With flags at 0 the text is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.pointName
                    itemPointName = item.getPointName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Gets null when the item is null, which empties the text; the adapter skips the write
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemPointName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
