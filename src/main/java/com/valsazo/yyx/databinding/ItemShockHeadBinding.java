/*
 * Base of a data binding for item_shock_head that exposes nine TextViews and a bindable Data bean.
 * Every static inflate and bind method funnels into ViewDataBinding with the item_shock_head
 * layout ID and a binding component. When the caller supplies no component, DataBindingUtil's
 * default component is used. setBean is abstract here, and a subclass implements it and pushes the
 * bean's values into the views.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.shock.bean.Data;

public abstract class ItemShockHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last bean passed to setBean, or null until one is set. The subclass reads it when it
   * rebinds, and getBean returns it unchanged.
   */
  @Bindable
  protected Data mBean;

  protected ItemShockHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10, TextView textView13, TextView textView15, TextView textView6,
      TextView tvAcc, TextView tvPointName, TextView tvPosition, TextView tvPower,
      TextView tvTime) {
    // The component, root and local field count go to ViewDataBinding unchanged. Only the view
    // references are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView6 = textView6;
    this.tvAcc = tvAcc;
    this.tvPointName = tvPointName;
    this.tvPosition = tvPosition;
    this.tvPower = tvPower;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable Data bean);

  @Nullable
  public Data getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShockHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShockHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID is what ties this call to item_shock_head. The result is cast to this
    // binding type.
    return ViewDataBinding.<ItemShockHeadBinding>inflateInternal(inflater, R.layout.item_shock_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShockHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShockHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, for callers that add the root themselves.
    return ViewDataBinding.<ItemShockHeadBinding>inflateInternal(inflater, R.layout.item_shock_head, null, false, component);
  }

  public static ItemShockHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShockHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout ID so that an already
    // inflated view can be wrapped. The cast requires that the view came from item_shock_head.
    return (ItemShockHeadBinding)bind(component, view, R.layout.item_shock_head);
  }
}
