/*
 * Gives typed access to the single XRecyclerView in activity_child_module_list and builds the
 * binding either by inflating that layout or by wrapping a view inflated from it earlier. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_child_module_list.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityChildModuleListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrv;

  /**
   * The list view is stored in a final field, so it cannot be swapped after the binding exists.
   */
  protected ActivityChildModuleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityChildModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChildModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root, and the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityChildModuleListBinding>inflateInternal(inflater, R.layout.activity_child_module_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChildModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChildModuleListBinding>inflateInternal(inflater, R.layout.activity_child_module_list, null, false, component);
  }

  public static ActivityChildModuleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChildModuleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_child_module_list tree.
    return (ActivityChildModuleListBinding)bind(component, view, R.layout.activity_child_module_list);
  }
}
