/*
 * Fills the item_list_config card from a ConfigItemBean, showing its channel code and the name of
 * its formula. setConfig stores the bean, sets a dirty bit and requests a rebind; executeBindings
 * then reads both values and sets them on the two text views. The bean's own property changes are
 * not observed, so the views update only when setConfig is called again or invalidateAll runs.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import com.valsazo.yyx.R;

public class ItemListConfigBindingImpl extends ItemListConfigBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3–12; slot 0 is the root card, and slots 1 and 2, which are
     * channelCode and formulaName, are found by binding tag because they receive values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 3);
        sViewsWithIds.put(R.id.ll_channel_code, 4);
        sViewsWithIds.put(R.id.ll_formula_name, 5);
        sViewsWithIds.put(R.id.ll_formula, 6);
        sViewsWithIds.put(R.id.formula, 7);
        sViewsWithIds.put(R.id.ll_param, 8);
        sViewsWithIds.put(R.id.param, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
        sViewsWithIds.put(R.id.ll_operation, 11);
        sViewsWithIds.put(R.id.edit, 12);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemListConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover the root, the two bound text views and the ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemListConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because the config bean is stored without registering for its
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the two bound views.
        this.channelCode.setTag(null);
        this.formulaName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit so the next executeBindings writes both text views
                // even if no config has been set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of "config"
        if (6 == variableId) {
            setConfig((com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean Config) {
        // No updateRegistration happens here, so later changes inside the bean do not trigger
        // onFieldChange; reassigning the bean is what refreshes the views.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no object is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setConfig that arrives during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean config = mConfig;
        java.lang.String configFormulaName = null;
        java.lang.String configChannelCode = null;
        com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfFormulaBean configConfFormula = null;

        // Mask 0x3 matches either the config bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (config != null) {
                    // read Config.confFormula
                    configConfFormula = config.getConfFormula();
                    // read Config.channelCode
                    configChannelCode = config.getChannelCode();
                }


                // read Config.confFormula.name
                configFormulaName = (configConfFormula) == null ? null : configConfFormula.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelCode, configChannelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formulaName, configFormulaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
