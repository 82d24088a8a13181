package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class ItemProjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemProject;

  @NonNull
  public final ImageView ivItemProject;

  @NonNull
  public final TextView tvItemProjectName;

  @NonNull
  public final TextView tvItemProjectType;

  protected ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItemProject, ImageView ivItemProject, TextView tvItemProjectName, TextView tvItemProjectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemProject = clItemProject;
    this.ivItemProject = ivItemProject;
    this.tvItemProjectName = tvItemProjectName;
    this.tvItemProjectType = tvItemProjectType;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, component);
  }

  public static ItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectBinding)bind(component, view, R.layout.item_project);
  }
}
