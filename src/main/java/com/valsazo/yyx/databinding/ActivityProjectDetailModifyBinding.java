/*
 * Gives typed access to eight views of the activity_project_detail_modify layout: a toolbar, two
 * images, three text views, a MagicIndicator and a ViewPager2. The inflate overloads create the
 * layout, with the default binding component or a given one and optionally under a parent, and
 * bind wraps a view that is already inflated. Every handle is set once by the constructor and is
 * final, so callers hold the same view objects for the binding's lifetime.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.valsazo.yyx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityProjectDetailModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivToProjectDetail;

  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final MagicIndicator magicIndicatorProjectDetail;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final ViewPager2 vp2Content;

  protected ActivityProjectDetailModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ImageView ivToProjectDetail,
      MaterialToolbar mToolbar, MagicIndicator magicIndicatorProjectDetail, TextView tvLoc,
      TextView tvProjectName, TextView tvProjectType, ViewPager2 vp2Content) {
    // Passes the observable field count to the base class, then stores the eight views in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivToProjectDetail = ivToProjectDetail;
    this.mToolbar = mToolbar;
    this.magicIndicatorProjectDetail = magicIndicatorProjectDetail;
    this.tvLoc = tvLoc;
    this.tvProjectName = tvProjectName;
    this.tvProjectType = tvProjectType;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static ActivityProjectDetailModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectDetailModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_project_detail_modify through the base class; the result joins root only
    // when attachToRoot is true, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityProjectDetailModifyBinding>inflateInternal(inflater, R.layout.activity_project_detail_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectDetailModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityProjectDetailModifyBinding>inflateInternal(inflater, R.layout.activity_project_detail_modify, null, false, component);
  }

  public static ActivityProjectDetailModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDetailModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's ID, and casts the result to this
    // type.
    return (ActivityProjectDetailModifyBinding)bind(component, view, R.layout.activity_project_detail_modify);
  }
}
