/*
 * Gives typed access to the views of the activity_device_status_monitor layout, which exposes a
 * single XRecyclerView named xrv. The inflate overloads create a fresh tree from
 * R.layout.activity_device_status_monitor through ViewDataBinding.inflateInternal, while the bind
 * overloads attach to an existing view. The overloads that omit the component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking versions,
 * which hold the actual runtime calls. The concrete subclass resolves the recycler view and passes
 * it to the protected constructor.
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
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityDeviceStatusMonitorBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrv;

  /**
   * The subclass passes the recycler view it already cast from the mapped bindings array; the
   * field is final, so it keeps pointing at that one view for the binding's lifetime.
   */
  protected ActivityDeviceStatusMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityDeviceStatusMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceStatusMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a new, separate view tree, so calling this twice gives two bindings with
    // two distinct recycler views.
    return ViewDataBinding.<ActivityDeviceStatusMonitorBinding>inflateInternal(inflater, R.layout.activity_device_status_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceStatusMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceStatusMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityDeviceStatusMonitorBinding>inflateInternal(inflater, R.layout.activity_device_status_monitor, null, false, component);
  }

  public static ActivityDeviceStatusMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceStatusMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_device_status_monitor,
    // because the layout id tells the runtime which binding class to build.
    return (ActivityDeviceStatusMonitorBinding)bind(component, view, R.layout.activity_device_status_monitor);
  }
}
