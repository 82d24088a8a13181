package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

/**
 * Binding for activity_beidou_monitor, exposing the single XRecyclerView xrv. The layout declares
 * no variables.
 */
public abstract class ActivityBeidouMonitorBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrv;

  /**
   * xrv is taken from the inflated layout by the subclass.
   */
  protected ActivityBeidouMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityBeidouMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the view is added to
    // root or only takes layout parameters from it.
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
  public static ActivityBeidouMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeidouMonitorBinding>inflateInternal(inflater, R.layout.activity_beidou_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeidouMonitorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBeidouMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the root element's layout parameters apply only after
    // the caller adds the view to a parent.
    return ViewDataBinding.<ActivityBeidouMonitorBinding>inflateInternal(inflater, R.layout.activity_beidou_monitor, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_beidou_monitor layout.
   */
  public static ActivityBeidouMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBeidouMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeidouMonitorBinding)bind(component, view, R.layout.activity_beidou_monitor);
  }
}
