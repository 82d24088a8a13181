/*
 * Declares the view fields and the click variable for the activity_wind layout on top of
 * ViewDataBinding. Its public fields are two buttons, two MagicIndicators, two DateTextViews, a
 * TextView and two ViewPager2s, and ActivityWindBindingImpl fills them and implements setClick.
 * The static inflate and bind methods do not build views themselves. They pass
 * R.layout.activity_wind to ViewDataBinding, which returns the binding for that layout, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.wind.WindActivity;
import com.lanlevio.appframework.custom_view.DateTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWindBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btName;

  @NonNull
  public final MaterialButton btPosition;

  @NonNull
  public final MagicIndicator magicIndicatorParam;

  @NonNull
  public final MagicIndicator magicIndicatorWind;

  @NonNull
  public final DateTextView timePickerEnd;

  @NonNull
  public final DateTextView timePickerStart;

  @NonNull
  public final TextView tvStaCarStyle;

  @NonNull
  public final ViewPager2 vp2Content;

  @NonNull
  public final ViewPager2 vp2Param;

  @Bindable
  protected WindActivity.ProxyClick mClick;

  protected ActivityWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btName, MaterialButton btPosition, MagicIndicator magicIndicatorParam,
      MagicIndicator magicIndicatorWind, DateTextView timePickerEnd,
      DateTextView timePickerStart, TextView tvStaCarStyle, ViewPager2 vp2Content,
      ViewPager2 vp2Param) {
    // _localFieldCount is the number of observable fields this binding watches;
    // ActivityWindBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btName = btName;
    this.btPosition = btPosition;
    this.magicIndicatorParam = magicIndicatorParam;
    this.magicIndicatorWind = magicIndicatorWind;
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
    this.tvStaCarStyle = tvStaCarStyle;
    this.vp2Content = vp2Content;
    this.vp2Param = vp2Param;
  }

  /**
   * ActivityWindBindingImpl stores the handler and requests a rebind; passing null makes both
   * button clicks do nothing.
   */
  public abstract void setClick(@Nullable WindActivity.ProxyClick click);

  @Nullable
  public WindActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wind under root and returns the binding made for it; component is handed
    // on to that binding for any binding adapters it uses.
    return ViewDataBinding.<ActivityWindBinding>inflateInternal(inflater, R.layout.activity_wind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityWindBinding>inflateInternal(inflater, R.layout.activity_wind, null, false, component);
  }

  public static ActivityWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_wind layout.
    return (ActivityWindBinding)bind(component, view, R.layout.activity_wind);
  }
}
