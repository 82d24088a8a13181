/*
 * Holds the project card's image and seven text views as public final fields, set once by the
 * constructor; it declares no variables.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProjectCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final TextView tvDtuNum;

  @NonNull
  public final TextView tvDtuOffNum;

  @NonNull
  public final TextView tvModuleOffSize;

  @NonNull
  public final TextView tvModuleSize;

  @NonNull
  public final TextView tvSensorOffSize;

  @NonNull
  public final TextView tvSensorSize;

  @NonNull
  public final TextView tvWeather;

  /**
   * Seven TextView parameters sit in a row, so a subclass that passes them out of order would
   * still compile but show each count in the wrong view.
   */
  protected ItemProjectCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProject, TextView tvDtuNum, TextView tvDtuOffNum, TextView tvModuleOffSize, TextView tvModuleSize, TextView tvSensorOffSize, TextView tvSensorSize, TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProject = ivProject;
    this.tvDtuNum = tvDtuNum;
    this.tvDtuOffNum = tvDtuOffNum;
    this.tvModuleOffSize = tvModuleOffSize;
    this.tvModuleSize = tvModuleSize;
    this.tvSensorOffSize = tvSensorOffSize;
    this.tvSensorSize = tvSensorSize;
    this.tvWeather = tvWeather;
  }
}
