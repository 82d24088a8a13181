/*
 * Declares the single x5Wb field, a WebView from the smtt SDK, for the activity_x5 layout on top
 * of ViewDataBinding. inflate and bind pass R.layout.activity_x5 to ViewDataBinding, which returns
 * the binding for that layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There is no variable or setter, so the class only gives
 * typed access to the web view.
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
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityX5Binding extends ViewDataBinding {
  @NonNull
  public final WebView x5Wb;

  protected ActivityX5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView x5Wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x5Wb = x5Wb;
  }

  @NonNull
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed on to the binding for any binding adapters it uses.
    return ViewDataBinding.<ActivityX5Binding>inflateInternal(inflater, R.layout.activity_x5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityX5Binding>inflateInternal(inflater, R.layout.activity_x5, null, false, component);
  }

  public static ActivityX5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityX5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_x5 layout.
    return (ActivityX5Binding)bind(component, view, R.layout.activity_x5);
  }
}
