/*
 * Typed holder for the dialog_modify layout, exposing three AppCompatEditText inputs and two
 * TextViews as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The overloads differ only in parent, attach flag and binding component, and the
 * short forms supply DataBindingUtil's default component. The bind methods attach to an already
 * inflated dialog_modify view. The constructor parameter order sets the order a subclass must use
 * when it passes its mapped views.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class DialogModifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etSim;

  @NonNull
  public final TextView imeiName;

  @NonNull
  public final TextView tvImei;

  /**
   * Parameters run etName, etNumber, etSim, imeiName, tvImei, which is not the order the views sit
   * in the layout. A subclass has to match each cast to the parameter by position, or it will swap
   * the editable fields.
   */
  protected DialogModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, AppCompatEditText etNumber, AppCompatEditText etSim,
      TextView imeiName, TextView tvImei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNumber = etNumber;
    this.etSim = etSim;
    this.imeiName = imeiName;
    this.tvImei = tvImei;
  }

  @NonNull
  public static DialogModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here with the dialog_modify id; the component is forwarded
    // unchanged.
    return ViewDataBinding.<DialogModifyBinding>inflateInternal(inflater, R.layout.dialog_modify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and without attaching, the caller receives a detached root to add itself.
    return ViewDataBinding.<DialogModifyBinding>inflateInternal(inflater, R.layout.dialog_modify, null, false, component);
  }

  public static DialogModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the cast assumes a view from dialog_modify.
    return (DialogModifyBinding)bind(component, view, R.layout.dialog_modify);
  }
}
