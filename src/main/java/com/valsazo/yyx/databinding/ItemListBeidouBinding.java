/*
 * Declares the view handles and the bindable item for the item_list_beidou layout, plus the static
 * entry points that create or attach a binding. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal
 * or bind with R.layout.item_list_beidou. setItem is abstract, so storing mItem and refreshing the
 * views is left to the subclass; getItem only returns what was stored.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;

public abstract class ItemListBeidouBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, from the view passed
   * in at the matching position.
   */
  @NonNull
  public final TextView altitude;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialButton chart;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LinearLayout llAltitude;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLatitude;

  @NonNull
  public final LinearLayout llLongitude;

  @NonNull
  public final LinearLayout llPointName;

  @NonNull
  public final LinearLayout llPointPosition;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSiteNum;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llVoltage;

  @NonNull
  public final MaterialButton log;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointPosition;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView siteNum;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView voltage;

  @Bindable
  protected BeidouItemBean mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must arrive in exactly this order, because the subclass passes them positionally from
   * its bindings array.
   */
  protected ItemListBeidouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altitude, CardView card, MaterialButton chart, TextView code, TextView latitude,
      LinearLayout llAltitude, LinearLayout llCode, LinearLayout llLatitude,
      LinearLayout llLongitude, LinearLayout llPointName, LinearLayout llPointPosition,
      LinearLayout llScore, LinearLayout llSiteNum, LinearLayout llTemp, LinearLayout llVoltage,
      MaterialButton log, TextView longitude, TextView pointName, TextView pointPosition,
      RelativeLayout rlAll, TextView score, TextView siteNum, TextView temp, TextView voltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altitude = altitude;
    this.card = card;
    this.chart = chart;
    this.code = code;
    this.latitude = latitude;
    this.llAltitude = llAltitude;
    this.llCode = llCode;
    this.llLatitude = llLatitude;
    this.llLongitude = llLongitude;
    this.llPointName = llPointName;
    this.llPointPosition = llPointPosition;
    this.llScore = llScore;
    this.llSiteNum = llSiteNum;
    this.llTemp = llTemp;
    this.llVoltage = llVoltage;
    this.log = log;
    this.longitude = longitude;
    this.pointName = pointName;
    this.pointPosition = pointPosition;
    this.rlAll = rlAll;
    this.score = score;
    this.siteNum = siteNum;
    this.temp = temp;
    this.voltage = voltage;
  }

  public abstract void setItem(@Nullable BeidouItemBean item);

  @Nullable
  public BeidouItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemListBeidouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBeidouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBeidouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers cannot inflate a different layout through this type.
    return ViewDataBinding.<ItemListBeidouBinding>inflateInternal(inflater, R.layout.item_list_beidou, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListBeidouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemListBeidouBinding>inflateInternal(inflater, R.layout.item_list_beidou, null, false, component);
  }

  public static ItemListBeidouBinding bind(@NonNull View view) {
    // For a view already inflated from item_list_beidou; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBeidouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_list_beidou layout id being mapped to this binding class.
    return (ItemListBeidouBinding)bind(component, view, R.layout.item_list_beidou);
  }
}
