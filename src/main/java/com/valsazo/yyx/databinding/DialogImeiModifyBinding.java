/*
 * Binds the dialog_imei_modify layout and exposes its AppCompatEditText as etDtuCode. All four
 * inflate overloads end in inflateInternal with R.layout.dialog_imei_modify, and bind wraps an
 * existing view with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogImeiModifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDtuCode;

  /**
   * Only the edit text is stored; the component and local field count go to ViewDataBinding
   * unchanged.
   */
  protected DialogImeiModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDtuCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDtuCode = etDtuCode;
  }

  @NonNull
  public static DialogImeiModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImeiModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with a null root,
    // nothing is attached whatever the flag says.
    return ViewDataBinding.<DialogImeiModifyBinding>inflateInternal(inflater, R.layout.dialog_imei_modify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImeiModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImeiModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImeiModifyBinding>inflateInternal(inflater, R.layout.dialog_imei_modify, null, false, component);
  }

  public static DialogImeiModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImeiModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImeiModifyBinding)bind(component, view, R.layout.dialog_imei_modify);
  }
}
