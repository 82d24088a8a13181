/*
 * View binding for item_wind_pulsation_vp_linechart, a LinearLayout root that contains an
 * MPAndroidChart LineChart. bind finds the chart by ID and reuses the root as llContent. Each
 * inflate overload creates the root unattached, adds it to the parent only when asked, and then
 * calls bind.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valsazo.yyx.R;

public final class ItemWindPulsationVpLinechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * This is the same instance as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  private ItemWindPulsationVpLinechartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chart, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.chart = chart;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindPulsationVpLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindPulsationVpLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_wind_pulsation_vp_linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindPulsationVpLinechartBinding bind(@NonNull View rootView) {
    int id;
    // Only the chart is looked up, so R.id.chart is the only ID that can appear in the
    // missing-view message.
    missingId: {
      id = R.id.chart;
      LineChart chart = (LineChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The root is cast instead of searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      return new ItemWindPulsationVpLinechartBinding((LinearLayout) rootView, chart, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
