/*
 * Copies a DeviceStatusBean into the item_list_status views: name, code, last collect time and a
 * status bulb. The constructor places the layout's 13 views into an array by slot, passes them to
 * the parent, clears their tags and calls invalidateAll to schedule the first bind. setItem and
 * invalidateAll set bits in the lock-guarded mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and then writes every bound view in one pass.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ItemListStatusBindingImpl extends ItemListStatusBinding {

    /**
     * No layouts are included, so there are no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids are looked up directly and map to slots 5 to 12 in the bindings array. Slots 0
        // to 4 are left for the views found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 5);
        sViewsWithIds.put(R.id.ll_module_name, 6);
        sViewsWithIds.put(R.id.ll_module_code, 7);
        sViewsWithIds.put(R.id.ll_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.ll_last_collect_time, 10);
        sViewsWithIds.put(R.id.btn_debug, 11);
        sViewsWithIds.put(R.id.arrow, 12);
    }
    /**
     * The ImageView at slot 3 that shows the gather-status bulb.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemListStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemListStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent's parameters. For example, arrow is slot 12, btnDebug
        // slot 11, and card is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the binding marker from each tagged view now that mapBindings has located it.
        this.card.setTag(null);
        this.lastCollectTime.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.moduleCode.setTag(null);
        this.moduleName.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits, including the all-ones start value, with 0x2. The 0x3 test
                // in executeBindings then rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is set, and there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setItem, where a wrong value type throws ClassCastException. Any other id
        // is ignored and returns false.
        if (9 == variableId) {
            setItem((com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean Item) {
        // Written before the locked flag update, so a pass that picks up bit 0x1 under the same
        // lock also reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding that property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically. A concurrent setItem then lands in fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastCollectTime = null;
        com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean item = mItem;
        java.lang.String itemLastCollectTime = null;
        int itemGatherStatus = 0;
        java.lang.String itemDeviceCode = null;
        android.graphics.drawable.Drawable itemGatherStatus1DrawableIcLightbulbOnlineItemGatherStatusNo1DrawableIcLightbulbOffline = null;
        java.lang.String itemDeviceName = null;
        java.lang.String moduleCode = null;
        boolean itemGatherStatus1 = false;
        java.lang.String moduleName = null;

        // Entered when the item changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0L) {



                // A null item leaves the texts null and gatherStatus 0, which selects the offline
                // bulb.
                if (item != null) {
                    // read item.lastCollectTime
                    itemLastCollectTime = item.getLastCollectTime();
                    // read item.deviceCode
                    itemDeviceCode = item.getDeviceCode();
                    // read item.gatherStatus
                    itemGatherStatus = item.getGatherStatus();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                }
                // read item.gatherStatus == 1
                itemGatherStatus1 = (itemGatherStatus) == (1);
            // Marks in the local copy which branch applies: 0x8 for online and 0x4 for offline.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGatherStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.gatherStatus == 1 ? @drawable/ic_lightbulb_online : @drawable/ic_lightbulb_offline
                itemGatherStatus1DrawableIcLightbulbOnlineItemGatherStatusNo1DrawableIcLightbulbOffline = itemGatherStatus1 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_lightbulb_online)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_lightbulb_offline));
                // read item.lastCollectTime
                lastCollectTime = itemLastCollectTime;
                // read item.deviceCode
                moduleCode = itemDeviceCode;
                // read item.deviceName
                moduleName = itemDeviceName;
        }
        // The texts are skipped by TextViewBindingAdapter.setText when they are equal to what is
        // already shown.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCollectTime, lastCollectTime);
            // Only a gatherStatus of 1 gives the online bulb. For example, a status of 0 or 3
            // shows the offline bulb.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemGatherStatus1DrawableIcLightbulbOnlineItemGatherStatusNo1DrawableIcLightbulbOffline);
            // moduleCode shows deviceCode and moduleName shows deviceName from the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleCode, moduleCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleName, moduleName);
        }
    }
    /**
     * All bits are set initially, then replaced by 0x2 in the constructor through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.gatherStatus == 1 ? @drawable/ic_lightbulb_online : @drawable/ic_lightbulb_offline
        flag 3 (0x8L): item.gatherStatus == 1 ? @drawable/ic_lightbulb_online : @drawable/ic_lightbulb_offline
    flag mapping end*/
}
