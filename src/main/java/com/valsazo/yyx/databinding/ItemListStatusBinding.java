/*
 * Keeps typed references to the views of the item_list_status layout and the DeviceStatusBean
 * bound to them, using the Android data binding base class. Views come either from the inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with R.layout.item_list_status, or
 * from the bind overloads, which wrap an already inflated view. The concrete subtype implements
 * setItem, and getItem returns the stored item.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;

public abstract class ItemListStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialButton btnDebug;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView lastCollectTime;

  @NonNull
  public final LinearLayout llLastCollectTime;

  @NonNull
  public final LinearLayout llModuleCode;

  @NonNull
  public final LinearLayout llModuleName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView moduleCode;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvStatus;

  /**
   * The bound status item, null until setItem stores one. The subtype reads it during each binding
   * pass.
   */
  @Bindable
  protected DeviceStatusBean mItem;

  /**
   * Arguments are assigned one-to-one to the same-named fields, so their order has to match what
   * the subtype passes. card is the CardView the subtype takes from slot 0, the layout root.
   */
  protected ItemListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, MaterialButton btnDebug, CardView card, TextView lastCollectTime,
      LinearLayout llLastCollectTime, LinearLayout llModuleCode, LinearLayout llModuleName,
      LinearLayout llStatus, TextView moduleCode, TextView moduleName, RelativeLayout rlAll,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnDebug = btnDebug;
    this.card = card;
    this.lastCollectTime = lastCollectTime;
    this.llLastCollectTime = llLastCollectTime;
    this.llModuleCode = llModuleCode;
    this.llModuleName = llModuleName;
    this.llStatus = llStatus;
    this.moduleCode = moduleCode;
    this.moduleName = moduleName;
    this.rlAll = rlAll;
    this.tvStatus = tvStatus;
  }

  /**
   * ItemListStatusBindingImpl stores the item, sets its dirty bit and schedules a rebind, so the
   * views change later, on the binding pass.
   */
  public abstract void setItem(@Nullable DeviceStatusBean Item);

  @Nullable
  public DeviceStatusBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemListStatusBinding>inflateInternal(inflater, R.layout.item_list_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListStatusBinding>inflateInternal(inflater, R.layout.item_list_status, null, false, component);
  }

  /**
   * Expects the root of a hierarchy inflated from item_list_status, since the lookup uses that
   * layout id.
   */
  public static ItemListStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, relying on item_list_status mapping to this binding type.
    return (ItemListStatusBinding)bind(component, view, R.layout.item_list_status);
  }
}
