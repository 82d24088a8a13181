/*
 * Holds final references to the device detail layout's debug button and container. A subclass
 * passes them in through the protected constructor after finding them in the inflated view tree.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_device_detail; FragmentDeviceDetailBindingImpl fills the fields.
 */
public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDebug;

  @NonNull
  public final RelativeLayout container;

  /**
   * _localFieldCount goes straight to the base class. The Impl passes 0 because it observes no
   * fields.
   */
  protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDebug, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDebug = btnDebug;
    this.container = container;
  }
}
