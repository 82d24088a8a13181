package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class ItemProjectDetailMenuChildBinding extends ViewDataBinding {
  protected ItemProjectDetailMenuChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProjectDetailMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectDetailMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectDetailMenuChildBinding>inflateInternal(inflater, R.layout.item_project_detail_menu_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectDetailMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectDetailMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectDetailMenuChildBinding>inflateInternal(inflater, R.layout.item_project_detail_menu_child, null, false, component);
  }

  public static ItemProjectDetailMenuChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectDetailMenuChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectDetailMenuChildBinding)bind(component, view, R.layout.item_project_detail_menu_child);
  }
}
