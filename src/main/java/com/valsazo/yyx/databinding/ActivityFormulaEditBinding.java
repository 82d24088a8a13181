/*
 * Gives typed access to the twelve views of the activity_formula_edit layout: eight TextViews, one
 * LinearLayout and four RelativeLayouts. The inflate overloads build the tree from
 * R.layout.activity_formula_edit via ViewDataBinding.inflateInternal, while the bind overloads
 * wrap an existing tree. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking variants. The concrete
 * subclass casts each view out of the mapped bindings array and passes all twelve, in alphabetical
 * field order, to the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class ActivityFormulaEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView formula;

  @NonNull
  public final TextView formulaName;

  @NonNull
  public final TextView formulaNameName;

  @NonNull
  public final TextView formulaNameValue;

  @NonNull
  public final LinearLayout paramContainer;

  @NonNull
  public final TextView paramName;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlFormula;

  @NonNull
  public final RelativeLayout rlFormulaName;

  @NonNull
  public final RelativeLayout rlParam;

  /**
   * Assignment is purely positional, and eight of the parameters are TextViews, so swapping two
   * arguments in the subclass call still compiles but binds the wrong views. For example, the
   * subclass must pass element 3 first as channel and element 2 second as channelName.
   */
  protected ActivityFormulaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channel, TextView channelName, TextView formula, TextView formulaName,
      TextView formulaNameName, TextView formulaNameValue, LinearLayout paramContainer,
      TextView paramName, RelativeLayout rlChannel, RelativeLayout rlFormula,
      RelativeLayout rlFormulaName, RelativeLayout rlParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.channelName = channelName;
    this.formula = formula;
    this.formulaName = formulaName;
    this.formulaNameName = formulaNameName;
    this.formulaNameValue = formulaNameValue;
    this.paramContainer = paramContainer;
    this.paramName = paramName;
    this.rlChannel = rlChannel;
    this.rlFormula = rlFormula;
    this.rlFormulaName = rlFormulaName;
    // Every field is final and set exactly once here; changing a view's visibility or text later
    // goes through these references, never through reassignment.
    this.rlParam = rlParam;
  }

  @NonNull
  public static ActivityFormulaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A fresh tree is inflated on each call, so each binding holds its own set of twelve views.
    return ViewDataBinding.<ActivityFormulaEditBinding>inflateInternal(inflater, R.layout.activity_formula_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormulaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormulaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root has no parent, so the caller must attach it, for example as activity content,
    // before it is laid out.
    return ViewDataBinding.<ActivityFormulaEditBinding>inflateInternal(inflater, R.layout.activity_formula_edit, null, false, component);
  }

  public static ActivityFormulaEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormulaEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.activity_formula_edit selects the binding class, so the cast only
    // succeeds for views inflated from that layout.
    return (ActivityFormulaEditBinding)bind(component, view, R.layout.activity_formula_edit);
  }
}
