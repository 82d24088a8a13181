package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;
import com.valsazo.yyx.R;

/**
 * Binding for activity_device_list, whose root is the XRecyclerView. No variables.
 */
public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrv;

  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceListBinding bind(@NonNull View view) {
    return (ActivityDeviceListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_device_list);
  }
}
