/*
 * Fills eleven label and value TextView pairs from two LiveData values of a WindViewModel and
 * keeps them current. setVm stores the model and sets dirty bit 0x4. executeBindings then reads
 * monitorOneList and monitorDataOne, registers them as observed local fields 0 and 1, and writes
 * labels and values into alternating views. A later change to either LiveData arrives through
 * onFieldChange, which sets only that field's bit, so the next pass rewrites only the labels or
 * only the values. Dirty bits are read and cleared under the object lock, and the view writes
 * happen outside it.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_wind_parameter_one: the text views with odd tags show the labels of
 * vm.monitorOneList, the ones with even tags show the matching values of vm.monitorDataOne.
 */
public class FragmentWindParameterOneBindingImpl extends FragmentWindParameterOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the root and the 22 text views are collected from the layout's binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // slots 1 to 22: label, value, label, value, ...
    @NonNull
    private final android.widget.TextView[] mboundViews = new android.widget.TextView[22];

    public FragmentWindParameterOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus 11 labels and 11 values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWindParameterOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: vm.monitorOneList (0) and vm.monitorDataOne (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Copies slots 1 to 22 into mboundViews[0] through [21], each index one lower than its
        // slot. For example, mboundViews[6] shows labels[3] and mboundViews[7] shows values[3].
        for (int i = 0; i < mboundViews.length; i++) {
            mboundViews[i] = (android.widget.TextView) bindings[i + 1];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        // Sets 0x8, which is in both the 0xd and 0xe masks, so the first pass fills both labels
        // and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // A value that is not a WindViewModel makes the cast throw ClassCastException. Any other
        // id leaves the binding unchanged and returns false.
        if (com.valsazo.yyx.BR.vm == variableId) {
            setVm((com.valsazo.yyx.feature.wind.WindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valsazo.yyx.feature.wind.WindViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes labels and values and
            // re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valsazo.yyx.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all marks a field dirty: 0x1 for the labels, 0x2 for the values.
        if (fieldId != com.valsazo.yyx.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // A change to vm.monitorDataOne arrives as localFieldId 1 and sets 1L << 1 = 0x2,
                // which matches only the 0xe mask.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so bits set during the view updates
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.wind.WindViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> vmMonitorOneList = null;
        java.util.ArrayList<java.lang.String> vmMonitorOneListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.valsazo.yyx.feature.wind.param.bean.WindStaticDataOneBean> vmMonitorDataOne = null;
        com.valsazo.yyx.feature.wind.param.bean.WindStaticDataOneBean vmMonitorDataOneGetValue = null;
        java.lang.String[] labels = new java.lang.String[11];
        java.lang.String[] values = new java.lang.String[11];

        // 0xd: the list changed, vm changed, or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.monitorOneList
                    vmMonitorOneList = vm.getMonitorOneList();
                }
                // Registers even when the LiveData is null, which replaces whatever field 0
                // observed for an earlier model.
                updateLiveDataRegistration(0, vmMonitorOneList);
                if (vmMonitorOneList != null) {
                    // A null model or LiveData leaves this list null, and each label is then
                    // whatever getFromList returns for that index.
                    vmMonitorOneListGetValue = vmMonitorOneList.getValue();
                }
                for (int i = 0; i < labels.length; i++) {
                    // read vm.monitorOneList.getValue()[i]
                    labels[i] = getFromList(vmMonitorOneListGetValue, i);
                }
        }
        // 0xe: the bean changed, vm changed, or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.monitorDataOne
                    vmMonitorDataOne = vm.getMonitorDataOne();
                }
                updateLiveDataRegistration(1, vmMonitorDataOne);
                if (vmMonitorDataOne != null) {
                    vmMonitorDataOneGetValue = vmMonitorDataOne.getValue();
                }
                // With no bean, the value array stays all null and those nulls are still written
                // to the value views below.
                if (vmMonitorDataOneGetValue != null) {
                    values[0] = vmMonitorDataOneGetValue.getAvgWindSpeed();
                    values[1] = vmMonitorDataOneGetValue.getAvgWindDirection();
                    values[2] = vmMonitorDataOneGetValue.getAvgWindAttackAngle();
                    values[3] = vmMonitorDataOneGetValue.getAvgWindYawAngle();
                    values[4] = vmMonitorDataOneGetValue.getAvgGustFactor();
                    values[5] = vmMonitorDataOneGetValue.getAvgPulseVarianceU();
                    values[6] = vmMonitorDataOneGetValue.getAvgPulseVarianceV();
                    values[7] = vmMonitorDataOneGetValue.getAvgPulseVarianceW();
                    values[8] = vmMonitorDataOneGetValue.getAvgTurbulenceIntensityU();
                    values[9] = vmMonitorDataOneGetValue.getAvgTurbulenceIntensityV();
                    values[10] = vmMonitorDataOneGetValue.getAvgTurbulenceIntensityW();
                }
        }
        // Pair i writes its label to mboundViews[2 * i] and its value to mboundViews[2 * i + 1]; i
        // = 10 reaches index 21, the last view. A pass with only the list bit (0x1) skips the
        // value views, and one with only the bean bit (0x2) skips the labels.
        for (int i = 0; i < labels.length; i++) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundViews[2 * i], labels[i]);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundViews[2 * i + 1], values[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.monitorOneList
        flag 1 (0x2L): vm.monitorDataOne
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
