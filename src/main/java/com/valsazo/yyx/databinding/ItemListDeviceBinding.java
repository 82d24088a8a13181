/*
 * Keeps typed references to the views of the item_list_device layout, plus the DeviceListItemBean
 * shown in them, on top of the Android data binding base class. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_list_device. Each bind overload wraps a view
 * that was already inflated from that layout. The concrete subtype implements setItem, and getItem
 * only returns what setItem stored.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;

public abstract class ItemListDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelCode;

  @NonNull
  public final TextView lastCollectTime;

  @NonNull
  public final LinearLayout llChannelCode;

  @NonNull
  public final LinearLayout llLastCollectTime;

  @NonNull
  public final LinearLayout llPointName;

  @NonNull
  public final LinearLayout llPointPosition;

  @NonNull
  public final LinearLayout llSensorCode;

  @NonNull
  public final LinearLayout llSensorTypeCode;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointPosition;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView sensorCode;

  @NonNull
  public final TextView sensorTypeCode;

  @NonNull
  public final TextView tvStatus;

  /**
   * The item shown in this row, read by the subtype when it rebinds. It stays null until setItem
   * is called and may be set back to null.
   */
  @Bindable
  protected DeviceListItemBean mItem;

  /**
   * The view arguments must come in exactly this order, because each one is assigned to the field
   * of the same name. _localFieldCount is passed to the base class unchanged and gives the number
   * of observed fields it tracks.
   */
  protected ItemListDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelCode, TextView lastCollectTime, LinearLayout llChannelCode,
      LinearLayout llLastCollectTime, LinearLayout llPointName, LinearLayout llPointPosition,
      LinearLayout llSensorCode, LinearLayout llSensorTypeCode, LinearLayout llStatus,
      TextView pointName, TextView pointPosition, RelativeLayout rlAll, TextView sensorCode,
      TextView sensorTypeCode, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCode = channelCode;
    this.lastCollectTime = lastCollectTime;
    this.llChannelCode = llChannelCode;
    this.llLastCollectTime = llLastCollectTime;
    this.llPointName = llPointName;
    this.llPointPosition = llPointPosition;
    this.llSensorCode = llSensorCode;
    this.llSensorTypeCode = llSensorTypeCode;
    this.llStatus = llStatus;
    this.pointName = pointName;
    this.pointPosition = pointPosition;
    this.rlAll = rlAll;
    this.sensorCode = sensorCode;
    this.sensorTypeCode = sensorTypeCode;
    this.tvStatus = tvStatus;
  }

  /**
   * ItemListDeviceBindingImpl stores the value in mItem, marks it dirty and requests a rebind, so
   * the views update on the next binding pass, not inside this call.
   */
  public abstract void setItem(@Nullable DeviceListItemBean Item);

  @Nullable
  public DeviceListItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root only supplies layout parameters when attachToRoot is false. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<ItemListDeviceBinding>inflateInternal(inflater, R.layout.item_list_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListDeviceBinding>inflateInternal(inflater, R.layout.item_list_device, null, false, component);
  }

  public static ItemListDeviceBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from item_list_device, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so it relies on the layout id mapping to
    // this binding.
    return (ItemListDeviceBinding)bind(component, view, R.layout.item_list_device);
  }
}
