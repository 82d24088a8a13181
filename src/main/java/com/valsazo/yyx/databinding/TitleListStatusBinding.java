package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;

/**
 * Binding for a title_list_status row: a DTU's name and code, and its status text (tvStatus), which
 * the adapter writes.
 */
public abstract class TitleListStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected DeviceStatusBean mItem;

  protected TitleListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable DeviceStatusBean item);

  @Nullable
  public DeviceStatusBean getItem() {
    return mItem;
  }
}
