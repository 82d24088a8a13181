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

  @NonNull
  public static TitleListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TitleListStatusBinding>inflateInternal(inflater, R.layout.title_list_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TitleListStatusBinding bind(@NonNull View view) {
    return (TitleListStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_list_status);
  }
}
