/*
 * Wraps activity_compass_monitor, whose only referenced view is a RecyclerView held in the field
 * xrv. The binding is created by inflating the layout or by binding an existing view tree.
 * Convenience overloads supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_compass_monitor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsazo.yyx.R;

public abstract class ActivityCompassMonitorBinding extends ViewDataBinding {
  /**
   * Typed as a plain RecyclerView, unlike the XRecyclerView fields of the neighbouring bindings,
   * so code that needs XRecyclerView methods cannot use it directly.
   */
  @NonNull
  public final RecyclerView xrv;

  protected ActivityCompassMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityCompassMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed and passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompassMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and either way a non-null root
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCompassMonitorBinding>inflateInternal(inflater, R.layout.activity_compass_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompassMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the root element are ignored.
    return ViewDataBinding.<ActivityCompassMonitorBinding>inflateInternal(inflater, R.layout.activity_compass_monitor, null, false, component);
  }

  public static ActivityCompassMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompassMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_compass_monitor tree for the cast to fit.
    return (ActivityCompassMonitorBinding)bind(component, view, R.layout.activity_compass_monitor);
  }
}
