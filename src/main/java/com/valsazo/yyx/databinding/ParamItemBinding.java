/*
 * Exposes the layout's AppCompatEditText as param and its TextView as paramName, both final and
 * set once by the constructor. A subclass locates the views and must pass them in that order, edit
 * text first.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for param_item: a formula parameter's name and its value.
 */
public abstract class ParamItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText param;

  @NonNull
  public final TextView paramName;

  protected ParamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText param, TextView paramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.param = param;
    this.paramName = paramName;
  }
}
