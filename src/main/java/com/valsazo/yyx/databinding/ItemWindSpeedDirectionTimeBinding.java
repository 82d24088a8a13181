/*
 * Holds direct references to the ten child views of the item_wind_speed_direction_time layout
 * under its ConstraintLayout root, so callers can fill in the maximum wind date, direction, speed
 * and time without repeated lookups. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks up every child by id and returns a binding only when all of them are found;
 * otherwise it throws, naming the first missing id. The constructor is private, so bind is the
 * only way to get an instance, and the fields never change after it.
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

public final class ItemWindSpeedDirectionTimeBinding implements ViewBinding {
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
  public final TextView textView9;

  @NonNull
  public final TextView tvMaxWindDate;

  @NonNull
  public final TextView tvMaxWindDirection;

  @NonNull
  public final TextView tvMaxWindSpeed;

  @NonNull
  public final TextView tvMaxWindTime;

  /**
   * Typed as a plain View, so any view class placed under view2 is accepted by bind.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance has passed bind's null checks; each argument is stored by reference
   * as given.
   */
  private ItemWindSpeedDirectionTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView tvMaxWindDate,
      @NonNull TextView tvMaxWindDirection, @NonNull TextView tvMaxWindSpeed,
      @NonNull TextView tvMaxWindTime, @NonNull View view2) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvMaxWindDate = tvMaxWindDate;
    this.tvMaxWindDirection = tvMaxWindDirection;
    this.tvMaxWindSpeed = tvMaxWindSpeed;
    this.tvMaxWindTime = tvMaxWindTime;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindSpeedDirectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build layout params from,
    // and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindSpeedDirectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params from parent,
    // then attaches only on request. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_wind_speed_direction_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindSpeedDirectionTimeBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // Lookups run in field order, and each first records its id, so a break leaves id on the
    // missing view. For example, if textView5 is absent, textView2 and textView3 succeed, id
    // becomes R.id.textView5, and the exception names that resource.
    missingId: {
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_date;
      TextView tvMaxWindDate = rootView.findViewById(R.id.tv_max_wind_date);
      if (tvMaxWindDate == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_direction;
      TextView tvMaxWindDirection = rootView.findViewById(R.id.tv_max_wind_direction);
      if (tvMaxWindDirection == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_speed;
      TextView tvMaxWindSpeed = rootView.findViewById(R.id.tv_max_wind_speed);
      if (tvMaxWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_max_wind_time;
      TextView tvMaxWindTime = rootView.findViewById(R.id.tv_max_wind_time);
      if (tvMaxWindTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the view passed in is the
      // layout's ConstraintLayout root; any other view type throws ClassCastException here.
      return new ItemWindSpeedDirectionTimeBinding((ConstraintLayout) rootView, textView2, textView3,
          textView5, textView7, textView9, tvMaxWindDate, tvMaxWindDirection, tvMaxWindSpeed,
          tvMaxWindTime, view2);
    }
    // Turns the numeric id into its resource name so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
