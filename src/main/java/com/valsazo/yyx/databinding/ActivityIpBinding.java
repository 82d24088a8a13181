/*
 * Abstract binding with no view fields or variables; its constructor only forwards its three
 * arguments to ViewDataBinding.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityIpBinding extends ViewDataBinding {
  protected ActivityIpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
