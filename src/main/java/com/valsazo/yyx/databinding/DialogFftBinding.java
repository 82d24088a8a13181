/*
 * Gives typed access to four views of the dialog_fft layout: a LineChart, two TextViews named fs
 * and f0, and a LinearLayout named llParam. The constructor receives them in the order chart, f0,
 * fs, llParam and stores each once. Every inflate overload reaches inflateInternal with
 * R.layout.dialog_fft, and bind wraps an already inflated view. Both fall back to
 * DataBindingUtil's default component when none is given.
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

import com.github.mikephil.charting.charts.LineChart;
import com.valsazo.yyx.R;

public abstract class DialogFftBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView f0;

  @NonNull
  public final TextView fs;

  @NonNull
  public final LinearLayout llParam;

  /**
   * Subclasses pass the views by position, so reordering these parameters would assign views to
   * the wrong fields.
   */
  protected DialogFftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, TextView f0, TextView fs, LinearLayout llParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.f0 = f0;
    this.fs = fs;
    this.llParam = llParam;
  }

  @NonNull
  public static DialogFftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFftBinding>inflateInternal(inflater, R.layout.dialog_fft, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree; attaching it is left to the caller.
    return ViewDataBinding.<DialogFftBinding>inflateInternal(inflater, R.layout.dialog_fft, null, false, component);
  }

  public static DialogFftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFftBinding)bind(component, view, R.layout.dialog_fft);
  }
}
