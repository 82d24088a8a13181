/*
 * Builds the history monitor binding from an inflated root. mapBindings walks the tree into an
 * eight-slot array guided by the id table, and the private constructor casts slots 1 to 7 into the
 * base-class fields. A dirty-flag long tracks pending rebinds. Nothing is bound to expressions, so
 * invalidateAll only marks and schedules, and executeBindings only clears.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slot 0 is the root LinearLayout; every other view is found by id.
 */
public class FragmentHistoryMonitorBindingImpl extends FragmentHistoryMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views are numbered 1 to 7 in layout order: date_layout, start_time, end_time,
        // calendar_layout, date, time, lv. Adding the root slot gives the count of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valsazo.yyx.R.id.date_layout, 1);
        sViewsWithIds.put(com.valsazo.yyx.R.id.start_time, 2);
        sViewsWithIds.put(com.valsazo.yyx.R.id.end_time, 3);
        sViewsWithIds.put(com.valsazo.yyx.R.id.calendar_layout, 4);
        sViewsWithIds.put(com.valsazo.yyx.R.id.date, 5);
        sViewsWithIds.put(com.valsazo.yyx.R.id.time, 6);
        sViewsWithIds.put(com.valsazo.yyx.R.id.lv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // calendarLayout, the first argument, is slot 4, and time, the last, is slot 6. Slots 1
        // and 4 are both LinearLayouts and slots 2 and 3 are both DateTextViews, so swapping
        // either pair would pass the cast but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.valsazo.yyx.feature.monitor.historymonitor.CalendarDateView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[3]
            , (android.widget.ListView) bindings[7]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, 0x1L marks the one dirty flag. requestRebind then schedules the
                // pass whose executeBindings returns it to 0.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
