package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean;

/**
 * Binding for activity_alert_detail, with the list, the name, the previous and next arrows, and
 * the status icon. Its single variable, info, drives the status icon.
 */
public abstract class ActivityAlertDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView status;

  @Bindable
  protected PointRelationInfoBean mInfo;

  /**
   * Each view parameter is stored in the field of the same name. The subclass must pass them in
   * this order.
   */
  protected ActivityAlertDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView lv, TextView name, ImageView next, ImageView previous,
      ImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
    this.name = name;
    this.next = next;
    this.previous = previous;
    this.status = status;
  }

  /**
   * Setting info, including null, schedules a rebind of the status icon.
   */
  public abstract void setInfo(@Nullable PointRelationInfoBean info);

  /**
   * Returns the last value given to setInfo, or null if none has been set.
   */
  @Nullable
  public PointRelationInfoBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
    // added to root or only takes layout parameters from it.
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
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertDetailBinding>inflateInternal(inflater, R.layout.activity_alert_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout parameters from the root element are applied only once the
    // view is added to one.
    return ViewDataBinding.<ActivityAlertDetailBinding>inflateInternal(inflater, R.layout.activity_alert_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_alert_detail layout.
   */
  public static ActivityAlertDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAlertDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlertDetailBinding)bind(component, view, R.layout.activity_alert_detail);
  }
}
