/*
 * Typed holder for the dialog_item_time layout, exposing a label TextView and a DateTextView as
 * final fields. The static inflate overloads all delegate to ViewDataBinding.inflateInternal with
 * the dialog_item_time layout id. They vary only in parent, attach flag and binding component, and
 * the short forms use DataBindingUtil's default component. The bind methods attach a binding to an
 * existing view of the same layout instead of inflating a new one.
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
import com.lanlevio.appframework.custom_view.DateTextView;

public abstract class DialogItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView param;

  @NonNull
  public final DateTextView time;

  /**
   * Subclasses pass the views in the order param, time; both references are final once set here.
   */
  protected DialogItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView param, DateTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.param = param;
    this.time = time;
  }

  @NonNull
  public static DialogItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, and the component argument reaches the library unchanged.
    return ViewDataBinding.<DialogItemTimeBinding>inflateInternal(inflater, R.layout.dialog_item_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller must attach it before it is shown.
    return ViewDataBinding.<DialogItemTimeBinding>inflateInternal(inflater, R.layout.dialog_item_time, null, false, component);
  }

  public static DialogItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for views from
    // dialog_item_time.
    return (DialogItemTimeBinding)bind(component, view, R.layout.dialog_item_time);
  }
}
