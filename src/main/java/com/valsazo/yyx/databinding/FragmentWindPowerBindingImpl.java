/*
 * Concrete binding for fragment_wind_power that finds the twelve views by id, passes them to the
 * parent constructor, and tracks one dirty flag. Construction maps the view tree into a slot array
 * through sViewsWithIds, casts each slot to its view type, and then calls invalidateAll to
 * schedule the first pass. The layout declares no variables or observed fields, so executeBindings
 * only clears the flag, and hasPendingBindings just reports whether that flag is nonzero.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class FragmentWindPowerBindingImpl extends FragmentWindPowerBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // FrameLayout, so the twelve ids use slots 1 to 12.
        sViewsWithIds.put(R.id.tv_wind_shock_type1, 1);
        sViewsWithIds.put(R.id.card_wind_shock_type1, 2);
        sViewsWithIds.put(R.id.chart_wind_shock_type1, 3);
        sViewsWithIds.put(R.id.tv_wind_shock_type2, 4);
        sViewsWithIds.put(R.id.card_wind_shock_type2, 5);
        sViewsWithIds.put(R.id.chart_wind_shock_type2, 6);
        sViewsWithIds.put(R.id.tv_wind_shock_type3, 7);
        sViewsWithIds.put(R.id.card_wind_shock_type3, 8);
        sViewsWithIds.put(R.id.chart_wind_shock_type3, 9);
        sViewsWithIds.put(R.id.tv_wind_shock_type4, 10);
        sViewsWithIds.put(R.id.card_wind_shock_type4, 11);
        sViewsWithIds.put(R.id.chart_wind_shock_type4, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWindPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 13 entries, one more than the
        // highest slot (12); a new id would need a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWindPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: per the
        // table, cardWindShockType1 comes from slot 2, chartWindShockType1 from slot 3 and
        // tvWindShockType1 from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to root so a later bind on the
        // same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it to 1 stands for "everything needs rebinding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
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
        // With zero observable fields there is never a change to react to, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole pass and makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
