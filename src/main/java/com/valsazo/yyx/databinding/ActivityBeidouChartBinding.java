package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.NoScrollViewPager;

/**
 * Binding for activity_beidou_chart, with the TabLayout and the NoScrollViewPager it pairs with.
 * The layout declares no variables.
 */
public abstract class ActivityBeidouChartBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Each view parameter is stored in the field of the same name. The subclass must pass tab before
   * vp.
   */
  protected ActivityBeidouChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityBeidouChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the view is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBeidouChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeidouChartBinding>inflateInternal(inflater, R.layout.activity_beidou_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeidouChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBeidouChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, layout parameters are applied only when the caller
    // adds the view to a parent.
    return ViewDataBinding.<ActivityBeidouChartBinding>inflateInternal(inflater, R.layout.activity_beidou_chart, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_beidou_chart layout.
   */
  public static ActivityBeidouChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid requiring a compile time dependency on
   * DataBindingComponent when creating data binding. Internal use only.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBeidouChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeidouChartBinding)bind(component, view, R.layout.activity_beidou_chart);
  }
}
