/*
 * Exposes the screen's DropDownMenu as a public final field. The constructor stores the menu it is
 * given and passes its other three arguments to ViewDataBinding.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.appframework.custom_view.DropDownMenu;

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
}
