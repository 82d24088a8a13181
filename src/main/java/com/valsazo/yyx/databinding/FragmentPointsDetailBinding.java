/*
 * Exposes three views of the fragment_points_detail layout, a ConstraintLayout, a RelativeLayout
 * and an ImageView, through public final fields. It can build the tree with a LayoutInflater or
 * adopt a root that already exists. The public short factories add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or bind with R.layout.fragment_points_detail. The fields are set only in
 * the protected constructor and never change afterwards.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

/**
 * A view Binding class for the root view of fragment_points_detail.xml.
 *
 * <p>This class provides direct access to views that have IDs in the corresponding layout.</p>
 *
 * <p>Generated Binding classes should not be edited directly.</p>
 */
public abstract class FragmentPointsDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; clPic and ivPic are separate fields, so each view can be changed
   * on its own.
   */
  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivPic;

  /**
   * Arguments arrive in field order: clPic, container, ivPic. A subclass that swaps two views of
   * compatible type would compile but fill the wrong field.
   */
  protected FragmentPointsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPic, RelativeLayout container, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPic = clPic;
    this.container = container;
    this.ivPic = ivPic;
  }

  /**
   * attachToRoot decides whether root becomes the parent at once or only lends its layout
   * parameters.
   */
  @NonNull
  public static FragmentPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here. A null root together with attachToRoot false is what the
    // parent-less overload passes in.
    return ViewDataBinding.<FragmentPointsDetailBinding>inflateInternal(inflater, R.layout.fragment_points_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the root element take effect only once
   * the view is added to a container.
   */
  @NonNull
  public static FragmentPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsDetailBinding>inflateInternal(inflater, R.layout.fragment_points_detail, null, false, component);
  }

  /**
   * For a root view that was inflated from fragment_points_detail by some other means.
   */
  @NonNull
  public static FragmentPointsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentPointsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the base class builds this layout's binding; the
    // cast narrows the general result.
    return (FragmentPointsDetailBinding)bind(component, view, R.layout.fragment_points_detail);
  }
}
