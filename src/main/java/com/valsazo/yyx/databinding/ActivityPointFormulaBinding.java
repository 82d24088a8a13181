/*
 * Exposes typed handles to twelve views of the activity_point_formula layout, plus static
 * factories that produce them. The inflate overloads inflate the layout, with the default binding
 * component or a given one, optionally under a parent. bind wraps a view that is already inflated.
 * The fields are set once by the constructor and never change afterwards.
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

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView;

public abstract class ActivityPointFormulaBinding extends ViewDataBinding {
  @NonNull
  public final TextView decimal;

  @NonNull
  public final TextView formula;

  @NonNull
  public final TextView intermediateVariable;

  @NonNull
  public final LinearLayout llDecimal;

  @NonNull
  public final LinearLayout llFormula;

  @NonNull
  public final LinearLayout llIntermediateVariable;

  @NonNull
  public final LinearLayout llPointName;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TabLayout phyTab;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final XRecyclerView rvParams;

  @NonNull
  public final TextView unit;

  /**
   * Assigns each view in parameter order; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityPointFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decimal, TextView formula, TextView intermediateVariable, LinearLayout llDecimal,
      LinearLayout llFormula, LinearLayout llIntermediateVariable, LinearLayout llPointName,
      LinearLayout llUnit, TabLayout phyTab, TextView pointName, XRecyclerView rvParams,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decimal = decimal;
    this.formula = formula;
    this.intermediateVariable = intermediateVariable;
    this.llDecimal = llDecimal;
    this.llFormula = llFormula;
    this.llIntermediateVariable = llIntermediateVariable;
    this.llPointName = llPointName;
    this.llUnit = llUnit;
    this.phyTab = phyTab;
    this.pointName = pointName;
    this.rvParams = rvParams;
    this.unit = unit;
  }

  @NonNull
  public static ActivityPointFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_point_formula through the base class. The result joins root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityPointFormulaBinding>inflateInternal(inflater, R.layout.activity_point_formula, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointFormulaBinding>inflateInternal(inflater, R.layout.activity_point_formula, null, false, component);
  }

  public static ActivityPointFormulaBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the base class using this layout's ID and casts the result to this type.
    return (ActivityPointFormulaBinding)bind(component, view, R.layout.activity_point_formula);
  }
}
