/*
 * Holds final references to the five views of the flow chart layout: a LineChart, the dateLayout
 * LinearLayout, the start and end DateTextViews and the tvNoData TextView. All are set once
 * through the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lanlevio.appframework.custom_view.DateTextView;

/**
 * Binding for fragment_flow_chart; FragmentFlowChartBindingImpl fills the fields.
 */
public abstract class FragmentFlowChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final DateTextView endTime;

  @NonNull
  public final DateTextView startTime;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters arrive in alphabetical order, not layout order, so the subclass must match each
   * slot to the right argument.
   */
  protected FragmentFlowChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, LinearLayout dateLayout, DateTextView endTime, DateTextView startTime, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.dateLayout = dateLayout;
    this.endTime = endTime;
    this.startTime = startTime;
    this.tvNoData = tvNoData;
  }
}
