/*
 * Holds typed references to fourteen views of the fragment_wind_average layout: two AAChartView
 * charts, two LineChart charts, four CardView containers, one LinearLayout and five TextView
 * labels. The references are public final fields written once by the protected constructor, so
 * they live as long as the binding. The inflate overloads create the binding by inflating the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap an existing view tree
 * inflated from the same layout. Overloads without a component delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.valsazo.yyx.R;

public abstract class FragmentWindAverageBinding extends ViewDataBinding {
  @NonNull
  public final AAChartView aaChartRoseDirection;

  @NonNull
  public final AAChartView aaChartRoseSpeed;

  @NonNull
  public final CardView cardWindComplex;

  @NonNull
  public final CardView cardWindComplex3d;

  @NonNull
  public final CardView cardWindDirectionRose;

  @NonNull
  public final CardView cardWindSpeedRose;

  @NonNull
  public final LineChart chartWindComplex;

  @NonNull
  public final LineChart chartWindExtreme;

  @NonNull
  public final LinearLayout llSpeedDirection;

  @NonNull
  public final TextView tvWindComplex;

  @NonNull
  public final TextView tvWindComplex3d;

  @NonNull
  public final TextView tvWindDirectionRose;

  @NonNull
  public final TextView tvWindExtreme;

  @NonNull
  public final TextView tvWindSpeedRose;

  /**
   * The fourteen views are passed in alphabetical field order, and each argument is assigned to
   * the field in the same position. A caller must keep that order, because swapping two views of
   * the same type, such as the two AAChartView parameters, would still compile.
   */
  protected FragmentWindAverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView aaChartRoseDirection, AAChartView aaChartRoseSpeed, CardView cardWindComplex,
      CardView cardWindComplex3d, CardView cardWindDirectionRose, CardView cardWindSpeedRose,
      LineChart chartWindComplex, LineChart chartWindExtreme, LinearLayout llSpeedDirection,
      TextView tvWindComplex, TextView tvWindComplex3d, TextView tvWindDirectionRose,
      TextView tvWindExtreme, TextView tvWindSpeedRose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartRoseDirection = aaChartRoseDirection;
    this.aaChartRoseSpeed = aaChartRoseSpeed;
    this.cardWindComplex = cardWindComplex;
    this.cardWindComplex3d = cardWindComplex3d;
    this.cardWindDirectionRose = cardWindDirectionRose;
    this.cardWindSpeedRose = cardWindSpeedRose;
    this.chartWindComplex = chartWindComplex;
    this.chartWindExtreme = chartWindExtreme;
    this.llSpeedDirection = llSpeedDirection;
    this.tvWindComplex = tvWindComplex;
    this.tvWindComplex3d = tvWindComplex3d;
    this.tvWindDirectionRose = tvWindDirectionRose;
    this.tvWindExtreme = tvWindExtreme;
    this.tvWindSpeedRose = tvWindSpeedRose;
  }

  @NonNull
  public static FragmentWindAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters, or nothing when it is null.
    return ViewDataBinding.<FragmentWindAverageBinding>inflateInternal(inflater, R.layout.fragment_wind_average, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWindAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWindAverageBinding>inflateInternal(inflater, R.layout.fragment_wind_average, null, false, component);
  }

  public static FragmentWindAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWindAverageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the binder builds for view, and the cast narrows
    // the result to this type.
    return (FragmentWindAverageBinding)bind(component, view, R.layout.fragment_wind_average);
  }
}
