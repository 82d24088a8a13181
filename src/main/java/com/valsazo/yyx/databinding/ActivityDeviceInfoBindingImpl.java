/*
 * Binds a DeviceTreeNodeBean to a device detail layout, filling five TextViews and exposing all 45
 * id-mapped views to the base class. setData, or setVariable with id 7, stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock. If either bit was set, it reads the device, its
 * product and the online time through null checks and pushes the derived strings into the views.
 * The other TextViews, the CardView, the button and the row layouts are only exposed and are never
 * written here.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

/**
 * Binding for activity_device_info. All views are found by id; the device's name, code, category,
 * state and online time are bound from the data variable.
 */
public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 45 in layout order, and slot 0 is the root LinearLayout,
        // which is why mapBindings is asked for 46 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.rl_all, 2);
        sViewsWithIds.put(R.id.ll_device_name, 3);
        sViewsWithIds.put(R.id.device_name_name, 4);
        sViewsWithIds.put(R.id.device_name, 5);
        sViewsWithIds.put(R.id.ll_device_code, 6);
        sViewsWithIds.put(R.id.device_code_name, 7);
        sViewsWithIds.put(R.id.device_code, 8);
        sViewsWithIds.put(R.id.ll_product_catagory, 9);
        sViewsWithIds.put(R.id.product_catagory_name, 10);
        sViewsWithIds.put(R.id.product_catagory, 11);
        sViewsWithIds.put(R.id.ll_product_type, 12);
        sViewsWithIds.put(R.id.product_type_name, 13);
        sViewsWithIds.put(R.id.product_type, 14);
        sViewsWithIds.put(R.id.ll_firm, 15);
        sViewsWithIds.put(R.id.firm_name, 16);
        sViewsWithIds.put(R.id.firm, 17);
        sViewsWithIds.put(R.id.ll_status, 18);
        sViewsWithIds.put(R.id.status_name, 19);
        sViewsWithIds.put(R.id.status, 20);
        sViewsWithIds.put(R.id.ll_channel_code, 21);
        sViewsWithIds.put(R.id.channel_code_name, 22);
        sViewsWithIds.put(R.id.channel_code, 23);
        sViewsWithIds.put(R.id.ll_point_name, 24);
        sViewsWithIds.put(R.id.point_name_name, 25);
        sViewsWithIds.put(R.id.point_name, 26);
        sViewsWithIds.put(R.id.ll_assembly_position, 27);
        sViewsWithIds.put(R.id.assembly_position_name, 28);
        sViewsWithIds.put(R.id.assembly_position, 29);
        sViewsWithIds.put(R.id.ll_sim, 30);
        sViewsWithIds.put(R.id.name_sim, 31);
        sViewsWithIds.put(R.id.sim, 32);
        sViewsWithIds.put(R.id.ll_number, 33);
        sViewsWithIds.put(R.id.name_number, 34);
        sViewsWithIds.put(R.id.number, 35);
        sViewsWithIds.put(R.id.ll_module_count, 36);
        sViewsWithIds.put(R.id.module_count_name, 37);
        sViewsWithIds.put(R.id.module_count, 38);
        sViewsWithIds.put(R.id.ll_sensor_count, 39);
        sViewsWithIds.put(R.id.sensor_count_name, 40);
        sViewsWithIds.put(R.id.sensor_count, 41);
        sViewsWithIds.put(R.id.ll_time, 42);
        sViewsWithIds.put(R.id.time_name, 43);
        sViewsWithIds.put(R.id.time, 44);
        sViewsWithIds.put(R.id.btn_debug, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers: slot 29
        // (assembly_position) comes first and slot 43 (time_name) comes last. Adding or moving a
        // view means changing both the id table and this list; otherwise a view lands in the wrong
        // field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 because 0x1 belongs to the data variable; either bit makes
                // executeBindings recompute all five texts.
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
        // Returns false for any id other than 7, telling the caller this layout has no such
        // variable; a value of the wrong type for id 7 fails in the cast.
        boolean variableSet = true;
        // variable id of "data"
        if (7 == variableId) {
            setData((com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean Data) {
        // The lock covers only the flag, so executeBindings uses whichever bean is stored when it
        // actually runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 7 that setVariable matches, then schedules the rebind instead
        // of binding at once, so several setData calls before the next frame lead to one
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is held as a plain field, not an observable one, so a change inside it only
        // shows after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setData that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so the whole pass works on one bean even if setData replaces it
        // meanwhile.
        com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean data = mData;
        com.valsazo.yyx.feature.project.devicedetail.bean.DeviceSelfBean dataDevice = null;
        com.valsazo.yyx.feature.project.devicedetail.bean.ProductBean dataDeviceProduct = null;
        java.lang.String dataDeviceDeviceName = null;
        java.lang.String dataDeviceDeviceCode = null;
        java.lang.String dataDeviceProductCategory = null;
        java.lang.String dataDeviceGatherStatus = null;
        java.lang.String dataOnlineTime = null;

        // The mask 0x3 covers both the data bit and the invalidateAll bit. With flags 0x2 alone,
        // as after the constructor, the texts are still recomputed from mData, which is null until
        // setData is called.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each level is null-checked, so a missing bean, device or product leaves its
                // dependent strings null instead of throwing. For example, a bean whose device is
                // null yields null name, code, category and state, but its online time is still
                // read.
                if (data != null) {
                    // read data.device
                    dataDevice = data.getDevice();
                    // read data.onlineTime
                    dataOnlineTime = data.getOnlineTime();
                }
                if (dataDevice != null) {
                    // read data.device.deviceName
                    dataDeviceDeviceName = dataDevice.getDeviceName();
                    // read data.device.deviceCode
                    dataDeviceDeviceCode = dataDevice.getDeviceCode();
                    // read data.device.product
                    dataDeviceProduct = dataDevice.getProduct();
                    // read data.device.gatherStatus == 1 ? "在线" : "离线"
                    dataDeviceGatherStatus = dataDevice.getGatherStatus() == 1 ? "在线" : "离线";
                }
                if (dataDeviceProduct != null) {
                    // read data.device.product.category
                    dataDeviceProductCategory = dataDeviceProduct.getCategory();
                }
        }
        // All five texts are written together whenever either bit was set, and null values are
        // passed on as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCode, dataDeviceDeviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, dataDeviceDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCatagory, dataDeviceProductCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataDeviceGatherStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataOnlineTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
