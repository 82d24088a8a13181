/*
 * Gives typed access to the fragment_beidou_real_time layout's views: two LineChart views from the
 * MPAndroidChart library, a spinner with its label TextView, and a ProgressBar. The inflate
 * overloads create the views from R.layout.fragment_beidou_real_time, and the bind overloads wrap
 * a view tree already built from it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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
import com.valsazo.yyx.R;

public abstract class FragmentBeidouRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart originChart;

  @NonNull
  public final AppCompatSpinner phySpinner;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView spinnerName;

  /**
   * The subclass finds the five views and passes them in as lineChart, originChart, phySpinner,
   * progress, spinnerName; each is kept in a public final field.
   */
  protected FragmentBeidouRealTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, LineChart originChart,
      AppCompatSpinner phySpinner, ProgressBar progress, TextView spinnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.originChart = originChart;
    this.phySpinner = phySpinner;
    this.progress = progress;
    this.spinnerName = spinnerName;
  }

  @NonNull
  public static FragmentBeidouRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater: true adds the view to root, false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeidouRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeidouRealTimeBinding>inflateInternal(inflater, R.layout.fragment_beidou_real_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeidouRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeidouRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the root element are not resolved against a
    // container.
    return ViewDataBinding.<FragmentBeidouRealTimeBinding>inflateInternal(inflater, R.layout.fragment_beidou_real_time, null, false, component);
  }

  public static FragmentBeidouRealTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeidouRealTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class created for the view; the cast assumes it is this one.
    return (FragmentBeidouRealTimeBinding)bind(component, view, R.layout.fragment_beidou_real_time);
  }
}
