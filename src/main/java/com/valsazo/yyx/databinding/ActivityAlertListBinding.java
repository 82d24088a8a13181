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
 * Binding for activity_alert_list, which holds one XRecyclerView. The layout declares no
 * variables.
 */
public abstract class ActivityAlertListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrv;

  /**
   * The XRecyclerView passed in is stored as xrv. The subclass supplies it from the inflated
   * layout.
   */
  protected ActivityAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the view is added to root;
    // with false, root only supplies layout parameters.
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
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertListBinding>inflateInternal(inflater, R.layout.activity_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout parameters of the root element are not applied until the
    // view is added to one.
    return ViewDataBinding.<ActivityAlertListBinding>inflateInternal(inflater, R.layout.activity_alert_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_alert_list layout.
   */
  public static ActivityAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlertListBinding)bind(component, view, R.layout.activity_alert_list);
  }
}
