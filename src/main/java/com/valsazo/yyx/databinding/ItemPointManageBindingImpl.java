/*
 * Turns a PointConfigItemBean into the text of four views. setItem stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. If either bit is set,
 * executeBindings reads the bean's fields and writes all four texts at once. The bean itself is
 * not observed, because onFieldChange returns false, so changes inside it appear only after
 * setItem or invalidateAll runs again.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

/**
 * Shows a point's name, position, module code and sensor code in slots 1 to 4. The status and the
 * menu are found by id.
 */
public class ItemPointManageBindingImpl extends ItemPointManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get indexes 5 and 6; the tagged views take 0 to 4.
        sViewsWithIds.put(R.id.point_status, 5);
        sViewsWithIds.put(R.id.menu, 6);
    }

    public ItemPointManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views: the card root, four tagged text views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPointManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order (card, menu, moduleCode, pointName,
        // pointPosition, pointStatus, sensorCode), so the indexes come out of order: menu is index
        // 6 and pointName is index 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the five tagged views; point_status and menu were found by id.
        this.card.setTag(null);
        this.moduleCode.setTag(null);
        this.pointName.setTag(null);
        this.pointPosition.setTag(null);
        this.sensorCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any pending bits with 0x2; either bit passes the
                // 0x3 test in executeBindings.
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
        // variable id of "item"
        if (9 == variableId) {
            // null passes the cast and clears the item; any other type throws ClassCastException.
            setItem((com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite all four texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that property 9 changed.
        notifyPropertyChanged(9);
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
            // Copying and clearing under the lock means a setItem that arrives mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPointName = null;
        java.lang.String itemPointPosition = null;
        java.lang.String itemMainModuleCode = null;
        java.lang.String itemSensorCode = null;
        // Read once so all four texts come from the same bean.
        com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null, including the two that would
                // otherwise carry a prefix.
                if (item != null) {
                    // read item.pointName
                    itemPointName = item.getPointName();
                    // read item.pointPosition
                    itemPointPosition = item.getPointPosition();
                    // read ("模块编号：") + (item.mainModuleCode ?? "")
                    itemMainModuleCode = ("模块编号：") + (item.getMainModuleCode() != null ? item.getMainModuleCode() : "");
                    // read ("传感器编号：") + (item.sensorCode ?? "")
                    itemSensorCode = ("传感器编号：") + (item.getSensorCode() != null ? item.getSensorCode() : "");
                }
        }
        // Same 0x3 mask as above, so the four writes happen exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null code became an empty string, so the view shows the fixed prefix alone; a code
            // of "S01" shows the prefix followed by "S01".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleCode, itemMainModuleCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointName, itemPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointPosition, itemPointPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorCode, itemSensorCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
