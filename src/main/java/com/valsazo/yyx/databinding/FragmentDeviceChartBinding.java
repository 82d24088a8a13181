/*
 * Abstract binding for the fragment_device_chart layout that exposes a LineChart, an fft button, a
 * spinner, a progress bar and a spinner label. Overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take it as an Object. Those inflate or bind
 * fragment_device_chart. FragmentDeviceChartBindingImpl fills the five fields through the
 * protected constructor, in the order chart, fft, phySpinner, progress, spinnerName.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;

public abstract class FragmentDeviceChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final MaterialButton fft;

  @NonNull
  public final AppCompatSpinner phySpinner;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView spinnerName;

  protected FragmentDeviceChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, MaterialButton fft, AppCompatSpinner phySpinner, ProgressBar progress,
      TextView spinnerName) {
    // The observed-field count goes to the base class; the implementation class passes 0 because
    // this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.fft = fft;
    this.phySpinner = phySpinner;
    this.progress = progress;
    this.spinnerName = spinnerName;
  }

  @NonNull
  public static FragmentDeviceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_device_chart and returns the binding typed to this class.
    return ViewDataBinding.<FragmentDeviceChartBinding>inflateInternal(inflater, R.layout.fragment_device_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the inflated view detached.
    return ViewDataBinding.<FragmentDeviceChartBinding>inflateInternal(inflater, R.layout.fragment_device_chart, null, false, component);
  }

  public static FragmentDeviceChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDeviceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_device_chart.
    return (FragmentDeviceChartBinding)bind(component, view, R.layout.fragment_device_chart);
  }
}
