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
 * Binding for fragment_multiple_factor_chart, whose root is the chart ListView. No variables.
 */
public abstract class FragmentMultipleFactorChartBinding extends ViewDataBinding {
  @NonNull
  public final ListView lv;

  protected FragmentMultipleFactorChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
  }

  @NonNull
  public static FragmentMultipleFactorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMultipleFactorChartBinding>inflateInternal(inflater, R.layout.fragment_multiple_factor_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultipleFactorChartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMultipleFactorChartBinding>inflateInternal(inflater, R.layout.fragment_multiple_factor_chart, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMultipleFactorChartBinding bind(@NonNull View view) {
    return (FragmentMultipleFactorChartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_multiple_factor_chart);
  }
}
