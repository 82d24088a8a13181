/*
 * Exposes the ListView lv as a final public field. The constructor passes the component, root and
 * local field count to ViewDataBinding and keeps the list view it is given.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
