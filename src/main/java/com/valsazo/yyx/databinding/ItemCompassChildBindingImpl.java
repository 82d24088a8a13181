/*
 * Copies a BeidouItemBean's point position and parameter readings into the compass child views.
 * The constructor maps the layout's views into a 16-slot array, clears their mapping tags and
 * calls invalidateAll. setBdItemBean stores the bean, raises a dirty bit and requests a rebind.
 * The library later runs executeBindings, which takes and clears the dirty bits under the instance
 * lock, reads the bean, puts "-" in place of missing readings and writes nine views. mDirtyFlags
 * is the state shared by the setters, hasPendingBindings and the binding pass.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;

public class ItemCompassChildBindingImpl extends ItemCompassChildBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the six views that carry an id but no expression slots 10 to 15. Views with
     * expressions take slots 0 to 9 and are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.log, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.point_name, 13);
        sViewsWithIds.put(R.id.iv_q, 14);
        sViewsWithIds.put(R.id.textView16, 15);
    }

    /**
     * Bit 0x1 marks a newly set bean and 0x2 a full invalidation. The field starts as all ones
     * until the constructor's invalidateAll sets it to 0x2, and any non-zero value means a pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ItemCompassChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: indices 0 to 15 hold the ten bound views and the six id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemCompassChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each slot must go to the matching superclass
        // parameter: slot 0 is the root card, slot 9 is altitude and slot 4 is voltage.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (ImageView) bindings[14]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.altitude.setTag(null);
        this.card.setTag(null);
        this.code.setTag(null);
        this.ivT.setTag(null);
        this.latitude.setTag(null);
        this.longitude.setTag(null);
        this.pointPosition.setTag(null);
        this.siteNum.setTag(null);
        this.temp.setTag(null);
        this.voltage.setTag(null);
        // Marks the root as owned by this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass that writes every bound view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since executeBindings tests the mask 0x3 and 0x2 alone
            // already triggers a full recompute.
            mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not updated before this returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a bit just raised by setBdItemBean is seen here.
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
        // 2 is the generated id of the bdItemBean variable
        if (2 == variableId) {
            // A null variable is accepted; an object of another type throws ClassCastException.
            setBdItemBean((BeidouItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBdItemBean(@Nullable BeidouItemBean BdItemBean) {
        // The field is written before the dirty bit is raised, so the rebind requested below reads
        // the new bean.
        this.mBdItemBean = BdItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @SuppressWarnings({"ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions", "ConstantConditions"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags as one locked step. A bean set while this pass runs
        // therefore raises a fresh bit and another rebind and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bdParamVoltage = null;
        java.lang.String bdItemBeanBdParamTemp = null;
        java.lang.String bdParamAlt = null;
        int bdParamTypeI0Visibility = 0;
        java.lang.String bdParamCode = null;
        java.lang.String bdParamLat = null;
        java.lang.String bdParamSiteNum = null;
        java.lang.String bdParamLon = null;
        java.lang.String bdItemBeanPointPosition = null;
        boolean bdParamTemp_param_temp = false;
        boolean bdParamLat_param_lat = false;
        boolean bdParamVoltage_param_voltage = false;
        boolean bdParamLon_param_lon = false;
        boolean bdParamType0 = false;
        boolean bdParamAlt_param_alt = false;
        // Reads the field once, so the whole pass uses one bean even if it is replaced meanwhile.
        BeidouItemBean bdItemBean = mBdItemBean;
        BeidouItemBean.BdParamBean bdItemBeanBdParam = null;
        int bdParamType = 0;
        boolean bdParamSiteNum_param_siteNum = false;

        // Runs when either bit 0x1 or bit 0x2 is set; with neither, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean every read value keeps its default: all strings stay null and type
            // stays 0.
            if (bdItemBean != null) {
                // read bdItemBean.pointPosition
                bdItemBeanPointPosition = bdItemBean.getPointPosition();
                // read bdItemBean.bdParam
                bdItemBeanBdParam = bdItemBean.getBdParam();
            }


            // A null bdParam also leaves type at 0, so the ivT icon ends up visible.
            if (bdItemBeanBdParam != null) {
                // read bdItemBean.bdParam.voltage
                bdParamVoltage = bdItemBeanBdParam.getVoltage();
                // read bdItemBean.bdParam.type
                bdParamType = bdItemBeanBdParam.getType();
                // read bdItemBean.bdParam.temp
                bdItemBeanBdParamTemp = bdItemBeanBdParam.getTemp();
                // read bdItemBean.bdParam.code
                bdParamCode = bdItemBeanBdParam.getCode();
                // read bdItemBean.bdParam.lat
                bdParamLat = bdItemBeanBdParam.getLat();
                // read bdItemBean.bdParam.satelliteNum
                bdParamSiteNum = bdItemBeanBdParam.getSatelliteNum();
                // read bdItemBean.bdParam.alt
                bdParamAlt = bdItemBeanBdParam.getAlt();
                // read bdItemBean.bdParam.lon
                bdParamLon = bdItemBeanBdParam.getLon();
            }


            // read bdItemBean.bdParam.voltage == null
            bdParamVoltage_param_voltage = (bdParamVoltage) == (null);
            // read bdItemBean.bdParam.type == 0
            bdParamType0 = (bdParamType) == (0);
            // read bdItemBean.bdParam.temp == null
            bdParamTemp_param_temp = (bdItemBeanBdParamTemp) == (null);
            // read bdItemBean.bdParam.lat == null
            bdParamLat_param_lat = (bdParamLat) == (null);
            // read bdItemBean.bdParam.satelliteNum == null
            bdParamSiteNum_param_siteNum = (bdParamSiteNum) == (null);
            // read bdItemBean.bdParam.alt == null
            bdParamAlt_param_alt = (bdParamAlt) == (null);
            // read bdItemBean.bdParam.lon == null
            bdParamLon_param_lon = (bdParamLon) == (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if (bdParamVoltage_param_voltage) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bdParamType0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bdParamTemp_param_temp) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bdParamLat_param_lat) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bdParamSiteNum_param_siteNum) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bdParamAlt_param_alt) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bdParamLon_param_lon) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read (bdItemBean.bdParam.voltage == null) ? "-" : bdItemBean.bdParam.voltage
            bdParamVoltage = ((bdParamVoltage_param_voltage) ? ("-") : (bdParamVoltage));
            // read (bdItemBean.bdParam.temp == null) ? "-" : bdItemBean.bdParam.temp
            bdItemBeanBdParamTemp = ((bdParamTemp_param_temp) ? ("-") : (bdItemBeanBdParamTemp));
            // read (bdItemBean.bdParam.lat == null) ? "-" : bdItemBean.bdParam.lat
            bdParamLat = ((bdParamLat_param_lat) ? ("-") : (bdParamLat));
            // read (bdItemBean.bdParam.satelliteNum == null) ? "-" : bdItemBean.bdParam.satelliteNum
            bdParamSiteNum = ((bdParamSiteNum_param_siteNum) ? ("-") : (bdParamSiteNum));
            // read (bdItemBean.bdParam.alt == null) ? "-" : bdItemBean.bdParam.alt
            bdParamAlt = ((bdParamAlt_param_alt) ? ("-") : (bdParamAlt));
            // read (bdItemBean.bdParam.lon == null) ? "-" : bdItemBean.bdParam.lon
            bdParamLon = ((bdParamLon_param_lon) ? ("-") : (bdParamLon));
            // read (bdItemBean.bdParam.type == 0) ? View.VISIBLE : View.GONE
            bdParamTypeI0Visibility = ((bdParamType0) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a bdParam with voltage "3.6", lat null and type 2 shows "3.6" for voltage, "-"
        // for latitude and hides ivT. A null bean shows "-" in six views and leaves ivT visible.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.altitude, bdParamAlt);
            // Code and point position get no "-" fallback, so a missing value reaches the adapter
            // as null.
            TextViewBindingAdapter.setText(this.code, bdParamCode);
            // VISIBLE only when type is 0. Any other type gives GONE, so the icon also gives up
            // its space.
            this.ivT.setVisibility(bdParamTypeI0Visibility);
            TextViewBindingAdapter.setText(this.latitude, bdParamLat);
            TextViewBindingAdapter.setText(this.longitude, bdParamLon);
            TextViewBindingAdapter.setText(this.pointPosition, bdItemBeanPointPosition);
            TextViewBindingAdapter.setText(this.siteNum, bdParamSiteNum);
            TextViewBindingAdapter.setText(this.temp, bdItemBeanBdParamTemp);
            TextViewBindingAdapter.setText(this.voltage, bdParamVoltage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the binding watches no observable fields. Changes inside
        // the bean reach the views only when setBdItemBean is called again.
        return false;
    }
}
