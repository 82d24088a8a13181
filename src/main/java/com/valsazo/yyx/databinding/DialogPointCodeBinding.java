/*
 * Typed holder for the dialog_point_code layout, exposing its single AppCompatEditText as a final
 * field. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the overloads differ only in parent, attach flag and binding component. The forms
 * without a component use DataBindingUtil's default. The bind methods wrap a view already inflated
 * from the same layout instead of creating one.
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

public abstract class DialogPointCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPointName;

  /**
   * The only view reference comes in from a subclass that resolved it from the inflated tree; it
   * is final thereafter.
   */
  protected DialogPointCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPointName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPointName = etPointName;
  }

  @NonNull
  public static DialogPointCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the component is forwarded unchanged.
    return ViewDataBinding.<DialogPointCodeBinding>inflateInternal(inflater, R.layout.dialog_point_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogPointCodeBinding>inflateInternal(inflater, R.layout.dialog_point_code, null, false, component);
  }

  public static DialogPointCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_point_code, because that id
    // chooses the binding class.
    return (DialogPointCodeBinding)bind(component, view, R.layout.dialog_point_code);
  }
}
