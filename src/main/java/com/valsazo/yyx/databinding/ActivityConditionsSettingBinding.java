/*
 * Exposes the seven views of activity_conditions_setting that the code references: two
 * MaterialButtons named cancel and save, two LinearLayouts, a TextView, a NumberPickerView and an
 * XRecyclerView. The static inflate and bind methods create the binding from the layout or from an
 * already inflated view. Each of them reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_conditions_setting, and a concrete subclass hands
 * the located views to the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityConditionsSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final LinearLayout llNp;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView note;

  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final XRecyclerView xrv;

  /**
   * Parameters follow the alphabetical field order. cancel and save share a type, as do llNp and
   * llOperation, so swapped arguments would compile yet bind the wrong view.
   */
  protected ActivityConditionsSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, LinearLayout llNp, LinearLayout llOperation,
      TextView note, NumberPickerView numberPicker, MaterialButton save, XRecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.llNp = llNp;
    this.llOperation = llOperation;
    this.note = note;
    this.numberPicker = numberPicker;
    this.save = save;
    this.xrv = xrv;
  }

  @NonNull
  public static ActivityConditionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may yield null when no default component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConditionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated root and receives the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityConditionsSettingBinding>inflateInternal(inflater, R.layout.activity_conditions_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConditionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityConditionsSettingBinding>inflateInternal(inflater, R.layout.activity_conditions_setting, null, false, component);
  }

  public static ActivityConditionsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConditionsSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_conditions_setting tree.
    return (ActivityConditionsSettingBinding)bind(component, view, R.layout.activity_conditions_setting);
  }
}
