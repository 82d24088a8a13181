/*
 * Typed holder for the dialog_item_input layout, exposing its label TextView and its editable
 * AppCompatEditText as final fields. Every static inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. The overloads differ only in the parent,
 * the attach flag and the binding component, and the forms without a component fill in
 * DataBindingUtil's default. The bind methods wrap a view already inflated from the same layout
 * instead of creating a new one.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogItemInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView param;

  /**
   * Only subclasses call this, passing views they resolved from the inflated tree; the references
   * are final and never change afterwards.
   */
  protected DialogItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText input, TextView param) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.param = param;
  }

  @NonNull
  public static DialogItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here, and the component argument is forwarded unchanged to the
    // library.
    return ViewDataBinding.<DialogItemInputBinding>inflateInternal(inflater, R.layout.dialog_item_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller gets the detached root and must add
    // it to a container itself.
    return ViewDataBinding.<DialogItemInputBinding>inflateInternal(inflater, R.layout.dialog_item_input, null, false, component);
  }

  public static DialogItemInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view; the cast
    // assumes that view came from dialog_item_input.
    return (DialogItemInputBinding)bind(component, view, R.layout.dialog_item_input);
  }
}
