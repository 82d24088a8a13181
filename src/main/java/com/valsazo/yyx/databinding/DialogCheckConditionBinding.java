/*
 * Exposes three views of the dialog_check_condition layout, a TextView dtu, a MyGridView grid and
 * a SmartTable table, as final fields set once by the constructor. The four inflate overloads all
 * resolve to inflateInternal with R.layout.dialog_check_condition. They differ only in whether a
 * parent and attach flag are given and whether the default data binding component is used. bind
 * wraps a view inflated elsewhere and casts the base class's result.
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

import com.bin.david.form.core.SmartTable;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.MyGridView;

public abstract class DialogCheckConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dtu;

  @NonNull
  public final MyGridView grid;

  @NonNull
  public final SmartTable table;

  protected DialogCheckConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dtu, MyGridView grid, SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtu = dtu;
    this.grid = grid;
    this.table = table;
  }

  @NonNull
  public static DialogCheckConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes through to the inflation, so with a non-null root and true the new tree
    // is added to root before the binding is returned.
    return ViewDataBinding.<DialogCheckConditionBinding>inflateInternal(inflater, R.layout.dialog_check_condition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCheckConditionBinding>inflateInternal(inflater, R.layout.dialog_check_condition, null, false, component);
  }

  public static DialogCheckConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding implementation to build for this view,
    // which is then narrowed to this type.
    return (DialogCheckConditionBinding)bind(component, view, R.layout.dialog_check_condition);
  }
}
