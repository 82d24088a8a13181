/*
 * Gives typed access to the single edit text of the dialog_point_position layout. Its static
 * inflate and bind factories create or attach a binding through ViewDataBinding with
 * R.layout.dialog_point_position. Overloads without a component pass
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

public abstract class DialogPointPositionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPointPosition;

  /**
   * The subclass finds the edit text and passes it in; _localFieldCount is how many observable
   * fields that subclass tracks.
   */
  protected DialogPointPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPointPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPointPosition = etPointPosition;
  }

  @NonNull
  public static DialogPointPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointPositionBinding>inflateInternal(inflater, R.layout.dialog_point_position, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<DialogPointPositionBinding>inflateInternal(inflater, R.layout.dialog_point_position, null, false, component);
  }

  public static DialogPointPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (DialogPointPositionBinding)bind(component, view, R.layout.dialog_point_position);
  }
}
