/*
 * Binds the list_item_relation_verticallinechart layout: a VerticalLineChart, a MaterialButton
 * with id playback and a title TextView under a ConstraintLayout root. The inflate overloads
 * create the tree and pass its root to bind. bind finds the three views in order and returns a
 * binding only when each is present, throwing with the first missing id otherwise.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.view.chart.VerticalLineChart;

public final class ListItemRelationVerticallinechartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalLineChart chart;

  @NonNull
  public final MaterialButton playback;

  @NonNull
  public final TextView title;

  private ListItemRelationVerticallinechartBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalLineChart chart, @NonNull MaterialButton playback, @NonNull TextView title) {
    this.rootView = rootView;
    this.chart = chart;
    this.playback = playback;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelationVerticallinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRelationVerticallinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_relation_verticallinechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelationVerticallinechartBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // The view under R.id.chart is assigned to a VerticalLineChart variable, so a view of another
    // class there throws ClassCastException instead of reaching the null check. A missing view
    // breaks out with id still R.id.chart.
    missingId: {
      id = R.id.chart;
      VerticalLineChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.playback;
      MaterialButton playback = rootView.findViewById(R.id.playback);
      if (playback == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after chart, playback and title were all found; the cast requires rootView to
      // be a ConstraintLayout.
      return new ListItemRelationVerticallinechartBinding((ConstraintLayout) rootView, chart,
          playback, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
