/*
 * Fills a Beidou list card from a nullable BeidouItemBean. The point name and position come from
 * the item itself. Code, coordinates, altitude, temperature, voltage and satellite count come from
 * its bdParam, which also sets the visibility of one ImageView through bdParam.type. setItem and
 * invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under the lock, reads the bean with null checks, and writes all views in
 * one block.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ItemListBeidouBindingImpl extends ItemListBeidouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 through 24 are found by id. They include score, chart, log, the ll rows and rlAll,
     * and executeBindings writes none of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 11);
        sViewsWithIds.put(R.id.ll_point_name, 12);
        sViewsWithIds.put(R.id.ll_point_position, 13);
        sViewsWithIds.put(R.id.ll_code, 14);
        sViewsWithIds.put(R.id.ll_longitude, 15);
        sViewsWithIds.put(R.id.ll_latitude, 16);
        sViewsWithIds.put(R.id.ll_altitude, 17);
        sViewsWithIds.put(R.id.ll_score, 18);
        sViewsWithIds.put(R.id.score, 19);
        sViewsWithIds.put(R.id.ll_voltage, 20);
        sViewsWithIds.put(R.id.ll_temp, 21);
        sViewsWithIds.put(R.id.ll_siteNum, 22);
        sViewsWithIds.put(R.id.chart, 23);
        sViewsWithIds.put(R.id.log, 24);
    }
    /**
     * The ImageView in slot 1; its only binding is its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemListBeidouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots: 0 through 10 are located by binding tag, and 11 through 24 by id
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemListBeidouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's order. Traced from the
        // casts: card is slot 0, pointName 2, pointPosition 3, code 4, longitude 5, latitude 6,
        // altitude 7, voltage 8, temp 9 and siteNum 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the views in slots 0 through 10 now that they are stored in fields.
        this.altitude.setTag(null);
        this.card.setTag(null);
        this.code.setTag(null);
        this.latitude.setTag(null);
        this.longitude.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pointName.setTag(null);
        this.pointPosition.setTag(null);
        this.siteNum.setTag(null);
        this.temp.setTag(null);
        this.voltage.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With a null item the texts get null and the image stays
        // visible, because the type defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, because the 0x3 mask in executeBindings handles it the
                // same way as the item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 9 leaves this flag false, signalling that the variable is unknown to
        // this layout.
        boolean variableSet = true;
        // 9 is the generated id of the "item" variable
        if (9 == variableId) {
            setItem((com.valsazo.yyx.feature.monitor.bean.BeidouItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valsazo.yyx.feature.monitor.bean.BeidouItemBean Item) {
        // The item is stored before the dirty bit is set, so the pass that consumes the bit reads
        // this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable item property, using the same id 9 that setVariable
        // checks.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPointPosition = null;
        int ItemBdParamType = 0;
        com.valsazo.yyx.feature.monitor.bean.BeidouItemBean.BdParamBean ItemBdParam = null;
        java.lang.String itemPointName = null;
        java.lang.String itemBdParamAlt = null;
        java.lang.String itemBdParamTemp = null;
        java.lang.String itemBdParamVoltage = null;
        int visibleIntItemBdParamTemp0 = 0;
        java.lang.String itemBdParamLon = null;
        com.valsazo.yyx.feature.monitor.bean.BeidouItemBean item = mItem;
        java.lang.String itemBdParamSatelliteNum = null;
        boolean visibleIntItemBdParamTemp0BdParamTypeIs0 = false;
        java.lang.String itemBdParamCode = null;
        java.lang.String itemBdParamLat = null;

        // A single mask covers every value, so bit 0x1 or 0x2 recomputes everything from the item.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.pointPosition
                    itemPointPosition = item.getPointPosition();
                    // read item.pointName
                    itemPointName = item.getPointName();
                    // read item.bdParam
                    ItemBdParam = item.getBdParam();
                }

                // A null bdParam leaves all eight bdParam strings null and the type at 0.
                if (ItemBdParam != null) {
                    // read item.bdParam.alt
                    itemBdParamAlt = ItemBdParam.getAlt();
                    // read item.bdParam.temp
                    itemBdParamTemp = ItemBdParam.getTemp();
                    // read item.bdParam.voltage
                    itemBdParamVoltage = ItemBdParam.getVoltage();
                    // read item.bdParam.lon
                    itemBdParamLon = ItemBdParam.getLon();
                    // read item.bdParam.type
                    ItemBdParamType = ItemBdParam.getType();
                    // read item.bdParam.code
                    itemBdParamCode = ItemBdParam.getCode();
                    // read item.bdParam.lat
                    itemBdParamLat = ItemBdParam.getLat();
                    // read item.bdParam.satelliteNum
                    itemBdParamSatelliteNum = ItemBdParam.getSatelliteNum();
                }


                // read (item.bdParam.type) == (0)
                visibleIntItemBdParamTemp0BdParamTypeIs0 = (ItemBdParamType) == (0);
                // Bits 0x8 and 0x4 record in the local copy only whether the type-0 test passed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(visibleIntItemBdParamTemp0BdParamTypeIs0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (item.bdParam.type) == (0) ? 0 : 8
                visibleIntItemBdParamTemp0 = ((visibleIntItemBdParamTemp0BdParamTypeIs0) ? (0) : (8));
        }
        // All ten view writes happen together in one block.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altitude, itemBdParamAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemBdParamCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latitude, itemBdParamLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longitude, itemBdParamLon);
            // 0 and 8 are View.VISIBLE and View.GONE. Type 0, which is also the result when the
            // item or bdParam is null, shows the image; for example, type 1 hides it.
            this.mboundView1.setVisibility(visibleIntItemBdParamTemp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointName, itemPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointPosition, itemPointPosition);
            // The siteNum view shows the bdParam satelliteNum value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNum, itemBdParamSatelliteNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp, itemBdParamTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltage, itemBdParamVoltage);
        }
    }
    /**
     * All ones before the constructor body runs; invalidateAll in the constructor narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
