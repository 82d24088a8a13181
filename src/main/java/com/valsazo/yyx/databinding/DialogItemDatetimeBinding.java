/*
 * Binds the dialog_item_datetime layout, exposing a DateTextView dateTime and a TextView param,
 * each stored once by the constructor. The inflate overloads and bind all resolve through
 * ViewDataBinding with R.layout.dialog_item_datetime. They use DataBindingUtil's default component
 * when the caller gives none.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.DateTextView;

public abstract class DialogItemDatetimeBinding extends ViewDataBinding {
  @NonNull
  public final DateTextView dateTime;

  @NonNull
  public final TextView param;

  /**
   * Fields are set from arguments in parameter order, dateTime then param, so subclasses must pass
   * the views in that order.
   */
  protected DialogItemDatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTextView dateTime, TextView param) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.param = param;
  }

  @NonNull
  public static DialogItemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemDatetimeBinding>inflateInternal(inflater, R.layout.dialog_item_datetime, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built detached, ready to be added by the caller.
    return ViewDataBinding.<DialogItemDatetimeBinding>inflateInternal(inflater, R.layout.dialog_item_datetime, null, false, component);
  }

  public static DialogItemDatetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemDatetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_item_datetime, which the layout id passed to the
    // base bind identifies.
    return (DialogItemDatetimeBinding)bind(component, view, R.layout.dialog_item_datetime);
  }
}
