/*
 * Concrete binding for fragment_wind_average. Its constructor collects the fourteen id-bearing
 * views and the root FrameLayout in one mapBindings pass over the inflated tree. It then passes
 * them to the base constructor in that constructor's alphabetical parameter order. The layout
 * binds no variables and watches no observable fields, so setVariable stores nothing,
 * onFieldChange returns false for every change, and executeBindings just clears the dirty flags.
 * The constructor's closing invalidateAll schedules one rebind through requestRebind.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class FragmentWindAverageBindingImpl extends FragmentWindAverageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id a slot in the bindings array, starting at 1 because slot 0 holds the root.
        // The constructor reads these slots out of sequence to match the base parameter order; for
        // example, aaChartRoseDirection comes from slot 6 and aaChartRoseSpeed from slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wind_speed_rose, 1);
        sViewsWithIds.put(R.id.card_wind_speed_rose, 2);
        sViewsWithIds.put(R.id.aa_chart_rose_speed, 3);
        sViewsWithIds.put(R.id.tv_wind_direction_rose, 4);
        sViewsWithIds.put(R.id.card_wind_direction_rose, 5);
        sViewsWithIds.put(R.id.aa_chart_rose_direction, 6);
        sViewsWithIds.put(R.id.tv_wind_complex_3d, 7);
        sViewsWithIds.put(R.id.card_wind_complex_3d, 8);
        sViewsWithIds.put(R.id.tv_wind_complex, 9);
        sViewsWithIds.put(R.id.card_wind_complex, 10);
        sViewsWithIds.put(R.id.ll_speed_direction, 11);
        sViewsWithIds.put(R.id.chart_wind_complex, 12);
        sViewsWithIds.put(R.id.tv_wind_extreme, 13);
        sViewsWithIds.put(R.id.chart_wind_extreme, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWindAverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 for the root plus the fourteen mapped ids. This count must grow
        // if an id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWindAverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[6]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with bit 0 alone, the single _all flag.
                // requestRebind then schedules executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): _all
        flag mapping end*/
}
