/*
 * Data-binding wrapper for the header_monitor_menu layout that exposes its single RecyclerView,
 * rvProjectMenuMonitorInfoNormal, as a final field. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The overloads without
 * a component forward to the component-taking ones with DataBindingUtil.getDefaultComponent().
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

public abstract class HeaderMonitorMenuBinding extends ViewDataBinding {
  /**
   * The only view reference kept; the adapter and layout manager have to be set by the calling
   * code.
   */
  @NonNull
  public final RecyclerView rvProjectMenuMonitorInfoNormal;

  protected HeaderMonitorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProjectMenuMonitorInfoNormal) {
    // The base class stores the component, root and number of observable local fields supplied by
    // the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProjectMenuMonitorInfoNormal = rvProjectMenuMonitorInfoNormal;
  }

  @NonNull
  public static HeaderMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_monitor_menu and returns the binding registered for that layout id.
    return ViewDataBinding.<HeaderMonitorMenuBinding>inflateInternal(inflater, R.layout.header_monitor_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMonitorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<HeaderMonitorMenuBinding>inflateInternal(inflater, R.layout.header_monitor_menu, null, false, component);
  }

  public static HeaderMonitorMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMonitorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a header_monitor_menu layout.
    return (HeaderMonitorMenuBinding)bind(component, view, R.layout.header_monitor_menu);
  }
}
