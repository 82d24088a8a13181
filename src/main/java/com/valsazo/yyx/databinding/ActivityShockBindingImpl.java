/*
 * Concrete binding for activity_shock that locates 24 views and routes clicks on btGroup to
 * ProxyClick.clickGroupI. The constructor fills a 25-slot array through mapBindings, passes slots
 * 1 to 24 to ActivityShockBinding, keeps slot 0 as the root, and creates one click callback with
 * source id 1. mDirtyFlags uses two bits: 0x2 is set by invalidateAll and 0x1 by setClick.
 * executeBindings installs the callback on btGroup only while 0x2 is set. The callback reads
 * mClick at click time, so a handler changed later needs no reinstall.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class ActivityShockBindingImpl extends ActivityShockBinding implements com.valsazo.yyx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, btGroup, has no entry here. mapBindings finds it by its binding tag rather than
        // by id, which is why its tag is cleared after the superclass constructor returns. The
        // other 23 views are placed by these entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_picker_start_sh, 2);
        sViewsWithIds.put(R.id.time_picker_end_sh, 3);
        sViewsWithIds.put(R.id.view_level, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.vp_head, 6);
        sViewsWithIds.put(R.id.magic_indicator_head, 7);
        sViewsWithIds.put(R.id.tv_bridge_angel, 8);
        sViewsWithIds.put(R.id.tv_modulus, 9);
        sViewsWithIds.put(R.id.tv_wind_speed_direction, 10);
        sViewsWithIds.put(R.id.card_wind_direction_rose, 11);
        sViewsWithIds.put(R.id.aa_chart_shock_wind_sd, 12);
        sViewsWithIds.put(R.id.tv_accelerated, 13);
        sViewsWithIds.put(R.id.card_shock_accelerated, 14);
        sViewsWithIds.put(R.id.chart_shock_accelerated, 15);
        sViewsWithIds.put(R.id.tv_power_spectrum, 16);
        sViewsWithIds.put(R.id.card_shock_power_spectrum, 17);
        sViewsWithIds.put(R.id.chart_shock_power_spectrum, 18);
        sViewsWithIds.put(R.id.tv_energy, 19);
        sViewsWithIds.put(R.id.card_shock_energy, 20);
        sViewsWithIds.put(R.id.chart_shock_energy, 21);
        sViewsWithIds.put(R.id.tv_xi_huang, 22);
        sViewsWithIds.put(R.id.vp_xi_huang, 23);
        sViewsWithIds.put(R.id.magic_indicator_xi_huang, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityShockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[3]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Clears the tag that marked btGroup for binding, after the superclass has stored the
        // view.
        this.btGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the 0x2 bit. Because of this, the
                // 0x2 branch of executeBindings runs on the first bind and again after any later
                // invalidateAll.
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
        boolean variableSet = true;
        // 4 is the click variable's id, the same value setClick passes to notifyPropertyChanged.
        if (4 == variableId) {
            setClick((com.valsazo.yyx.feature.shock.ShockActivity.ProxyClick) variable);
        }
        else {
            // Any other id is refused by returning false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.valsazo.yyx.feature.shock.ShockActivity.ProxyClick Click) {
        // The field is written before the dirty bit is set, so the next click already uses the new
        // handler even if the rebind has not run yet.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending 0x2 bit. For example, setClick before the first bind leaves the
            // flags at 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The requested rebind changes no view when only 0x1 is set, because executeBindings acts
        // on 0x2 alone.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step, so a bit set by another thread
        // during this bind is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.shock.ShockActivity.ProxyClick click = mClick;
        // With the flags at 0x3, 0x3 & 0x2 = 0x2, so the listener is installed. With the flags at
        // 0x1, after a later setClick, the result is 0 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btGroup.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valsazo.yyx.feature.shock.ShockActivity.ProxyClick click = mClick;



        // Reads mClick at the moment of the click, so a click that arrives before any setClick, or
        // after setClick(null), is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickGroupI();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
