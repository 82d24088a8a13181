package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.valsazo.yyx.R;

/**
 * Binding for fragment_device_table, whose root is the SmartTable. No variables.
 */
public abstract class FragmentDeviceTableBinding extends ViewDataBinding {
  @NonNull
  public final SmartTable table;

  protected FragmentDeviceTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
  }

  @NonNull
  public static FragmentDeviceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDeviceTableBinding>inflateInternal(inflater, R.layout.fragment_device_table, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDeviceTableBinding>inflateInternal(inflater, R.layout.fragment_device_table, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceTableBinding bind(@NonNull View view) {
    return (FragmentDeviceTableBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_device_table);
  }
}
