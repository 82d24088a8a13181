/*
 * Typed holder for the dialog_item_number layout, exposing a label, a NumberPickerView and a unit
 * TextView as final fields. All static inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id and vary only in parent, attach flag and binding component. The short forms
 * supply DataBindingUtil's default component. The bind methods attach a binding to a view already
 * inflated from the same layout, so a caller either inflates or binds, not both.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogItemNumberBinding extends ViewDataBinding {
  @NonNull
  public final cn.com.cesgroup.numpickerview.NumberPickerView number;

  @NonNull
  public final TextView param;

  @NonNull
  public final TextView unit;

  /**
   * The argument order number, param, unit is what the subclass constructor has to follow when it
   * passes in its mapped views.
   */
  protected DialogItemNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.com.cesgroup.numpickerview.NumberPickerView number, TextView param, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.param = param;
    this.unit = unit;
  }

  @NonNull
  public static DialogItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to the given parent; the returned
    // binding still holds the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemNumberBinding>inflateInternal(inflater, R.layout.dialog_item_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching yields a detached root that the caller must place itself.
    return ViewDataBinding.<DialogItemNumberBinding>inflateInternal(inflater, R.layout.dialog_item_number, null, false, component);
  }

  public static DialogItemNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_item_number, since that layout id selects
    // the binding class.
    return (DialogItemNumberBinding)bind(component, view, R.layout.dialog_item_number);
  }
}
