/*
 * Data binding base for item_title_monitor_menu that exposes one TextView, tvItemMonitorMenu, and
 * declares no variables. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout's ID, using DataBindingUtil's default component unless one is passed. The bind overloads
 * wrap an existing view from the same layout through ViewDataBinding.bind.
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

public abstract class ItemTitleMonitorMenuBinding extends ViewDataBinding {
  /**
   * This is the only view exposed, and no variables are declared, so callers set its text
   * directly.
   */
  @NonNull
  public final TextView tvItemMonitorMenu;

  protected ItemTitleMonitorMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemMonitorMenu) {
    // The component, root and field count go to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemMonitorMenu = tvItemMonitorMenu;
  }

  @NonNull
  public static ItemTitleMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here ties this call to item_title_monitor_menu, and the result is cast
    // to this binding type.
    return ViewDataBinding.<ItemTitleMonitorMenuBinding>inflateInternal(inflater, R.layout.item_title_monitor_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleMonitorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<ItemTitleMonitorMenuBinding>inflateInternal(inflater, R.layout.item_title_monitor_menu, null, false, component);
  }

  public static ItemTitleMonitorMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleMonitorMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from item_title_monitor_menu.
    return (ItemTitleMonitorMenuBinding)bind(component, view, R.layout.item_title_monitor_menu);
  }
}
