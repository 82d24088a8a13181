/*
 * Holds the list view from the fragment_multiple_point_chart layout and offers static factories
 * that either inflate that layout or wrap a view tree that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * an instance only comes from a subclass that hands the located list to the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

/**
 * A view Binding class for the root view of fragment_multiple_point_chart.xml.
 *
 * <p>This class provides direct access to views that have IDs in the corresponding layout.</p>
 *
 * <p>Generated Binding classes should not be edited directly.</p>
 */
public abstract class FragmentMultiplePointChartBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it points at the same list view for the whole life of the binding.
   */
  @NonNull
  public final ListView lv;

  /**
   * Takes a view that has already been located. _localFieldCount goes straight to the base class,
   * which uses it to size its tracking of observable fields.
   */
  protected FragmentMultiplePointChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentMultiplePointChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMultiplePointChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiplePointChartBinding>inflateInternal(inflater, R.layout.fragment_multiple_point_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout parameters
   * until it is placed in a container.
   */
  @NonNull
  public static FragmentMultiplePointChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMultiplePointChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiplePointChartBinding>inflateInternal(inflater, R.layout.fragment_multiple_point_chart, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so the view passed in must be the
   * root of this layout.
   */
  @NonNull
  public static FragmentMultiplePointChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentMultiplePointChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentMultiplePointChartBinding)bind(component, view, R.layout.fragment_multiple_point_chart);
  }
}
