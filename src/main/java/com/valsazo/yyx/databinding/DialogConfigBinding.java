/*
 * Gives typed access to the dialog_config layout's module TextView and its SmartTable. Callers get
 * an instance through one of four inflate overloads, which all reach inflateInternal with
 * R.layout.dialog_config, or through bind for a view already in the hierarchy. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class DialogConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView module;

  @NonNull
  public final SmartTable table;

  /**
   * Both view fields are final and set here once, so a binding always refers to the views of the
   * tree it was built from.
   */
  protected DialogConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView module, SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.module = module;
    this.table = table;
  }

  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigBinding>inflateInternal(inflater, R.layout.dialog_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and its layout attributes
    // that depend on a parent are not applied.
    return ViewDataBinding.<DialogConfigBinding>inflateInternal(inflater, R.layout.dialog_config, null, false, component);
  }

  public static DialogConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfigBinding)bind(component, view, R.layout.dialog_config);
  }
}
