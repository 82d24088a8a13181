/*
 * Completes FragmentProjectInfoBinding by locating every view of the layout in one pass and
 * passing them to the base constructor. A static table pairs each view id with a slot in the array
 * that mapBindings fills, and slot 0 holds the root ConstraintLayout. The only changing state is
 * mDirtyFlags, guarded by this object's lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

/**
 * An implementation of FragmentProjectInfoBinding without bound variables.
 */
public class FragmentProjectInfoBindingImpl extends FragmentProjectInfoBinding  {

  /**
   * Null because no included layouts are mapped.
   */
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot; slots 1 to 9 are used, and slot 0 is kept for the root view.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.rl_info, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_type, 4);
    sViewsWithIds.put(R.id.tv_edit, 5);
    sViewsWithIds.put(R.id.tv_loc, 6);
    sViewsWithIds.put(R.id.tv_des, 7);
    sViewsWithIds.put(R.id.table, 8);
    sViewsWithIds.put(R.id.tv_no_data, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentProjectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots: the root plus nine ids. If a new id is mapped to slot 10, this count
    // must grow or that slot will not fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentProjectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0. The views follow the base parameter order, not slot order; for
    // example, tv_name sits in slot 3 but is passed as the seventh view.
    super(bindingComponent, root, 0
      , (com.youth.banner.Banner) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.bin.david.form.core.SmartTable) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      );
    // The root ConstraintLayout fills slot 0 and has no public field; only this class keeps it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapping has read it, leaving the tag free.
    this.mboundView0.setTag(null);
    // Links this binding to the root view, so the binding can later be found from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 is enough, because any bit that is set means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as invalidateAll and executeBindings, so it never reads half of a write.
    // The initial value of all ones means a new instance reports pending work even before
    // invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so there is never a change that
    // needs a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does here; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
