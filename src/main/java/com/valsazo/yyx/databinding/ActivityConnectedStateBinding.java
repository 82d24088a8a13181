/*
 * Provides typed access to the one XRecyclerView of activity_connected_state and creates the
 * binding by inflating that layout or by binding a view tree inflated from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). They forward to deprecated versions
 * that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_connected_state.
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

public abstract class ActivityConnectedStateBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView xrv;

  /**
   * The list reference is final and set once here, and _localFieldCount is forwarded so the base
   * class can size its observer bookkeeping.
   */
  protected ActivityConnectedStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityConnectedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a default component that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConnectedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ActivityConnectedStateBinding>inflateInternal(inflater, R.layout.activity_connected_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConnectedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ActivityConnectedStateBinding>inflateInternal(inflater, R.layout.activity_connected_state, null, false, component);
  }

  public static ActivityConnectedStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConnectedStateBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an activity_connected_state tree for this cast.
    return (ActivityConnectedStateBinding)bind(component, view, R.layout.activity_connected_state);
  }
}
