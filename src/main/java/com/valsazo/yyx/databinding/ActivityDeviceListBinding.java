/*
 * Declares the base binding that holds the layout's root XRecyclerView as a non-null public field,
 * so callers reach the list without looking it up.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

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
}
