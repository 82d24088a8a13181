/*
 * Holds references to the twelve views of the item_list_control layout: a checkbox, four
 * DigitalText values for flow and valve, unit and label text views, a status text, a container and
 * a button. It declares no bound variable, so a caller sets view content directly through these
 * fields. The static inflate and bind overloads without a component look up the default binding
 * component and pass it to the overloads that take one, which inflate item_list_control or bind a
 * view already inflated from it.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.DigitalText;

public abstract class ItemListControlBinding extends ViewDataBinding {
  public final CheckBox checkbox;

  public final DigitalText flowMeasurements;

  public final DigitalText flowTheoreticalValue;

  public final TextView flowUnit;

  public final TextView measurementsName;

  public final RelativeLayout rlAll;

  public final TextView status;

  public final TextView theoreticalName;

  public final DigitalText valveMeasurements;

  public final DigitalText valveTheoreticalValue;

  public final TextView valveUnit;

  public final Button viewCondition;

  /**
   * The subclass casts each view out of its mapped bindings array in this parameter order, so
   * reordering parameters here means changing the casts there as well.
   */
  protected ItemListControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, DigitalText flowMeasurements, DigitalText flowTheoreticalValue,
      TextView flowUnit, TextView measurementsName, RelativeLayout rlAll, TextView status,
      TextView theoreticalName, DigitalText valveMeasurements, DigitalText valveTheoreticalValue,
      TextView valveUnit, Button viewCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.flowMeasurements = flowMeasurements;
    this.flowTheoreticalValue = flowTheoreticalValue;
    this.flowUnit = flowUnit;
    this.measurementsName = measurementsName;
    this.rlAll = rlAll;
    this.status = status;
    this.theoreticalName = theoreticalName;
    this.valveMeasurements = valveMeasurements;
    this.valveTheoreticalValue = valveTheoreticalValue;
    this.valveUnit = valveUnit;
    this.viewCondition = viewCondition;
  }

  public static ItemListControlBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListControlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListControlBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates item_list_control using the given component.
    return (ItemListControlBinding)ViewDataBinding.<ItemListControlBinding>inflateInternal(inflater, R.layout.item_list_control, null, false, component);
  }

  @Deprecated
  public static ItemListControlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemListControlBinding)ViewDataBinding.<ItemListControlBinding>inflateInternal(inflater, R.layout.item_list_control, root, attachToRoot, component);
  }

  public static ItemListControlBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListControlBinding bind(View view, Object component) {
    // Binds a view already inflated from item_list_control using the given component.
    return (ItemListControlBinding)bind(component, view, R.layout.item_list_control);
  }
}
