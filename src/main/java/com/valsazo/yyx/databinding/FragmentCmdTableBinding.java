/*
 * Abstract binding for the fragment_cmd_table layout that exposes a MaterialButton and a
 * SmartTable. Component-free overloads fill in DataBindingUtil's default component and forward to
 * the overloads that take it as an Object. Those call inflateInternal or bind with the layout id,
 * and a subclass passes the two views into the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;

public abstract class FragmentCmdTableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton install;

  @NonNull
  public final SmartTable table;

  protected FragmentCmdTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton install, SmartTable table) {
    // The local field count is passed straight through to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.install = install;
    this.table = table;
  }

  @NonNull
  public static FragmentCmdTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCmdTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed as this class.
    return ViewDataBinding.<FragmentCmdTableBinding>inflateInternal(inflater, R.layout.fragment_cmd_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCmdTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCmdTableBinding>inflateInternal(inflater, R.layout.fragment_cmd_table, null, false, component);
  }

  public static FragmentCmdTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCmdTableBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or builds a binding for a view already inflated from fragment_cmd_table; the
    // cast assumes that layout.
    return (FragmentCmdTableBinding)bind(component, view, R.layout.fragment_cmd_table);
  }
}
