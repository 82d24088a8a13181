/*
 * Typed holder for the dialog_item_select layout, exposing a label TextView and an
 * AppCompatSpinner as final fields. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with that layout id. The overloads differ only in whether a parent is given, whether the root is
 * attached to it, and which binding component is used. The short forms take DataBindingUtil's
 * default component. The bind methods wrap a view already inflated from the same layout.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView param;

  @NonNull
  public final AppCompatSpinner select;

  /**
   * Subclasses supply the views in the order param, select, after resolving them from the inflated
   * tree; the fields never change afterwards.
   */
  protected DialogItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView param, AppCompatSpinner select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.param = param;
    this.select = select;
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the component is forwarded untouched.
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root comes back detached and the caller adds it to a
    // container.
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, null, false, component);
  }

  public static DialogItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to dialog_item_select, because that layout id decides
    // which binding is built.
    return (DialogItemSelectBinding)bind(component, view, R.layout.dialog_item_select);
  }
}
