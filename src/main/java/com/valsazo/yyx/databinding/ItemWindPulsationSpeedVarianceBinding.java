/*
 * View binding for item_wind_pulsation_speed_variance, a ConstraintLayout that holds seven
 * TextViews and a plain View. bind resolves all eight children by ID in declaration order, stops
 * at the first missing one and reports its resource name. The inflate overloads produce the root
 * and route through bind. The fields are assigned once in the private constructor and never
 * change.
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

import com.valsazo.yyx.R;

public final class ItemWindPulsationSpeedVarianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvMaxWindData3;

  @NonNull
  public final TextView tvMaxWindDate;

  @NonNull
  public final TextView tvMaxWindTime;

  @NonNull
  public final View view2;

  private ItemWindPulsationSpeedVarianceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView tvMaxWindData3,
      @NonNull TextView tvMaxWindDate, @NonNull TextView tvMaxWindTime, @NonNull View view2) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvMaxWindData3 = tvMaxWindData3;
    this.tvMaxWindDate = tvMaxWindDate;
    this.tvMaxWindTime = tvMaxWindTime;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindPulsationSpeedVarianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindPulsationSpeedVarianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_wind_pulsation_speed_variance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindPulsationSpeedVarianceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the ID being sought. For example, if
    // tv_max_wind_date is absent, the five lookups before it succeed, id becomes
    // R.id.tv_max_wind_date, and the time and view2 lookups never run.
    missingId: {
      id = R.id.textView2;
      // The cast is checked only at runtime, so a view with this ID that is not a TextView throws
      // ClassCastException instead of the missing-view exception.
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_data3;
      TextView tvMaxWindData3 = (TextView) rootView.findViewById(id);
      if (tvMaxWindData3 == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_date;
      TextView tvMaxWindDate = (TextView) rootView.findViewById(id);
      if (tvMaxWindDate == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_time;
      TextView tvMaxWindTime = (TextView) rootView.findViewById(id);
      if (tvMaxWindTime == null) {
        break missingId;
      }

      id = R.id.view2;
      // There is no cast here, so a view of any type with this ID satisfies the lookup.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new ItemWindPulsationSpeedVarianceBinding((ConstraintLayout) rootView, textView2,
          textView3, textView5, textView7, tvMaxWindData3, tvMaxWindDate, tvMaxWindTime, view2);
    }
    // This runs only after a break. getResourceName gives the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
