/*
 * Keeps twelve text views in step with a WindViewModel. The constructor collects the root and
 * twelve tagged views. setVm and the LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings later snapshots those bits to decide which half of the screen to rewrite. Bit
 * 0x1 tracks the label list, 0x2 the data bean, 0x4 the view model itself and 0x8 a full
 * invalidation. Labels come from the vm's string list through getFromList, and values from six
 * getters of the bean with the vm's unit appended. Every read and write of mDirtyFlags outside the
 * constructor is guarded by synchronized(this).
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_wind_parameter_two: the text views with odd tags show the labels of
 * vm.monitorTwoList, the ones with even tags show the matching values of vm.monitorDataTwo.
 */
public class FragmentWindParameterTwoBindingImpl extends FragmentWindParameterTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds is null, so mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // slots 1 to 12: label, value, label, value, ...
    @NonNull
    private final android.widget.TextView[] mboundViews = new android.widget.TextView[12];

    /**
     * 13 is the number of views to collect: the root plus the twelve text views.
     */
    public FragmentWindParameterTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWindParameterTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: vm.monitorTwoList (0) and vm.monitorDataTwo (1).
        super(bindingComponent, root, 2
            );
        // Index 0 of the bindings array is the root view group.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The binding tag has served its purpose once the view is collected, so it is cleared.
        this.mboundView0.setTag(null);
        for (int i = 0; i < mboundViews.length; i++) {
            // Tag n maps to slot n - 1: mboundViews[0] holds the view tagged 1, and
            // mboundViews[11] the view tagged 12.
            mboundViews[i] = (android.widget.TextView) bindings[i + 1];
            mboundViews[i].setTag(null);
        }
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all twelve views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any finer bits,
                // and 0x8 alone passes both the 0xd and the 0xe test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, until executeBindings has consumed the current
        // flags.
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
        // Only the vm variable is accepted; any other id leaves the binding untouched and returns
        // false.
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
            // 0x4 passes both the 0xd and the 0xe test, so a new vm rewrites both the labels and
            // the values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valsazo.yyx.BR.vm);
        // Requests a later executeBindings pass instead of binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all marks a field dirty: 0x1 for the labels, 0x2 for the values.
        if (fieldId != com.valsazo.yyx.BR._all || localFieldId < 0 || localFieldId > 1) {
            // Other property ids, or a local field outside 0..1, are ignored and report no change.
            return false;
        }
        synchronized(this) {
                // Example: a change reported for local field 1 (the bean) sets 1L << 1 = 0x2,
                // which only the value half of executeBindings tests.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both halves use the same model even if setVm runs meanwhile.
        com.valsazo.yyx.feature.wind.WindViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> vmMonitorTwoList = null;
        java.util.ArrayList<java.lang.String> vmMonitorTwoListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.valsazo.yyx.feature.wind.param.bean.WindStaticDataTwoBean> vmMonitorDataTwo = null;
        com.valsazo.yyx.feature.wind.param.bean.WindStaticDataTwoBean vmMonitorDataTwoGetValue = null;
        java.lang.String vmUnit = null;
        // Six label/value pairs, one per row; an entry stays null when its source is missing.
        java.lang.String[] labels = new java.lang.String[6];
        java.lang.String[] values = new java.lang.String[6];

        // 0xd: the list changed, vm changed, or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.monitorTwoList
                    vmMonitorTwoList = vm.getMonitorTwoList();
                }
                // This runs even when vm is null. Registering null for local field 0 drops the
                // observer of the previous list; otherwise the current list is observed, and its
                // changes come back through onFieldChange with id 0.
                updateLiveDataRegistration(0, vmMonitorTwoList);
                if (vmMonitorTwoList != null) {
                    vmMonitorTwoListGetValue = vmMonitorTwoList.getValue();
                }
                // getFromList is handed the list value, which is null when the vm, the LiveData or
                // its value is missing.
                for (int i = 0; i < labels.length; i++) {
                    // read vm.monitorTwoList.getValue()[i]
                    labels[i] = getFromList(vmMonitorTwoListGetValue, i);
                }
        }
        // 0xe: the bean changed, vm changed, or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.monitorDataTwo
                    vmMonitorDataTwo = vm.getMonitorDataTwo();
                }
                // With no vm, both the bean LiveData and the unit stay null.
                if (vm != null) {
                    // read vm.unit
                    vmUnit = vm.getUnit();
                }
                // Same registration rule as for field 0, applied to the bean LiveData under local
                // field 1.
                updateLiveDataRegistration(1, vmMonitorDataTwo);
                if (vmMonitorDataTwo != null) {
                    vmMonitorDataTwoGetValue = vmMonitorDataTwo.getValue();
                }
                // Without a bean the six values stay null, and each value view is given null.
                if (vmMonitorDataTwoGetValue != null) {
                    // Each value is the getter's result concatenated with the unit string. For
                    // example, a speed of 12.5 and a unit of "m/s" give "12.5m/s".
                    values[0] = vmMonitorDataTwoGetValue.getBaseSpeed() + vmUnit;
                    values[1] = vmMonitorDataTwoGetValue.getReferenceSpeed() + vmUnit;
                    values[2] = vmMonitorDataTwoGetValue.getStaticInstabilitySpeed() + vmUnit;
                    values[3] = vmMonitorDataTwoGetValue.getVortexResonanceSpeed() + vmUnit;
                    values[4] = vmMonitorDataTwoGetValue.getFlutterSpeed() + vmUnit;
                    values[5] = vmMonitorDataTwoGetValue.getGallopingSpeed() + vmUnit;
                }
        }
        // Label i goes to slot 2i and value i to slot 2i + 1, so row 2 uses mboundViews[4] and
        // mboundViews[5], the views tagged 5 and 6.
        for (int i = 0; i < labels.length; i++) {
            // Each half is written only when its own mask passed, so a list change (0x1) leaves
            // the value views as they were.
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
        flag 0 (0x1L): vm.monitorTwoList
        flag 1 (0x2L): vm.monitorDataTwo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
