/*
 * Abstract binding for the fragment_data_chart layout that exposes a single LineChart. Overloads
 * without a component use DataBindingUtil's default component and delegate to the overloads that
 * take it as an Object. Those inflate or bind fragment_data_chart, and a subclass sets the chart
 * field through the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valsazo.yyx.R;

public abstract class FragmentDataChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  protected FragmentDataChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart) {
    // The local field count goes to the base binding before the chart is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static FragmentDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_data_chart under root and returns the binding typed to
    // this class.
    return ViewDataBinding.<FragmentDataChartBinding>inflateInternal(inflater, R.layout.fragment_data_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the caller places the root view.
    return ViewDataBinding.<FragmentDataChartBinding>inflateInternal(inflater, R.layout.fragment_data_chart, null, false, component);
  }

  public static FragmentDataChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDataChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_data_chart.
    return (FragmentDataChartBinding)bind(component, view, R.layout.fragment_data_chart);
  }
}
