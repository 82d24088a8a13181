/*
 * Exposes the device table layout's single view as a final field, set once through the protected
 * constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;

/**
 * Binding for fragment_device_table, whose root is the SmartTable. No variables.
 */
public abstract class FragmentDeviceTableBinding extends ViewDataBinding {
  @NonNull
  public final SmartTable table;

  /**
   * The subclass passes the table it cast from slot 0 of its mapped bindings.
   */
  protected FragmentDeviceTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.table = table;
  }
}
