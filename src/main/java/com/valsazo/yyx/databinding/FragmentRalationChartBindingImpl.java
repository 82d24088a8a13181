/*
 * Completes FragmentRalationChartBinding by mapping view ids to array slots, collecting the views
 * in one mapBindings pass and passing them to the base constructor. Slot 0 is the root
 * ConstraintLayout, which is kept privately. mDirtyFlags is the only changing state and is read
 * and written under this object's lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it to zero without touching any view.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

/**
 * An implementation of FragmentRalationChartBinding without bound variables.
 */
public class FragmentRalationChartBindingImpl extends FragmentRalationChartBinding  {

  /**
   * Null because no included layouts need mapping.
   */
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 8 hold the mapped views, and slot 0 belongs to the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_spinner, 1);
    sViewsWithIds.put(R.id.start_spinner, 2);
    sViewsWithIds.put(R.id.end_spinner, 3);
    sViewsWithIds.put(R.id.interval_spinner, 4);
    sViewsWithIds.put(R.id.switch_btn, 5);
    sViewsWithIds.put(R.id.scroll, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.progress, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRalationChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Creates 9 slots: the root plus eight ids. The count must grow if the table gains a slot
    // number past 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentRalationChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields. The views follow the base parameter order, not slot order; for
    // example, start_spinner sits in slot 2 but is passed as the seventh view.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
      , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ProgressBar) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[6]
      , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
      , (androidx.appcompat.widget.SwitchCompat) bindings[5]
      );
    // The root ConstraintLayout comes from slot 0 and has no public field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag once mapping has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the binding can later be found from it.
    setRootTag(root);
    // Marks the binding dirty and schedules a first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any value other than zero counts as pending, so a single bit is enough.
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind; executeBindings does not run inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock is shared with the writers, so a write is never read half-done. The starting value
    // of all ones makes a new object report pending before invalidateAll is called.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is ever registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole pass; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
