package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton detail;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView bmapView, LinearLayout bottomSheet, MaterialButton detail, ImageView ivCover, ImageView ivLoading, LinearLayout llLoading, EditText search, TextView tvDes, TextView tvLoc, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.bottomSheet = bottomSheet;
    this.detail = detail;
    this.ivCover = ivCover;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.search = search;
    this.tvDes = tvDes;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
