/*
 * Binds the dialog_deep layout and exposes its AppCompatEditText as etDeep, so callers read or set
 * that field without a findViewById lookup. Inflation always goes through inflateInternal with
 * R.layout.dialog_deep, while bind attaches a binding to a view tree inflated elsewhere. Overloads
 * that omit the component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogDeepBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDeep;

  /**
   * _bindingComponent and _localFieldCount are forwarded untouched to ViewDataBinding; only the
   * edit text reference is kept here.
   */
  protected DialogDeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDeep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeep = etDeep;
  }

  @NonNull
  public static DialogDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeepBinding>inflateInternal(inflater, R.layout.dialog_deep, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeepBinding>inflateInternal(inflater, R.layout.dialog_deep, null, false, component);
  }

  public static DialogDeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeepBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeepBinding)bind(component, view, R.layout.dialog_deep);
  }
}
