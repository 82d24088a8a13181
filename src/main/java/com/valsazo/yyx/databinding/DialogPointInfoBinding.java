/*
 * Typed holder for the dialog_point_info layout. It exposes seven TextViews and a LinearLayout as
 * final fields, plus one bindable PointRelationInfoBean property. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id and vary only in parent, attach flag
 * and binding component, and the bind methods wrap an existing view of the same layout. The info
 * property is split between a protected field, an abstract setter that a subclass must implement,
 * and a concrete getter that reads the field back.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean;

public abstract class DialogPointInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelCode;

  @NonNull
  public final TextView dtu;

  @NonNull
  public final TextView dtuStatus;

  @NonNull
  public final TextView factorName;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView module;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView position;

  @Bindable
  protected PointRelationInfoBean mInfo;

  /**
   * The constructor parameter order channelCode, dtu, dtuStatus, factorName, llDetail, module,
   * pointName, position is the order a subclass must follow when it passes in its mapped views.
   */
  protected DialogPointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelCode, TextView dtu, TextView dtuStatus, TextView factorName,
      LinearLayout llDetail, TextView module, TextView pointName, TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCode = channelCode;
    this.dtu = dtu;
    this.dtuStatus = dtuStatus;
    this.factorName = factorName;
    this.llDetail = llDetail;
    this.module = module;
    this.pointName = pointName;
    this.position = position;
  }

  /**
   * Left abstract, so how info reaches mInfo and the views depends entirely on the subclass.
   */
  public abstract void setInfo(@Nullable PointRelationInfoBean info);

  @Nullable
  public PointRelationInfoBean getInfo() {
    // Returns the stored field directly, which is null before any value has been set.
    return mInfo;
  }

  @NonNull
  public static DialogPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the dialog_point_info id, and the component is passed
    // through unchanged.
    return ViewDataBinding.<DialogPointInfoBinding>inflateInternal(inflater, R.layout.dialog_point_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives back a detached root for the caller to place.
    return ViewDataBinding.<DialogPointInfoBinding>inflateInternal(inflater, R.layout.dialog_point_info, null, false, component);
  }

  public static DialogPointInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast assumes the view came from
    // dialog_point_info.
    return (DialogPointInfoBinding)bind(component, view, R.layout.dialog_point_info);
  }
}
