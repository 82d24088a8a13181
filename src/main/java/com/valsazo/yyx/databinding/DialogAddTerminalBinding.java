/*
 * Declares three AppCompatEditText fields, etImei, etNumber and etSim, for the dialog_add_terminal
 * layout on top of ViewDataBinding. Callers get an instance through inflate, which inflates
 * R.layout.dialog_add_terminal through ViewDataBinding, or through bind on a view already inflated
 * from that layout. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * DialogAddTerminalBindingImpl passes the field values in this constructor's parameter order,
 * which differs from the layout's slot order.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogAddTerminalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etImei;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etSim;

  protected DialogAddTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etImei, AppCompatEditText etNumber, AppCompatEditText etSim) {
    // _localFieldCount is the number of observed fields; DialogAddTerminalBindingImpl passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etImei = etImei;
    this.etNumber = etNumber;
    this.etSim = etSim;
  }

  @NonNull
  public static DialogAddTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; component is passed on to
    // the binding for binding adapters.
    return ViewDataBinding.<DialogAddTerminalBinding>inflateInternal(inflater, R.layout.dialog_add_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogAddTerminalBinding>inflateInternal(inflater, R.layout.dialog_add_terminal, null, false, component);
  }

  public static DialogAddTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_add_terminal layout.
    return (DialogAddTerminalBinding)bind(component, view, R.layout.dialog_add_terminal);
  }
}
