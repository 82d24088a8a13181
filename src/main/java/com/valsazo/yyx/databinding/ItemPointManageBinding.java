/*
 * Declares the seven views of item_point_manage and the item variable as fields. The constructor
 * fills the views once, and a subclass implements setItem and writes the item's text to the views.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;

/**
 * Binding for item_point_manage; ItemPointManageBindingImpl fills the fields.
 */
public abstract class ItemPointManageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView moduleCode;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointPosition;

  @NonNull
  public final TextView pointStatus;

  @NonNull
  public final TextView sensorCode;

  /**
   * Written by the subclass's setItem; getItem returns null until then.
   */
  @Bindable
  protected PointConfigItemBean mItem;

  /**
   * Six of the parameters are TextViews, so an argument in the wrong position would still compile
   * but bind the wrong view.
   */
  protected ItemPointManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView menu, TextView moduleCode, TextView pointName, TextView pointPosition, TextView pointStatus, TextView sensorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.menu = menu;
    this.moduleCode = moduleCode;
    this.pointName = pointName;
    this.pointPosition = pointPosition;
    this.pointStatus = pointStatus;
    this.sensorCode = sensorCode;
  }

  public abstract void setItem(@Nullable PointConfigItemBean item);

  @Nullable
  public PointConfigItemBean getItem() {
    return mItem;
  }
}
