/*
 * Fills the item_list_device views from a DeviceListItemBean. The constructor collects the
 * layout's views into an array by slot index, hands them to the parent, clears their binding tags
 * and calls invalidateAll, so the first frame gets bound. setItem and invalidateAll set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the item's fields without failing on nulls, picks an online or offline
 * bulb drawable and writes the texts and the image. The shared state is mDirtyFlags, and every
 * access to it holds synchronized(this).
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ItemListDeviceBindingImpl extends ItemListDeviceBinding {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag. Each id maps to its
        // slot in the array that mapBindings fills, here slots 8 to 16, which leaves 0 to 7 for
        // the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 8);
        sViewsWithIds.put(R.id.ll_channel_code, 9);
        sViewsWithIds.put(R.id.ll_sensor_code, 10);
        sViewsWithIds.put(R.id.ll_sensor_type_code, 11);
        sViewsWithIds.put(R.id.ll_point_position, 12);
        sViewsWithIds.put(R.id.ll_point_name, 13);
        sViewsWithIds.put(R.id.ll_status, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.ll_last_collect_time, 16);
    }
    /**
     * The CardView at slot 0, kept privately because the parent exposes no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The ImageView at slot 6 that shows the gather-status bulb.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemListDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemListDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the parent constructor's parameter order. For example,
        // channelCode comes from slot 1, lastCollectTime from slot 7 and tvStatus from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // these views carry no leftover tag.
        this.channelCode.setTag(null);
        this.lastCollectTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.pointName.setTag(null);
        this.pointPosition.setTag(null);
        this.sensorCode.setTag(null);
        this.sensorTypeCode.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it
        // again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views get filled
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all bits, including the all-ones start value, with 0x2.
                // executeBindings tests 0x3, so this bit alone is enough to rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. There are no nested bindings to ask as well.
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
        // Only id 9 is accepted, which is the same id that setItem passes to
        // notifyPropertyChanged. A value of another type fails the cast with ClassCastException,
        // and any other id returns false with nothing changed.
        if (9 == variableId) {
            setItem((com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean Item) {
        // The field is written before the locked flag update. Because executeBindings reads the
        // flags under the same lock before it reads mItem, a pass that sees the 0x1 bit also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks added to this binding that the item with id 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields (the local field count is 0), so
        // field-change events never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A setItem that arrives during this pass
        // then sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean item = mItem;
        java.lang.String pointName = null;
        java.lang.String pointPosition = null;
        java.lang.String lastCollectTime = null;
        android.graphics.drawable.Drawable itemGatherStatus1DrawableIcLightbulbOnlineItemGatherStatusNo1DrawableIcLightbulbOffline = null;
        com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean itemPoint = null;
        java.lang.String itemLastCollectTime = null;
        java.lang.String itemChannelCode = null;
        java.lang.String itemDeviceCode = null;
        int itemGatherStatus = 0;
        java.lang.String itemType = null;
        java.lang.String channelCode = null;
        boolean itemGatherStatus1 = false;

        // True when the item changed (0x1) or everything was invalidated (0x2). Either way, every
        // value below is recomputed.
        if ((dirtyFlags & 0x3L) != 0L) {



                // With a null item, all strings stay null and gatherStatus stays 0, so the row
                // shows empty texts and the offline bulb.
                if (item != null) {
                    // read item.point
                    itemPoint = item.getPoint();
                    // read item.lastCollectTime
                    itemLastCollectTime = item.getLastCollectTime();
                    // read item.channelCode
                    itemChannelCode = item.getChannelCode();
                    // read item.deviceCode
                    itemDeviceCode = item.getDeviceCode();
                    // read item.gatherStatus
                    itemGatherStatus = item.getGatherStatus();
                    // read item.type
                    itemType = item.getType();
                }


                // A null point leaves pointName and pointPosition null even when the item itself
                // is present.
                if (itemPoint != null) {
                    // read item.point.name
                    pointName = itemPoint.getName();
                    // read item.point.position
                    pointPosition = itemPoint.getPosition();
                }
                // read item.gatherStatus == 1
                itemGatherStatus1 = (itemGatherStatus) == (1);
            // Records in the local copy which drawable branch applies: 0x8 for the online bulb and
            // 0x4 for the offline one.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGatherStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.gatherStatus == 1 ? @drawable/ic_lightbulb_online : @drawable/ic_lightbulb_offline
                itemGatherStatus1DrawableIcLightbulbOnlineItemGatherStatusNo1DrawableIcLightbulbOffline = itemGatherStatus1 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_lightbulb_online)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_lightbulb_offline));
                // read item.lastCollectTime
                lastCollectTime = itemLastCollectTime;
                // read item.channelCode
                channelCode = itemChannelCode;
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so a rebind with unchanged values avoids extra layout work.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelCode, channelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCollectTime, lastCollectTime);
            // Only a gatherStatus of exactly 1 gives the online bulb. For example, 0, 2 or -1 all
            // give the offline bulb.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, itemGatherStatus1DrawableIcLightbulbOnlineItemGatherStatusNo1DrawableIcLightbulbOffline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointName, pointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointPosition, pointPosition);
            // sensorCode shows the item's deviceCode and sensorTypeCode shows its type. Both are
            // passed straight from the getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorCode, itemDeviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorTypeCode, itemType);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.gatherStatus == 1 ? @drawable/ic_lightbulb_online : @drawable/ic_lightbulb_offline
        flag 3 (0x8L): item.gatherStatus == 1 ? @drawable/ic_lightbulb_online : @drawable/ic_lightbulb_offline
    flag mapping end*/
}
