/*
 * Gives typed access to the views of the activity_device_monitor layout, here one DropDownMenu,
 * through the Android data binding runtime. The inflate overloads build a new view tree from
 * R.layout.activity_device_monitor via ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking variant, so both
 * paths end in the same runtime call.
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
import com.lanlevio.appframework.custom_view.DropDownMenu;

public abstract class ActivityDeviceMonitorBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * Called only by a concrete subclass that has already located the drop-down menu in the inflated
   * tree; the view is stored once in a final field and never reassigned.
   */
  protected ActivityDeviceMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropDownMenu dropDownMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
  }

  @NonNull
  public static ActivityDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new tree stays detached, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityDeviceMonitorBinding>inflateInternal(inflater, R.layout.activity_device_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityDeviceMonitorBinding>inflateInternal(inflater, R.layout.activity_device_monitor, null, false, component);
  }

  public static ActivityDeviceMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding generated for this layout; a view inflated
    // from a different layout would not yield this type.
    return (ActivityDeviceMonitorBinding)bind(component, view, R.layout.activity_device_monitor);
  }
}
