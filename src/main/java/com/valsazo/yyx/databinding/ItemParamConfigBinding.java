/*
 * Holds typed references to the five TextViews of the item_param_config layout, on top of the
 * Android data binding base class. It declares no bindable variable, so it only gives access to
 * views. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_param_config, and each bind overload wraps a view already inflated from that
 * layout.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class ItemParamConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tvLeftDown;

  @NonNull
  public final TextView tvLeftUp;

  @NonNull
  public final TextView tvRightDown;

  @NonNull
  public final TextView tvRightUp;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass them in
   * this order. _localFieldCount goes to the base class unchanged.
   */
  protected ItemParamConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sign, TextView tvLeftDown, TextView tvLeftUp, TextView tvRightDown,
      TextView tvRightUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sign = sign;
    this.tvLeftDown = tvLeftDown;
    this.tvLeftUp = tvLeftUp;
    this.tvRightDown = tvRightDown;
    this.tvRightUp = tvRightUp;
  }

  @NonNull
  public static ItemParamConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParamConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemParamConfigBinding>inflateInternal(inflater, R.layout.item_param_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParamConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParamConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemParamConfigBinding>inflateInternal(inflater, R.layout.item_param_config, null, false, component);
  }

  public static ItemParamConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParamConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_param_config, since that layout id drives the
    // lookup and the cast.
    return (ItemParamConfigBinding)bind(component, view, R.layout.item_param_config);
  }
}
