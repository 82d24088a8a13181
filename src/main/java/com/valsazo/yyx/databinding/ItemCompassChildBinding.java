/*
 * Declares typed references to sixteen views of the item_compass_child layout and the bdItemBean
 * variable that feeds them. The concrete subclass implements setBdItemBean and the view updates.
 * Every inflate and bind overload resolves through the data binding library against
 * R.layout.item_compass_child; the shorter overloads fill in DataBindingUtil's default component.
 * A caller inflates or binds first, then sets the bean, and the pending binding pass copies its
 * fields into the views.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;

public abstract class ItemCompassChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView altitude;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView chart;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointPosition;

  @NonNull
  public final TextView siteNum;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView voltage;

  @Bindable
  protected BeidouItemBean mBdItemBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view parameters
   * are stored in the order they arrive, so the subclass must pass them in this same order.
   */
  protected ItemCompassChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altitude, MaterialCardView card, TextView chart, TextView code, ImageView ivQ,
      ImageView ivT, TextView latitude, LinearLayout linearLayout, TextView log, TextView longitude,
      TextView pointName, TextView pointPosition, TextView siteNum, TextView temp,
      TextView textView16, TextView voltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altitude = altitude;
    this.card = card;
    this.chart = chart;
    this.code = code;
    this.ivQ = ivQ;
    this.ivT = ivT;
    this.latitude = latitude;
    this.linearLayout = linearLayout;
    this.log = log;
    this.longitude = longitude;
    this.pointName = pointName;
    this.pointPosition = pointPosition;
    this.siteNum = siteNum;
    this.temp = temp;
    this.textView16 = textView16;
    this.voltage = voltage;
  }

  /**
   * Implementations store the bean and request a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setBdItemBean(@Nullable BeidouItemBean bdItemBean);

  @Nullable
  public BeidouItemBean getBdItemBean() {
    // Returns the stored bean, which may be null.
    return mBdItemBean;
  }

  @NonNull
  public static ItemCompassChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and no parent, so the root's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompassChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompassChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemCompassChildBinding>inflateInternal(inflater, R.layout.item_compass_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCompassChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, and the caller has to add its root to a container.
    return ViewDataBinding.<ItemCompassChildBinding>inflateInternal(inflater, R.layout.item_compass_child, null, false, component);
  }

  public static ItemCompassChildBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompassChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view. The cast assumes the
    // view was inflated from item_compass_child.
    return (ItemCompassChildBinding)bind(component, view, R.layout.item_compass_child);
  }
}
