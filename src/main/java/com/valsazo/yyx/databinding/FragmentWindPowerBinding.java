/*
 * Holds final references to the twelve views of the fragment_wind_power layout: four sets, each
 * with a title TextView, a CardView and a LineChart, all sharing the suffix 1 to 4. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. The overloads without a component
 * forward to the component-taking ones with DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them to the protected constructor, which stores them once;
 * no field is reassigned afterwards.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valsazo.yyx.R;

public abstract class FragmentWindPowerBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a binding instance always
   * refers to the views found when it was built; the numeric suffix groups a card, a chart and a
   * text view under the same number.
   */
  @NonNull
  public final CardView cardWindShockType1;

  @NonNull
  public final CardView cardWindShockType2;

  @NonNull
  public final CardView cardWindShockType3;

  @NonNull
  public final CardView cardWindShockType4;

  @NonNull
  public final LineChart chartWindShockType1;

  @NonNull
  public final LineChart chartWindShockType2;

  @NonNull
  public final LineChart chartWindShockType3;

  @NonNull
  public final LineChart chartWindShockType4;

  @NonNull
  public final TextView tvWindShockType1;

  @NonNull
  public final TextView tvWindShockType2;

  @NonNull
  public final TextView tvWindShockType3;

  @NonNull
  public final TextView tvWindShockType4;

  protected FragmentWindPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardWindShockType1, CardView cardWindShockType2, CardView cardWindShockType3,
      CardView cardWindShockType4, LineChart chartWindShockType1, LineChart chartWindShockType2,
      LineChart chartWindShockType3, LineChart chartWindShockType4, TextView tvWindShockType1,
      TextView tvWindShockType2, TextView tvWindShockType3, TextView tvWindShockType4) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields; the concrete subclass passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWindShockType1 = cardWindShockType1;
    this.cardWindShockType2 = cardWindShockType2;
    this.cardWindShockType3 = cardWindShockType3;
    this.cardWindShockType4 = cardWindShockType4;
    this.chartWindShockType1 = chartWindShockType1;
    this.chartWindShockType2 = chartWindShockType2;
    this.chartWindShockType3 = chartWindShockType3;
    this.chartWindShockType4 = chartWindShockType4;
    this.tvWindShockType1 = tvWindShockType1;
    this.tvWindShockType2 = tvWindShockType2;
    this.tvWindShockType3 = tvWindShockType3;
    this.tvWindShockType4 = tvWindShockType4;
  }

  @NonNull
  public static FragmentWindPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters, and the caller attaches the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wind_power and returns the binding created for
    // that layout id, so the cast-free generic return relies on the layout id matching this class.
    return ViewDataBinding.<FragmentWindPowerBinding>inflateInternal(inflater, R.layout.fragment_wind_power, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWindPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentWindPowerBinding>inflateInternal(inflater, R.layout.fragment_wind_power, null, false, component);
  }

  public static FragmentWindPowerBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a fragment's own inflater
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWindPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id; the cast succeeds only when view is the
    // root of a fragment_wind_power layout.
    return (FragmentWindPowerBinding)bind(component, view, R.layout.fragment_wind_power);
  }
}
