/*
 * Holds final references to the 22 views of the fragment_wind_pulsation layout, grouped into six
 * sections that each have a title TextView and a CardView. Four sections also carry a view pager
 * with a MagicIndicator, and two carry a LineChart. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The overloads
 * without a component forward to the component-taking ones using
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one once.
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
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.valsazo.yyx.R;
import com.valsazo.yyx.view.WrapContentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentWindPulsationBinding extends ViewDataBinding {
  /**
   * The six cards are the section containers; the same suffix links a card to its title text view
   * and to its chart or pager.
   */
  @NonNull
  public final CardView cardPulsationGust;

  @NonNull
  public final CardView cardPulsationTurbulence;

  @NonNull
  public final CardView cardPulsationTurbulenceIntegral;

  @NonNull
  public final CardView cardPulsationWindAngel;

  @NonNull
  public final CardView cardPulsationWindParameter;

  @NonNull
  public final CardView cardPulsationWindSpeed;

  /**
   * Only the gust and wind angel sections have a LineChart; the other four use a pager instead.
   */
  @NonNull
  public final LineChart chartWindPulsationGust;

  @NonNull
  public final LineChart chartWindPulsationWindAngel;

  /**
   * MagicIndicator comes from the magicindicator library; each one sits in the layout next to the
   * pager with the same suffix and is expected to be linked to it by the calling code.
   */
  @NonNull
  public final MagicIndicator magicIndicatorPulsationTurbulence;

  @NonNull
  public final MagicIndicator magicIndicatorPulsationTurbulenceIntegral;

  @NonNull
  public final MagicIndicator magicIndicatorPulsationWindParameter;

  @NonNull
  public final MagicIndicator magicIndicatorPulsationWindSpeed;

  /**
   * The titles of the six sections, one per card.
   */
  @NonNull
  public final TextView tvPulsationGust;

  @NonNull
  public final TextView tvPulsationTurbulence;

  @NonNull
  public final TextView tvPulsationTurbulenceIntegral;

  @NonNull
  public final TextView tvPulsationWindAngel;

  @NonNull
  public final TextView tvPulsationWindParameter;

  @NonNull
  public final TextView tvPulsationWindSpeed;

  /**
   * The pager field types differ: the turbulence and wind speed pagers are WrapContentViewPager,
   * while the turbulence integral and wind parameter pagers are plain ViewPager. If a widget type
   * changes in the layout, this field type and the cast in the subclass must change with it, or
   * binding fails with a ClassCastException.
   */
  @NonNull
  public final WrapContentViewPager vpPulsationTurbulence;

  @NonNull
  public final ViewPager vpPulsationTurbulenceIntegral;

  @NonNull
  public final ViewPager vpPulsationWindParameter;

  @NonNull
  public final WrapContentViewPager vpPulsationWindSpeed;

  protected FragmentWindPulsationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardPulsationGust, CardView cardPulsationTurbulence,
      CardView cardPulsationTurbulenceIntegral, CardView cardPulsationWindAngel,
      CardView cardPulsationWindParameter, CardView cardPulsationWindSpeed,
      LineChart chartWindPulsationGust, LineChart chartWindPulsationWindAngel,
      MagicIndicator magicIndicatorPulsationTurbulence,
      MagicIndicator magicIndicatorPulsationTurbulenceIntegral,
      MagicIndicator magicIndicatorPulsationWindParameter,
      MagicIndicator magicIndicatorPulsationWindSpeed, TextView tvPulsationGust,
      TextView tvPulsationTurbulence, TextView tvPulsationTurbulenceIntegral,
      TextView tvPulsationWindAngel, TextView tvPulsationWindParameter, TextView tvPulsationWindSpeed,
      WrapContentViewPager vpPulsationTurbulence, ViewPager vpPulsationTurbulenceIntegral,
      ViewPager vpPulsationWindParameter, WrapContentViewPager vpPulsationWindSpeed) {
    // The concrete subclass passes 0 observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPulsationGust = cardPulsationGust;
    this.cardPulsationTurbulence = cardPulsationTurbulence;
    this.cardPulsationTurbulenceIntegral = cardPulsationTurbulenceIntegral;
    this.cardPulsationWindAngel = cardPulsationWindAngel;
    this.cardPulsationWindParameter = cardPulsationWindParameter;
    this.cardPulsationWindSpeed = cardPulsationWindSpeed;
    this.chartWindPulsationGust = chartWindPulsationGust;
    this.chartWindPulsationWindAngel = chartWindPulsationWindAngel;
    this.magicIndicatorPulsationTurbulence = magicIndicatorPulsationTurbulence;
    this.magicIndicatorPulsationTurbulenceIntegral = magicIndicatorPulsationTurbulenceIntegral;
    this.magicIndicatorPulsationWindParameter = magicIndicatorPulsationWindParameter;
    this.magicIndicatorPulsationWindSpeed = magicIndicatorPulsationWindSpeed;
    this.tvPulsationGust = tvPulsationGust;
    this.tvPulsationTurbulence = tvPulsationTurbulence;
    this.tvPulsationTurbulenceIntegral = tvPulsationTurbulenceIntegral;
    this.tvPulsationWindAngel = tvPulsationWindAngel;
    this.tvPulsationWindParameter = tvPulsationWindParameter;
    this.tvPulsationWindSpeed = tvPulsationWindSpeed;
    this.vpPulsationTurbulence = vpPulsationTurbulence;
    this.vpPulsationTurbulenceIntegral = vpPulsationTurbulenceIntegral;
    this.vpPulsationWindParameter = vpPulsationWindParameter;
    this.vpPulsationWindSpeed = vpPulsationWindSpeed;
  }

  @NonNull
  public static FragmentWindPulsationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindPulsationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wind_pulsation and returns the binding registered
    // for that layout id.
    return ViewDataBinding.<FragmentWindPulsationBinding>inflateInternal(inflater, R.layout.fragment_wind_pulsation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWindPulsationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindPulsationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentWindPulsationBinding>inflateInternal(inflater, R.layout.fragment_wind_pulsation, null, false, component);
  }

  public static FragmentWindPulsationBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWindPulsationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_wind_pulsation layout.
    return (FragmentWindPulsationBinding)bind(component, view, R.layout.fragment_wind_pulsation);
  }
}
