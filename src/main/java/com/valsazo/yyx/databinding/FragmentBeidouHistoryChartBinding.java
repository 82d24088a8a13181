/*
 * Gives typed access to four views of the fragment_beidou_history_chart layout: a LinearLayout
 * holding the dates, two DateTextView fields for start and end time, and a ListView. Static
 * inflate overloads build the views from R.layout.fragment_beidou_history_chart through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view tree from that layout.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.lanlevio.appframework.custom_view.DateTextView;

public abstract class FragmentBeidouHistoryChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final DateTextView endTime;

  @NonNull
  public final ListView lv;

  @NonNull
  public final DateTextView startTime;

  /**
   * The subclass locates the four views and passes them in the order date layout, end time, list,
   * start time; they are stored as public final fields.
   */
  protected FragmentBeidouHistoryChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateLayout, DateTextView endTime, ListView lv,
      DateTextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.endTime = endTime;
    this.lv = lv;
    this.startTime = startTime;
  }

  @NonNull
  public static FragmentBeidouHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true puts the new view under root, while false lets root supply only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeidouHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeidouHistoryChartBinding>inflateInternal(inflater, R.layout.fragment_beidou_history_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeidouHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeidouHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentBeidouHistoryChartBinding>inflateInternal(inflater, R.layout.fragment_beidou_history_chart, null, false, component);
  }

  public static FragmentBeidouHistoryChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeidouHistoryChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding built for this layout id is cast to this type; the cast assumes it matches.
    return (FragmentBeidouHistoryChartBinding)bind(component, view, R.layout.fragment_beidou_history_chart);
  }
}
