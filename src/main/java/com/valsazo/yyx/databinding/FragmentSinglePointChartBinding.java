/*
 * Gives typed access to five views of the fragment_single_point_chart layout: a spinner, a list, a
 * text label and two image views. Each is held in a public final field that the constructor sets
 * once. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal and
 * return the binding. The bind overloads wrap a view that was already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take an explicit component.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class FragmentSinglePointChartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner countSpinner;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  /**
   * Subclasses pass the views they have already found in the inflated tree, in this parameter
   * order. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentSinglePointChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner countSpinner, ListView lv, TextView name, ImageView next,
      ImageView previous) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countSpinner = countSpinner;
    this.lv = lv;
    this.name = name;
    this.next = next;
    this.previous = previous;
  }

  @NonNull
  public static FragmentSinglePointChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglePointChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters, or nothing when it is null.
    return ViewDataBinding.<FragmentSinglePointChartBinding>inflateInternal(inflater, R.layout.fragment_single_point_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSinglePointChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglePointChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSinglePointChartBinding>inflateInternal(inflater, R.layout.fragment_single_point_chart, null, false, component);
  }

  public static FragmentSinglePointChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSinglePointChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the binder builds for view, and the cast narrows
    // the result to this type.
    return (FragmentSinglePointChartBinding)bind(component, view, R.layout.fragment_single_point_chart);
  }
}
