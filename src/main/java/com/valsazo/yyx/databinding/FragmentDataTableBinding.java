/*
 * Abstract binding for the fragment_data_table layout that exposes a note label, a point name
 * label, a point spinner and a SmartTable. Overloads without a component take DataBindingUtil's
 * default component and forward to the overloads that accept it as an Object. Those inflate or
 * bind fragment_data_table, and a subclass passes the four views to the protected constructor in
 * the order note, pointName, pointSpinner, table.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.valsazo.yyx.R;

public abstract class FragmentDataTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView note;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final AppCompatSpinner pointSpinner;

  @NonNull
  public final SmartTable table;

  protected FragmentDataTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView note, TextView pointName, AppCompatSpinner pointSpinner, SmartTable table) {
    // Hands the component, the root and the observed-field count to the base class before storing
    // the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.pointName = pointName;
    this.pointSpinner = pointSpinner;
    this.table = table;
  }

  @NonNull
  public static FragmentDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the root and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_data_table and returns the binding cast to this class; attachToRoot true
    // adds the view to root.
    return ViewDataBinding.<FragmentDataTableBinding>inflateInternal(inflater, R.layout.fragment_data_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentDataTableBinding>inflateInternal(inflater, R.layout.fragment_data_table, null, false, component);
  }

  public static FragmentDataTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDataTableBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from fragment_data_table; the cast depends on that
    // layout.
    return (FragmentDataTableBinding)bind(component, view, R.layout.fragment_data_table);
  }
}
