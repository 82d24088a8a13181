/*
 * Binds the list_item_linechart layout, whose LinearLayout root holds a single LineChart, and
 * exposes both as typed fields. Every inflate call ends in bind, which builds the binding only
 * when R.id.chart is found under the root and otherwise throws with that id's resource name.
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

public final class ListItemLinechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  private ListItemLinechartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for addView below, which runs only on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinechartBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a view of another type throws ClassCastException
      // at this cast.
      return new ListItemLinechartBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
