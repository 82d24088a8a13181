/*
 * Binding implementation for the alert detail layout. It maps the inflated view tree into the
 * fields of ActivityAlertDetailBinding and drives the status image from the bound
 * PointRelationInfoBean. setInfo sets dirty bit 0x1 and invalidateAll sets 0x2; requestRebind then
 * schedules executeBindings, which takes and clears the flags under the lock and updates the view.
 * Only the status view depends on data, and only its visibility and drawable; the other views are
 * just looked up. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.valsazo.yyx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean;

public class ActivityAlertDetailBindingImpl extends ActivityAlertDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array. Slot 0 (the root LinearLayout) and
        // slot 1 (status) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previous, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.lv, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAlertDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAlertDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there are no observable fields. Each cast takes the
        // view from its slot; for example, slot 5 becomes lv.
        super(bindingComponent, root, 0
                , (ListView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are held in fields, the tags the root and status carried for the
        // mapBindings lookup are cleared.
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Forces a first bind, so status shows its null-info state even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything"; the 0x3 mask in executeBindings treats it the
            // same as a change to info.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the info variable. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (8 == variableId) {
            setInfo((PointRelationInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable PointRelationInfoBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the info property are notified before the rebind is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setInfo that runs during this
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int infoStatus = 0;
        PointRelationInfoBean info = mInfo;
        Drawable statusImageViewAndroidDrawableLightbulbOnlineTest = null;
        boolean infoStatusEq1 = false;
        int statusVISIBLEStatusGONE = 0;
        boolean infoNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: a null info leaves infoStatus at 0, giving the offline drawable and GONE. A
            // status of 1 gives the online drawable and VISIBLE, and a status of 2 gives the
            // offline drawable and VISIBLE.
            if (info != null) {
                // read info.status
                infoStatus = info.getStatus();
            }

            // Despite the name, infoNull is true when info is not null.
            infoNull = (info) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (infoNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read info.status == 1
            infoStatusEq1 = (infoStatus) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (infoStatusEq1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read info.status == 1 ? @drawable/ic_lightbulb_online : @drawable/ic_lightbulb_offline
            statusImageViewAndroidDrawableLightbulbOnlineTest = infoStatusEq1 ? AppCompatResources.getDrawable(status.getContext(), R.drawable.ic_lightbulb_online) : AppCompatResources.getDrawable(status.getContext(), R.drawable.ic_lightbulb_offline);
            // read info != null ? View.VISIBLE : View.GONE
            statusVISIBLEStatusGONE = infoNull ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The view is only touched when bit 0x1 or 0x2 was set.
            this.status.setVisibility(statusVISIBLEStatusGONE);
            ImageViewBindingAdapter.setImageDrawable(this.status, statusImageViewAndroidDrawableLightbulbOnlineTest);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
