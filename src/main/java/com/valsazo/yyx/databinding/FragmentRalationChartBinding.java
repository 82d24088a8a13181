/*
 * Binds the fragment_ralation_chart layout, which holds three spinners, a switch, a progress bar,
 * a NestedScrollView and two LinearLayouts, to public final fields. Callers create it with an
 * inflate or bind factory and then reach each control by its field. All factories forward to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_ralation_chart, and the short
 * forms add the default component. A subclass locates the views and passes them to the protected
 * constructor in field order.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

/**
 * A view Binding class for the root view of fragment_ralation_chart.xml.
 *
 * <p>This class provides direct access to views that have IDs in the corresponding layout.</p>
 *
 * <p>Generated Binding classes should not be edited directly.</p>
 */
public abstract class FragmentRalationChartBinding extends ViewDataBinding {
  /**
   * container and llSpinner are both LinearLayouts, so only their position in the constructor
   * tells them apart.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * startSpinner, endSpinner and intervalSpinner share one type. Swapping any two in the
   * constructor would compile but bind the wrong field; none has an adapter here.
   */
  @NonNull
  public final AppCompatSpinner endSpinner;

  @NonNull
  public final AppCompatSpinner intervalSpinner;

  @NonNull
  public final LinearLayout llSpinner;

  /**
   * Its visibility is not managed here; the code that loads the chart must show and hide it.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * A NestedScrollView that holds scrollable content; it is stored only.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatSpinner startSpinner;

  /**
   * A SwitchCompat toggle; its state listener must be attached by the caller.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Views are passed alphabetically by field name: container, endSpinner, intervalSpinner,
   * llSpinner, progress, scroll, startSpinner, switchBtn.
   */
  protected FragmentRalationChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatSpinner endSpinner,
      AppCompatSpinner intervalSpinner, LinearLayout llSpinner, ProgressBar progress,
      NestedScrollView scroll, AppCompatSpinner startSpinner, SwitchCompat switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endSpinner = endSpinner;
    this.intervalSpinner = intervalSpinner;
    this.llSpinner = llSpinner;
    this.progress = progress;
    this.scroll = scroll;
    this.startSpinner = startSpinner;
    this.switchBtn = switchBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and root may be null.
   */
  @NonNull
  public static FragmentRalationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRalationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with this layout's id.
    return ViewDataBinding.<FragmentRalationChartBinding>inflateInternal(inflater, R.layout.fragment_ralation_chart, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent.
   */
  @NonNull
  public static FragmentRalationChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRalationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRalationChartBinding>inflateInternal(inflater, R.layout.fragment_ralation_chart, null, false, component);
  }

  /**
   * The view must already be the root of this layout.
   */
  @NonNull
  public static FragmentRalationChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentRalationChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that bind returns to this class.
    return (FragmentRalationChartBinding)bind(component, view, R.layout.fragment_ralation_chart);
  }
}
