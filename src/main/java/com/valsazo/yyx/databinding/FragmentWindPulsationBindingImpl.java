/*
 * Concrete binding for fragment_wind_pulsation that finds its 22 views by id, casts them to their
 * widget types and hands them to the parent constructor, then tracks a single dirty flag.
 * Construction runs mapBindings over the view tree using sViewsWithIds, stores the root
 * FrameLayout, tags the root and calls invalidateAll. The layout has no variables or observed
 * fields, so executeBindings only clears the flag and hasPendingBindings only tests it.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class FragmentWindPulsationBindingImpl extends FragmentWindPulsationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout's section order (wind speed, turbulence, gust, turbulence
        // integral, wind angel, wind parameter), giving slots 1 to 22; slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.tv_pulsation_wind_speed, 1);
        sViewsWithIds.put(R.id.card_pulsation_wind_speed, 2);
        sViewsWithIds.put(R.id.vp_pulsation_wind_speed, 3);
        sViewsWithIds.put(R.id.magic_indicator_pulsation_wind_speed, 4);
        sViewsWithIds.put(R.id.tv_pulsation_turbulence, 5);
        sViewsWithIds.put(R.id.card_pulsation_turbulence, 6);
        sViewsWithIds.put(R.id.vp_pulsation_turbulence, 7);
        sViewsWithIds.put(R.id.magic_indicator_pulsation_turbulence, 8);
        sViewsWithIds.put(R.id.tv_pulsation_gust, 9);
        sViewsWithIds.put(R.id.card_pulsation_gust, 10);
        sViewsWithIds.put(R.id.chart_wind_pulsation_gust, 11);
        sViewsWithIds.put(R.id.tv_pulsation_turbulence_integral, 12);
        sViewsWithIds.put(R.id.card_pulsation_turbulence_integral, 13);
        sViewsWithIds.put(R.id.vp_pulsation_turbulence_integral, 14);
        sViewsWithIds.put(R.id.magic_indicator_pulsation_turbulence_integral, 15);
        sViewsWithIds.put(R.id.tv_pulsation_wind_angel, 16);
        sViewsWithIds.put(R.id.card_pulsation_wind_angel, 17);
        sViewsWithIds.put(R.id.chart_wind_pulsation_wind_angel, 18);
        sViewsWithIds.put(R.id.tv_pulsation_wind_parameter, 19);
        sViewsWithIds.put(R.id.card_pulsation_wind_parameter, 20);
        sViewsWithIds.put(R.id.vp_pulsation_wind_parameter, 21);
        sViewsWithIds.put(R.id.magic_indicator_pulsation_wind_parameter, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWindPulsationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 passed to mapBindings is the highest slot (22) plus one for the root slot; adding
        // a view needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWindPulsationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's parameter order, so slots are picked out of
        // sequence: cardPulsationGust is slot 10, cardPulsationTurbulence slot 6 and
        // cardPulsationWindSpeed slot 2, as in the table.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[22]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (com.valsazo.yyx.view.WrapContentViewPager) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (com.valsazo.yyx.view.WrapContentViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag so setRootTag can register this binding on root for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are never reported and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
