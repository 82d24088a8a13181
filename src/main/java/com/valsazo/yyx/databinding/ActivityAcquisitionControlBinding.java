package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

/**
 * Binding for activity_acquisition_control, with the search box and the XRecyclerView. The layout
 * declares no variables.
 */
public abstract class ActivityAcquisitionControlBinding extends ViewDataBinding {
  @NonNull
  public final EditText search;

  @NonNull
  public final XRecyclerView xrv;

  /**
   * The views arrive in the order the subclass passes them, so a renamed or reordered view id must
   * stay consistent with that order.
   */
  protected ActivityAcquisitionControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText search, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityAcquisitionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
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
  public static ActivityAcquisitionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcquisitionControlBinding>inflateInternal(inflater, R.layout.activity_acquisition_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcquisitionControlBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAcquisitionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout parameters of the root element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<ActivityAcquisitionControlBinding>inflateInternal(inflater, R.layout.activity_acquisition_control, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_acquisition_control layout, otherwise no
   * binding of this type can be built for it.
   */
  public static ActivityAcquisitionControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAcquisitionControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAcquisitionControlBinding)bind(component, view, R.layout.activity_acquisition_control);
  }
}
