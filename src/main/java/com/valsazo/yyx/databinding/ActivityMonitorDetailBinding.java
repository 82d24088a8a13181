package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.appframework.custom_view.DropDownMenu;
import com.valsazo.yyx.R;

/**
 * Binding for activity_monitor_detail, whose root is the drop-down menu. No variables.
 */
public abstract class ActivityMonitorDetailBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  protected ActivityMonitorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
  }

  @NonNull
  public static ActivityMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMonitorDetailBinding>inflateInternal(inflater, R.layout.activity_monitor_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMonitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMonitorDetailBinding>inflateInternal(inflater, R.layout.activity_monitor_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMonitorDetailBinding bind(@NonNull View view) {
    return (ActivityMonitorDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_monitor_detail);
  }
}
