/*
 * Declares the abstract binding for the activity_shock layout, holding final references to 24 of
 * its views and one bindable ProxyClick variable. The static inflate and bind overloads pass
 * R.layout.activity_shock to ViewDataBinding. ViewDataBinding then builds the concrete binding
 * registered for that layout, which calls the protected constructor with the views it found.
 * Callers read views through the public fields and attach a click handler through setClick, which
 * the concrete subclass implements.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.shock.ShockActivity;
import com.lanlevio.appframework.custom_view.DateTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityShockBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final. It is assigned once in the constructor from the views
   * the subclass located, so it never changes for the life of this binding.
   */
  @NonNull
  public final AAChartView aaChartShockWindSd;

  @NonNull
  public final MaterialButton btGroup;

  @NonNull
  public final CardView cardShockAccelerated;

  @NonNull
  public final CardView cardShockEnergy;

  @NonNull
  public final CardView cardShockPowerSpectrum;

  @NonNull
  public final CardView cardWindDirectionRose;

  @NonNull
  public final LineChart chartShockAccelerated;

  @NonNull
  public final LineChart chartShockEnergy;

  @NonNull
  public final LineChart chartShockPowerSpectrum;

  @NonNull
  public final MagicIndicator magicIndicatorHead;

  @NonNull
  public final MagicIndicator magicIndicatorXiHuang;

  @NonNull
  public final DateTextView timePickerEndSh;

  @NonNull
  public final DateTextView timePickerStartSh;

  @NonNull
  public final TextView tvAccelerated;

  @NonNull
  public final TextView tvBridgeAngel;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvModulus;

  @NonNull
  public final TextView tvPowerSpectrum;

  @NonNull
  public final TextView tvWindSpeedDirection;

  @NonNull
  public final TextView tvXiHuang;

  @NonNull
  public final View viewLevel;

  @NonNull
  public final ViewPager vpHead;

  @NonNull
  public final ViewPager vpXiHuang;

  /**
   * The click handler is null until setClick is called. Subclasses write it in setClick and read
   * it when a bound view is clicked, and getClick returns whatever was last stored.
   */
  @Bindable
  protected ShockActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The arguments must
   * arrive in this exact order, because each one is assigned to the field of the same name with no
   * checking.
   */
  protected ActivityShockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView aaChartShockWindSd, MaterialButton btGroup, CardView cardShockAccelerated,
      CardView cardShockEnergy, CardView cardShockPowerSpectrum, CardView cardWindDirectionRose,
      LineChart chartShockAccelerated, LineChart chartShockEnergy, LineChart chartShockPowerSpectrum,
      MagicIndicator magicIndicatorHead, MagicIndicator magicIndicatorXiHuang,
      DateTextView timePickerEndSh, DateTextView timePickerStartSh, TextView tvAccelerated,
      TextView tvBridgeAngel, TextView tvEnergy, TextView tvLevel, TextView tvModulus,
      TextView tvPowerSpectrum, TextView tvWindSpeedDirection, TextView tvXiHuang, View viewLevel,
      ViewPager vpHead, ViewPager vpXiHuang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaChartShockWindSd = aaChartShockWindSd;
    this.btGroup = btGroup;
    this.cardShockAccelerated = cardShockAccelerated;
    this.cardShockEnergy = cardShockEnergy;
    this.cardShockPowerSpectrum = cardShockPowerSpectrum;
    this.cardWindDirectionRose = cardWindDirectionRose;
    this.chartShockAccelerated = chartShockAccelerated;
    this.chartShockEnergy = chartShockEnergy;
    this.chartShockPowerSpectrum = chartShockPowerSpectrum;
    this.magicIndicatorHead = magicIndicatorHead;
    this.magicIndicatorXiHuang = magicIndicatorXiHuang;
    this.timePickerEndSh = timePickerEndSh;
    this.timePickerStartSh = timePickerStartSh;
    this.tvAccelerated = tvAccelerated;
    this.tvBridgeAngel = tvBridgeAngel;
    this.tvEnergy = tvEnergy;
    this.tvLevel = tvLevel;
    this.tvModulus = tvModulus;
    this.tvPowerSpectrum = tvPowerSpectrum;
    this.tvWindSpeedDirection = tvWindSpeedDirection;
    this.tvXiHuang = tvXiHuang;
    this.viewLevel = viewLevel;
    this.vpHead = vpHead;
    this.vpXiHuang = vpXiHuang;
  }

  /**
   * Abstract so that the subclass can store the value and also record a dirty bit and request a
   * rebind; a plain setter here would do neither.
   */
  public abstract void setClick(@Nullable ShockActivity.ProxyClick Click);

  /**
   * Returns only the stored reference, so it is null before the first setClick call.
   */
  @Nullable
  public ShockActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default binding component, so this overload suits callers that have not
   * set a custom component.
   */
  @NonNull
  public static ActivityShockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shock under the given parent. When attachToRoot is true, the layout root
    // is added to that parent.
    return ViewDataBinding.<ActivityShockBinding>inflateInternal(inflater, R.layout.activity_shock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * apply the root's layout_ attributes, so the caller must give the view its layout params, for
   * example by passing it to setContentView.
   */
  @NonNull
  public static ActivityShockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the parentless overload that delegates here.
    return ViewDataBinding.<ActivityShockBinding>inflateInternal(inflater, R.layout.activity_shock, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_shock instead of inflating a new
   * one, using the default component.
   */
  public static ActivityShockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_shock layout id so that ViewDataBinding builds the binding type
    // registered for it, and the cast relies on that type.
    return (ActivityShockBinding)bind(component, view, R.layout.activity_shock);
  }
}
