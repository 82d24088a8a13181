package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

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

  @NonNull
  public static ItemProjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectCardBinding>inflateInternal(inflater, R.layout.item_project_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectCardBinding>inflateInternal(inflater, R.layout.item_project_card, null, false, component);
  }

  public static ItemProjectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectCardBinding)bind(component, view, R.layout.item_project_card);
  }
}
