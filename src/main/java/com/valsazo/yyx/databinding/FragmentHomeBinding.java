/*
 * Holds final references to the eleven views of the home layout: the MapView, the search EditText,
 * the llLoading LinearLayout with its ImageView, a bottomSheet LinearLayout, a cover ImageView,
 * four TextViews and a detail MaterialButton. Each is set once through the protected constructor,
 * which takes them after the binding component, root and local field count.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.button.MaterialButton;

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

  /**
   * The eleven views are taken in alphabetical order, bmapView through tvType. A subclass must
   * pass each one from the slot its id is mapped to.
   */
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
}
