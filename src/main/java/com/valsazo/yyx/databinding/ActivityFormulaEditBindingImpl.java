/*
 * Concrete binding for activity_formula_edit, whose root is a NestedScrollView holding twelve
 * id-bearing views. mapBindings walks the tree and places each view in an array slot chosen by
 * sViewsWithIds, and the private constructor passes the slots to the base class in its parameter
 * order. With no variables or observable fields, the binding cycle only sets and clears a dirty
 * flag that is guarded by synchronized(this).
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ActivityFormulaEditBindingImpl extends ActivityFormulaEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow the view order 1 to 12 and leave slot 0 for the root, and the
        // private constructor depends on them; for example, R.id.param_container is slot 12, which
        // is read back as the LinearLayout paramContainer.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_channel, 1);
        sViewsWithIds.put(R.id.channel_name, 2);
        sViewsWithIds.put(R.id.channel, 3);
        sViewsWithIds.put(R.id.rl_formula_name, 4);
        sViewsWithIds.put(R.id.formula_name_name, 5);
        sViewsWithIds.put(R.id.formula_name_value, 6);
        sViewsWithIds.put(R.id.rl_formula, 7);
        sViewsWithIds.put(R.id.formula_name, 8);
        sViewsWithIds.put(R.id.formula, 9);
        sViewsWithIds.put(R.id.rl_param, 10);
        sViewsWithIds.put(R.id.param_name, 11);
        sViewsWithIds.put(R.id.param_container, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityFormulaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the twelve mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFormulaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the mapping tag from the root, and setRootTag then records this binding on it so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind, which then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and a single bit suffices since there is
                // nothing else to track.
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
        // Always false, because no observable field is registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
