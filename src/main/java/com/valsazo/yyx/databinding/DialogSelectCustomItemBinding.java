/*
 * Gives typed access to the ListView and TextView of the dialog_select_custom_item layout. The
 * static inflate overloads create the views from R.layout.dialog_select_custom_item, and bind
 * attaches to an existing view tree from that layout. Each overload lacking a component argument
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogSelectCustomItemBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvDialogSelectCustomItem;

  @NonNull
  public final TextView tvDialogSelectCustomItemChange;

  /**
   * Both views are found by the subclass and passed in; _localFieldCount tells ViewDataBinding how
   * many observable fields that subclass watches.
   */
  protected DialogSelectCustomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView lvDialogSelectCustomItem,
      TextView tvDialogSelectCustomItemChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDialogSelectCustomItem = lvDialogSelectCustomItem;
    this.tvDialogSelectCustomItemChange = tvDialogSelectCustomItemChange;
  }

  @NonNull
  public static DialogSelectCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCustomItemBinding>inflateInternal(inflater, R.layout.dialog_select_custom_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root view is not yet in any
    // container.
    return ViewDataBinding.<DialogSelectCustomItemBinding>inflateInternal(inflater, R.layout.dialog_select_custom_item, null, false, component);
  }

  public static DialogSelectCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCustomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view; the cast assumes it is this
    // type.
    return (DialogSelectCustomItemBinding)bind(component, view, R.layout.dialog_select_custom_item);
  }
}
