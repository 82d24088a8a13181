/*
 * Exposes seven final view fields for the history monitor layout, each set once from the protected
 * constructor. The base class first receives the binding component, the root and the local field
 * count.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.appframework.custom_view.DateTextView;
import com.valsazo.yyx.feature.monitor.historymonitor.CalendarDateView;

/**
 * Binding for fragment_history_monitor: the start/end pickers (dateLayout), the day and time-slot
 * pickers (calendarLayout) shown in their place, and the chart list. No variables.
 */
public abstract class FragmentHistoryMonitorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final CalendarDateView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final DateTextView endTime;

  @NonNull
  public final ListView lv;

  @NonNull
  public final DateTextView startTime;

  @NonNull
  public final AppCompatSpinner time;

  /**
   * The seven views come in alphabetical parameter order, calendarLayout first and time last,
   * which does not match their slot numbers in the subclass.
   */
  protected FragmentHistoryMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarLayout, CalendarDateView date, LinearLayout dateLayout,
      DateTextView endTime, ListView lv, DateTextView startTime, AppCompatSpinner time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.date = date;
    this.dateLayout = dateLayout;
    this.endTime = endTime;
    this.lv = lv;
    this.startTime = startTime;
    this.time = time;
  }
}
