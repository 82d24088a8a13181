/*
 * Holds the point edit form's nineteen views as public final fields, plus the PointConfigItemBean
 * being edited in mItem. The inputs are six edit texts, two spinners, a TagFlowLayout named phy
 * and a formula button, and each input except the button has a LinearLayout field named after it.
 * The constructor only stores the views. setItem, which a subclass supplies, is the public way to
 * set mItem, and getItem returns it as stored.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for activity_point_edit; ActivityPointEditBindingImpl fills the fields.
 */
public abstract class ActivityPointEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFormula;

  @NonNull
  public final AppCompatEditText channelCode;

  @NonNull
  public final AppCompatSpinner factor;

  @NonNull
  public final LinearLayout llChannelCode;

  @NonNull
  public final LinearLayout llFactor;

  @NonNull
  public final LinearLayout llModuleCode;

  @NonNull
  public final LinearLayout llModuleType;

  @NonNull
  public final LinearLayout llPhy;

  @NonNull
  public final LinearLayout llPointName;

  @NonNull
  public final LinearLayout llPointPosition;

  @NonNull
  public final LinearLayout llSensorCode;

  @NonNull
  public final LinearLayout llSensorType;

  @NonNull
  public final AppCompatEditText moduleCode;

  @NonNull
  public final AppCompatSpinner moduleType;

  @NonNull
  public final TagFlowLayout phy;

  @NonNull
  public final AppCompatEditText pointName;

  @NonNull
  public final AppCompatEditText pointPosition;

  @NonNull
  public final AppCompatEditText sensorCode;

  @NonNull
  public final AppCompatEditText sensorType;

  @Bindable
  protected PointConfigItemBean mItem;

  /**
   * Takes nineteen view parameters in alphabetical field order. The subclass's super call must
   * list its casts in exactly this order, because neighbours of the same type, such as the nine
   * LinearLayouts, would still compile if swapped but land in the wrong fields.
   */
  protected ActivityPointEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFormula, AppCompatEditText channelCode, AppCompatSpinner factor, LinearLayout llChannelCode, LinearLayout llFactor, LinearLayout llModuleCode, LinearLayout llModuleType, LinearLayout llPhy, LinearLayout llPointName, LinearLayout llPointPosition, LinearLayout llSensorCode, LinearLayout llSensorType, AppCompatEditText moduleCode, AppCompatSpinner moduleType, TagFlowLayout phy, AppCompatEditText pointName, AppCompatEditText pointPosition, AppCompatEditText sensorCode, AppCompatEditText sensorType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormula = btnFormula;
    this.channelCode = channelCode;
    this.factor = factor;
    this.llChannelCode = llChannelCode;
    this.llFactor = llFactor;
    this.llModuleCode = llModuleCode;
    this.llModuleType = llModuleType;
    this.llPhy = llPhy;
    this.llPointName = llPointName;
    this.llPointPosition = llPointPosition;
    this.llSensorCode = llSensorCode;
    this.llSensorType = llSensorType;
    this.moduleCode = moduleCode;
    this.moduleType = moduleType;
    this.phy = phy;
    this.pointName = pointName;
    this.pointPosition = pointPosition;
    this.sensorCode = sensorCode;
    this.sensorType = sensorType;
  }

  /**
   * Accepts null, as its annotation shows; what storing the item triggers is left to the subclass.
   */
  public abstract void setItem(@Nullable PointConfigItemBean item);

  /**
   * Returns the field itself, which is null until an item has been stored.
   */
  @Nullable
  public PointConfigItemBean getItem() {
    return mItem;
  }
}
