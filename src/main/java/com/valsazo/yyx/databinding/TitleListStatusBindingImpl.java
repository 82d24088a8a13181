/*
 * Binds a device status item to a row. mapBindings collects the root LinearLayout, two tagged
 * TextViews for the name and code, and the view with id tv_status. setItem stores the item and
 * sets flag 0x1; invalidateAll sets 0x2. executeBindings copies and clears the flags, then writes
 * the name and code when either bit is set. tvStatus is only handed to the base class and is never
 * written here.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root LinearLayout; slots 1 and 2 show item.deviceName and item.deviceCode; tvStatus
 * (slot 3) is found by id.
 */
public class TitleListStatusBindingImpl extends TitleListStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_status is found by id; slots 1 and 2 come from tags on the bound TextViews, and
        // index 3 follows them.
        sViewsWithIds.put(com.valsazo.yyx.R.id.tv_status, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TitleListStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root, the two bound TextViews and tv_status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleListStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvStatus in the base class; slots 1 and 2 stay private because only this
        // class writes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's marker tag is cleared once the view is stored, just like the root's.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag; because the pass tests 0x3, setting 0x2 alone rewrites
                // both texts from the current item.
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
        // Any id other than BR.item is rejected with false; a non-null value that is not a
        // DeviceStatusBean throws ClassCastException in the cast.
        if (com.valsazo.yyx.BR.item == variableId) {
            setItem((com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in rather than assigning, so a pending full rebind (0x2) is kept as well.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks on this binding of the new item, then requests a single pass for
        // however many setItem calls come before it.
        notifyPropertyChanged(com.valsazo.yyx.BR.item);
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
            // Taking the flags and zeroing them under one lock lets a setItem that arrives
            // mid-pass set 0x1 again and trigger another pass.
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean item = mItem;
        java.lang.String itemDeviceName = null;
        java.lang.String itemDeviceCode = null;

        // Example: the flags start at 0x2 after construction, and setItem raises them to 0x3; the
        // test passes and both getters are called once. If neither bit is set, both views keep
        // their text.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, so the name and code views end up empty.
                if (item != null) {
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                    // read item.deviceCode
                    itemDeviceCode = item.getDeviceCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter does not write if the text is already the same, so repeated passes with
            // an unchanged item do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDeviceCode);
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
