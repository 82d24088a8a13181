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

/**
 * Binding for param_item: a formula parameter's name and its value.
 */
public abstract class ParamItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText param;

  @NonNull
  public final TextView paramName;

  protected ParamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText param, TextView paramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.param = param;
    this.paramName = paramName;
  }

  @NonNull
  public static ParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamItemBinding>inflateInternal(inflater, R.layout.param_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParamItemBinding>inflateInternal(inflater, R.layout.param_item, null, false, component);
  }

  public static ParamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParamItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParamItemBinding)bind(component, view, R.layout.param_item);
  }
}
