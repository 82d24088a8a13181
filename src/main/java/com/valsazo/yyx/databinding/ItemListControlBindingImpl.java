/*
 * Wires the item_list_control views into the fields of its base class and binds no data to them.
 * The constructor maps the view hierarchy once by layout id and passes each view to the base
 * constructor. Because there is no variable and no observed object, a bind pass only clears the
 * dirty flags, and the views keep whatever content the caller sets on them directly.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import com.valsazo.yyx.R;

public class ItemListControlBindingImpl extends ItemListControlBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root card is found by id, in slots 1–12; no view is located by binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 1);
        sViewsWithIds.put(R.id.theoretical_name, 2);
        sViewsWithIds.put(R.id.flow_theoretical_value, 3);
        sViewsWithIds.put(R.id.measurements_name, 4);
        sViewsWithIds.put(R.id.flow_measurements, 5);
        sViewsWithIds.put(R.id.valve_theoretical_value, 6);
        sViewsWithIds.put(R.id.valve_measurements, 7);
        sViewsWithIds.put(R.id.flow_unit, 8);
        sViewsWithIds.put(R.id.valve_unit, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.status, 11);
        sViewsWithIds.put(R.id.view_condition, 12);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemListControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemListControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (com.lanlevio.appframework.custom_view.DigitalText) bindings[5]
            , (com.lanlevio.appframework.custom_view.DigitalText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.lanlevio.appframework.custom_view.DigitalText) bindings[7]
            , (com.lanlevio.appframework.custom_view.DigitalText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first bind pass
        // clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; the method returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass, because no view takes a bound value.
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
