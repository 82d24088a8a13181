/*
 * Keeps the geocoder screen's views as final public fields: a query button, an input field, a
 * Baidu MapView and two text views. Nothing here finds or changes a view, and the constructor only
 * stores what it is handed.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_geo_coder; ActivityGeoCoderBindingImpl fills the fields.
 */
public abstract class ActivityGeoCoderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnQuery;

  @NonNull
  public final AppCompatEditText etPosition;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvLatLon;

  @NonNull
  public final TextView tvPosition;

  /**
   * The parameter order must match the subclass's super call, which picks each view out of its
   * slot array by index.
   */
  protected ActivityGeoCoderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnQuery, AppCompatEditText etPosition, MapView map, TextView tvLatLon, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.etPosition = etPosition;
    this.map = map;
    this.tvLatLon = tvLatLon;
    this.tvPosition = tvPosition;
  }
}
