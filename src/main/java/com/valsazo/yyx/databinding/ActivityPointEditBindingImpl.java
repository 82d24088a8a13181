/*
 * Keeps six text fields of the point edit screen in two-way sync with a PointConfigItemBean. The
 * constructor looks up 20 views, clears the lookup tags and calls invalidateAll, so the first
 * executeBindings both writes the item's values and attaches the text watchers. setItem raises
 * flag 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock,
 * copies six strings out of the item when either flag is set, and attaches watchers only under
 * 0x2. Each watcher reads its field's text back into the current item and skips the write when no
 * item is set.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;

public class ActivityPointEditBindingImpl extends ActivityPointEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 7 to 19 of the bindings array. Slot 0 is the root and slots 1 to
        // 6 are the six edited fields; none of those is in this table, so mapBindings has to find
        // them another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_point_name, 7);
        sViewsWithIds.put(R.id.ll_point_position, 8);
        sViewsWithIds.put(R.id.ll_module_code, 9);
        sViewsWithIds.put(R.id.ll_module_type, 10);
        sViewsWithIds.put(R.id.module_type, 11);
        sViewsWithIds.put(R.id.ll_channel_code, 12);
        sViewsWithIds.put(R.id.ll_sensor_code, 13);
        sViewsWithIds.put(R.id.ll_sensor_type, 14);
        sViewsWithIds.put(R.id.ll_factor, 15);
        sViewsWithIds.put(R.id.factor, 16);
        sViewsWithIds.put(R.id.ll_phy, 17);
        sViewsWithIds.put(R.id.phy, 18);
        sViewsWithIds.put(R.id.btn_formula, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener channelCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the channel code field's text changes: it reads the text as a String and
        // writes it into the current item, so typing "A1" ends in mItem.setChannelCode("A1"). With
        // no item set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mItem.channelCode
            //         is mItem.setChannelCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(channelCode);
            // localize variables for thread safety
            // mItem
            com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean mItem = ActivityPointEditBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItem.setChannelCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same path for the module code field, but the text lands in the item's
     * mainModuleCode property, the same property executeBindings reads back into this field.
     */
    private androidx.databinding.InverseBindingListener moduleCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.mainModuleCode
            //         is mItem.setMainModuleCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(moduleCode);
            // localize variables for thread safety
            // mItem != null
            boolean mItemJavaLangObjectNull = false;
            // mItem
            com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean mItem = ActivityPointEditBindingImpl.this.mItem;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItem.setMainModuleCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the point name field back into the item on each text change; with a null item the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener pointNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.pointName
            //         is mItem.setPointName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pointName);
            // localize variables for thread safety
            // mItem != null
            boolean mItemJavaLangObjectNull = false;
            // mItem
            com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean mItem = ActivityPointEditBindingImpl.this.mItem;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItem.setPointName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the point position field back into the item on each text change; with a null item the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener pointPositionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.pointPosition
            //         is mItem.setPointPosition((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pointPosition);
            // localize variables for thread safety
            // mItem
            com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean mItem = ActivityPointEditBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItem.setPointPosition(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the sensor code field back into the item on each text change; with a null item the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener sensorCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.sensorCode
            //         is mItem.setSensorCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sensorCode);
            // localize variables for thread safety
            // mItem
            com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean mItem = ActivityPointEditBindingImpl.this.mItem;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItem.setSensorCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the sensor type field back into the item on each text change; with a null item the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener sensorTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.sensorType
            //         is mItem.setSensorType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sensorType);
            // localize variables for thread safety
            // mItem != null
            boolean mItemJavaLangObjectNull = false;
            // mItem
            com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean mItem = ActivityPointEditBindingImpl.this.mItem;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItem.setSensorType(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityPointEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots: the root at 0, six bound fields at 1 to 6 and 13 ID-mapped views at
        // 7 to 19. The private constructor then casts these slots and hands them to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPointEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, because nothing inside the item is watched field by
        // field; a changed item reaches the views only through setItem.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            );
        // Clears the tags on the root and the six bound fields once lookup is done. setRootTag
        // then ties this binding to the root view.
        this.channelCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleCode.setTag(null);
        this.pointName.setTag(null);
        this.pointPosition.setTag(null);
        this.sensorCode.setTag(null);
        this.sensorType.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind flag, and that flag is what attaches the six
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them. A pending 0x1 loses nothing,
                // because 0x2 alone still passes the 0x3 text check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "item" variable
        if (9 == variableId) {
            // A variable that is not a PointConfigItemBean fails this cast with
            // ClassCastException. A null is accepted and blanks the fields on the next pass.
            setItem((com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean) variable);
        }
        else {
            // Any other id is reported as not handled, and mItem and the flags stay unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PointConfigItemBean Item) {
        // Stores the item before taking the lock. Flag 0x1 rewrites the six texts but does not
        // reattach watchers, which is fine because they read mItem fresh on every change.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property id 9 changed, then schedules the
        // rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered and so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one step under the lock. A setItem that arrives while
            // the views are updating sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mItem != null
        boolean mItemJavaLangObjectNull = false;
        // mItem.mainModuleCode
        java.lang.String mItemMainModuleCode = null;
        // mItem.channelCode
        java.lang.String mItemChannelCode = null;
        // mItem.sensorType
        java.lang.String mItemSensorType = null;
        // mItem.pointPosition
        java.lang.String mItemPointPosition = null;
        // mItem.pointName
        java.lang.String mItemPointName = null;
        // mItem.sensorCode
        java.lang.String mItemSensorCode = null;
        // mItem
        com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean mItem = this.mItem;

        // Either bit selects the text update. With a null item the six locals stay null, so
        // setItem(null) (flags 0x1) sets every field's text to null.
        if ((dirtyFlags & 0x3L) != 0) {



                    mItemJavaLangObjectNull = (mItem) != (null);
                if (mItemJavaLangObjectNull) {


                    mItemMainModuleCode = mItem.getMainModuleCode();
                    mItemChannelCode = mItem.getChannelCode();
                    mItemSensorType = mItem.getSensorType();
                    mItemPointPosition = mItem.getPointPosition();
                    mItemPointName = mItem.getPointName();
                    mItemSensorCode = mItem.getSensorCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips values equal to the current text. This stops a
            // watcher's write back into the item from bouncing the same value into the field
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelCode, mItemChannelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleCode, mItemMainModuleCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointName, mItemPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointPosition, mItemPointPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorCode, mItemSensorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorType, mItemSensorType);
        }
        // Watchers are attached only under 0x2, that is after construction or invalidateAll; a
        // plain setItem (0x1) keeps the ones already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed. The three null callbacks leave no before, on or
            // after text hooks on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.channelCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, channelCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moduleCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moduleCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pointName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pointNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pointPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pointPositionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sensorCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sensorCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sensorType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sensorTypeandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
