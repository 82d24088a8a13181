/*
 * Binds a FlowCondition to a card that holds four text views and a switch, in both directions.
 * setCondition registers the condition for property-change callbacks, and onChangeCondition turns
 * each callback into a bit in mDirtyFlags. requestRebind later runs executeBindings, which reads
 * only the properties whose own bit, the object bit or the full-refresh bit is set, and pushes
 * them to the views. In the other direction, the five InverseBindingListener fields copy view text
 * or checked state back into whatever condition is current, through its setters. After
 * construction, mDirtyFlags is read and written only under the instance lock.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import com.valsazo.yyx.R;

public class ItemListConditionBindingImpl extends ItemListConditionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6–15 of the bindings array; slot 0 is the root card, and slots 1–5
     * are the bound views, which mapBindings finds by their binding tags rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 6);
        sViewsWithIds.put(R.id.rl_condition, 7);
        sViewsWithIds.put(R.id.condition_name, 8);
        sViewsWithIds.put(R.id.rl_level, 9);
        sViewsWithIds.put(R.id.level_name, 10);
        sViewsWithIds.put(R.id.rl_liuliangType, 11);
        sViewsWithIds.put(R.id.liuliangType_name, 12);
        sViewsWithIds.put(R.id.rl_liuLiang, 13);
        sViewsWithIds.put(R.id.liuLiang_name, 14);
        sViewsWithIds.put(R.id.iv_delete, 15);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener conditionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCondition.condition
            // is mCondition.setCondition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(condition);
            com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition mCondition = ItemListConditionBindingImpl.this.mCondition;
            // mCondition != null
            boolean mConditionJavaLangObjectNull = false;



            // With no condition bound, the edit is dropped rather than stored anywhere; the same
            // guard appears in every listener below.
            mConditionJavaLangObjectNull = (mCondition) != (null);
            if (mConditionJavaLangObjectNull) {




                mCondition.setCondition(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the listener above, writing the level view's text into setLevelName.
     */
    private androidx.databinding.InverseBindingListener levelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCondition.levelName
            // is mCondition.setLevelName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(level);
            com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition mCondition = ItemListConditionBindingImpl.this.mCondition;
            // mCondition != null
            boolean mConditionJavaLangObjectNull = false;



            mConditionJavaLangObjectNull = (mCondition) != (null);
            if (mConditionJavaLangObjectNull) {




                mCondition.setLevelName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the liuLiang view's text into setLiuLiang.
     */
    private androidx.databinding.InverseBindingListener liuLiangandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCondition.liuLiang
            // is mCondition.setLiuLiang((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(liuLiang);
            com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition mCondition = ItemListConditionBindingImpl.this.mCondition;
            // mCondition != null
            boolean mConditionJavaLangObjectNull = false;



            mConditionJavaLangObjectNull = (mCondition) != (null);
            if (mConditionJavaLangObjectNull) {




                mCondition.setLiuLiang(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the liuliangType view's text into setLiuliangTypeName.
     */
    private androidx.databinding.InverseBindingListener liuliangTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCondition.liuliangTypeName
            // is mCondition.setLiuliangTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(liuliangType);
            com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition mCondition = ItemListConditionBindingImpl.this.mCondition;
            // mCondition != null
            boolean mConditionJavaLangObjectNull = false;



            mConditionJavaLangObjectNull = (mCondition) != (null);
            if (mConditionJavaLangObjectNull) {




                mCondition.setLiuliangTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchBtnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCondition.statusValue
            // is mCondition.setStatusValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchBtn.isChecked();
            com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition mCondition = ItemListConditionBindingImpl.this.mCondition;
            // mCondition != null
            boolean mConditionJavaLangObjectNull = false;



            mConditionJavaLangObjectNull = (mCondition) != (null);
            if (mConditionJavaLangObjectNull) {




                mCondition.setStatusValue(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemListConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 16 view slots (root, five bound views, ten id-only views) in one pass over
        // the hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemListConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which setCondition fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views after mapping.
        this.condition.setTag(null);
        this.level.setTag(null);
        this.liuLiang.setTag(null);
        this.liuliangType.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which fills the views and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit 0x40, which every mask in executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean at least one change has been recorded but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of "condition"
        if (5 == variableId) {
            setCondition((com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCondition(com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition Condition) {
        // Moves observer slot 0 from the previous condition to the new one, so property changes on
        // the new object arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Condition);
        this.mCondition = Condition;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new object re-reads all five properties on
            // the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; callbacks for any other slot return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCondition((com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition) object, fieldId);
        }
        return false;
    }
    /**
     * Converts a property id from the condition into one dirty bit and returns true so a rebind is
     * scheduled; for example a liuLiang change (id 11) sets 0x20, while an unlisted id returns
     * false and changes nothing.
     */
    private boolean onChangeCondition(com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition Condition, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // statusValue
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // condition
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // levelName
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // liuliangTypeName (BR 12)
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // liuLiang (BR 11)
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionGetCondition = null;
        boolean statusValue = false;
        java.lang.String levelName = null;
        java.lang.String liuLiang = null;
        com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition mCondition = this.mCondition;
        java.lang.String liuliangTypeName = null;

        // 0x7f covers every bit, so this skips all getter calls when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x43 combines the full-refresh, statusValue and object bits; if mCondition is
            // null the local keeps its default, so the switch is set unchecked and the text views
            // below receive null.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (mCondition != null) {
                        // read Condition.statusValue
                        statusValue = mCondition.isStatusValue();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mCondition != null) {
                        // read Condition.liuLiang
                        liuLiang = mCondition.getLiuLiang();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (mCondition != null) {
                        // read Condition.condition
                        conditionGetCondition = mCondition.getCondition();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (mCondition != null) {
                        // read Condition.liuliangTypeName
                        liuliangTypeName = mCondition.getLiuliangTypeName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (mCondition != null) {
                        // read Condition.levelName
                        levelName = mCondition.getLevelName();
                    }
            }
        }
        // Example: a levelName-only change leaves dirtyFlags at 0x8, which matches only mask 0x49,
        // so just the level view is updated and the others keep their text.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.condition, conditionGetCondition);
        }
        // Listeners are attached only on a full refresh (0x40), not when the condition object
        // changes; they read mCondition at call time, so they always write into the current
        // object.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.condition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, conditionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.level, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, levelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.liuLiang, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, liuLiangandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.liuliangType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, liuliangTypeandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBtnandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, levelName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liuLiang, liuLiang);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liuliangType, liuliangTypeName);
        }
        // Runs last with the same mask used to read statusValue, so the switch is set only when
        // that value was read in this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, statusValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): condition.statusValue
        flag 2 (0x4L): condition.condition
        flag 3 (0x8L): condition.levelName
        flag 4 (0x10L): condition.liuliangTypeName
        flag 5 (0x20L): condition.liuLiang
        flag 6 (0x40L): null
    flag mapping end*/
}
