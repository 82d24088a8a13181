/*
 * Binds the dialog_item_datetimerange layout, exposing two DateTextViews, startTime and endTime,
 * and a TextView param. The constructor takes them in the order endTime, param, startTime, not
 * start to end, so any subclass passing views by position must follow it. Inflation goes through
 * inflateInternal with R.layout.dialog_item_datetimerange, and bind wraps an existing view. The
 * one- and three-argument forms use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogItemDatetimerangeBinding extends ViewDataBinding {
  @NonNull
  public final DateTextView endTime;

  @NonNull
  public final TextView param;

  @NonNull
  public final DateTextView startTime;

  /**
   * Both date views share a type, so swapping the first and last arguments would still compile but
   * bind start and end to each other's views.
   */
  protected DialogItemDatetimerangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateTextView endTime, TextView param, DateTextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.param = param;
    this.startTime = startTime;
  }

  @NonNull
  public static DialogItemDatetimerangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemDatetimerangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemDatetimerangeBinding>inflateInternal(inflater, R.layout.dialog_item_datetimerange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemDatetimerangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemDatetimerangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogItemDatetimerangeBinding>inflateInternal(inflater, R.layout.dialog_item_datetimerange, null, false, component);
  }

  public static DialogItemDatetimerangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemDatetimerangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogItemDatetimerangeBinding)bind(component, view, R.layout.dialog_item_datetimerange);
  }
}
