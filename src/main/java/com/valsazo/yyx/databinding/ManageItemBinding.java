/*
 * Declares typed fields for the manage_item layout (a ConstraintLayout item, a MaterialCardView,
 * an image and two text views) on the data binding runtime. The class is abstract:
 * ManageItemBindingImpl supplies the views through the protected constructor. The static factories
 * hand R.layout.manage_item to ViewDataBinding and return its result as this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so they act like the deprecated
 * overloads called with the default component.
 */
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

import com.google.android.material.card.MaterialCardView;
import com.valsazo.yyx.R;

public abstract class ManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order is clItem, ivPic, materialCardView, tvName, tvType. ManageItemBindingImpl
   * passes binding slots 0, 2, 1, 3, 4 to match, so reordering these parameters means changing
   * that call too.
   */
  protected ManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivPic, MaterialCardView materialCardView, TextView tvName,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.materialCardView = materialCardView;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.manage_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageItemBinding>inflateInternal(inflater, R.layout.manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.manage_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attach.
    return ViewDataBinding.<ManageItemBinding>inflateInternal(inflater, R.layout.manage_item, null, false, component);
  }

  @NonNull
  public static ManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the manage_item layout id, so the view must be a root inflated from
    // that layout for the cast to hold.
    return (ManageItemBinding)bind(component, view, R.layout.manage_item);
  }
}
