/*
 * Holds typed references to the MagicIndicator and ViewPager of the activity_car layout. Static
 * entry points either inflate that layout or wrap a view already inflated from it. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_car, and
 * the views reach the final fields through the protected constructor of a concrete subclass.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsazo.yyx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCarBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicatorCar;

  @NonNull
  public final ViewPager vpCar;

  /**
   * Both views are assigned once and never replaced, and _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ActivityCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicatorCar, ViewPager vpCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicatorCar = magicIndicatorCar;
    this.vpCar = vpCar;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless an app-wide component was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater apply the layout's layout_ attributes, and attachToRoot
    // true also adds the new tree to root.
    return ViewDataBinding.<ActivityCarBinding>inflateInternal(inflater, R.layout.activity_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityCarBinding>inflateInternal(inflater, R.layout.activity_car, null, false, component);
  }

  public static ActivityCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from activity_car.
    return (ActivityCarBinding)bind(component, view, R.layout.activity_car);
  }
}
