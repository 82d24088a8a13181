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

/**
 * Binding for activity_beidou_log, exposing the single TextView tvLog. The layout declares no
 * variables.
 */
public abstract class ActivityBeidouLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLog;

  /**
   * tvLog comes from the subclass, which takes it from the inflated layout.
   */
  protected ActivityBeidouLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLog = tvLog;
  }

  @NonNull
  public static ActivityBeidouLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the view is added to root;
    // with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBeidouLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeidouLogBinding>inflateInternal(inflater, R.layout.activity_beidou_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeidouLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBeidouLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout parameters of the root element wait until the view is
    // added somewhere.
    return ViewDataBinding.<ActivityBeidouLogBinding>inflateInternal(inflater, R.layout.activity_beidou_log, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_beidou_log layout.
   */
  public static ActivityBeidouLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBeidouLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeidouLogBinding)bind(component, view, R.layout.activity_beidou_log);
  }
}
