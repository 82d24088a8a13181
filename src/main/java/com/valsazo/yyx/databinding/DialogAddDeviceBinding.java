/*
 * Declares the grid field, a GridView, for the dialog_add_device layout on top of ViewDataBinding.
 * The static inflate and bind methods pass R.layout.dialog_add_device to ViewDataBinding to get
 * the binding object, and they use DataBindingUtil.getDefaultComponent() when no component is
 * given. DialogAddDeviceBindingImpl supplies the constructor argument, taking the GridView from
 * the layout root.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final GridView grid;

  protected DialogAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; component is passed on to
    // the binding for binding adapters.
    return ViewDataBinding.<DialogAddDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the grid is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogAddDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_device, null, false, component);
  }

  public static DialogAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_add_device layout.
    return (DialogAddDeviceBinding)bind(component, view, R.layout.dialog_add_device);
  }
}
