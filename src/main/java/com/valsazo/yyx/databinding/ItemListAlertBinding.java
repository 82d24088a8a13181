/*
 * Declares typed references to twenty-one views of the item_list_alert layout: ten text views, an
 * image view, three MaterialButtons, six LinearLayouts and a RelativeLayout. It also holds the
 * alert variable those views display. The concrete subclass supplies setAlert and the view
 * updates. Every inflate and bind overload resolves through the data binding library against
 * R.layout.item_list_alert, and the shorter overloads fill in DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.home.alert.bean.AlertItemBean;

public abstract class ItemListAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertExtraInfo;

  @NonNull
  public final TextView alertExtraName;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final TextView alertInfoName;

  @NonNull
  public final TextView alertLevel;

  @NonNull
  public final TextView alertLevelName;

  @NonNull
  public final TextView alertProject;

  @NonNull
  public final TextView alertProjectName;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView alertTimeName;

  /**
   * Each button is public and final, so a holder can reach it directly without another id lookup.
   */
  @NonNull
  public final MaterialButton check;

  @NonNull
  public final MaterialButton ignore;

  @NonNull
  public final LinearLayout llAlertExtra;

  @NonNull
  public final LinearLayout llAlertInfo;

  @NonNull
  public final LinearLayout llAlertLevel;

  @NonNull
  public final LinearLayout llAlertProject;

  @NonNull
  public final LinearLayout llAlertTime;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final MaterialButton report;

  @NonNull
  public final RelativeLayout rlAll;

  @Bindable
  protected AlertItemBean mAlert;

  /**
   * Only stores the references in parameter order. A subclass must pass its mapped views in
   * exactly this order, with rlAll last, or fields get the wrong views.
   */
  protected ItemListAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertExtraInfo, TextView alertExtraName, ImageView alertIcon, TextView alertInfo,
      TextView alertInfoName, TextView alertLevel, TextView alertLevelName, TextView alertProject,
      TextView alertProjectName, TextView alertTime, TextView alertTimeName, MaterialButton check,
      MaterialButton ignore, LinearLayout llAlertExtra, LinearLayout llAlertInfo,
      LinearLayout llAlertLevel, LinearLayout llAlertProject, LinearLayout llAlertTime,
      LinearLayout llOperation, MaterialButton report, RelativeLayout rlAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertExtraInfo = alertExtraInfo;
    this.alertExtraName = alertExtraName;
    this.alertIcon = alertIcon;
    this.alertInfo = alertInfo;
    this.alertInfoName = alertInfoName;
    this.alertLevel = alertLevel;
    this.alertLevelName = alertLevelName;
    this.alertProject = alertProject;
    this.alertProjectName = alertProjectName;
    this.alertTime = alertTime;
    this.alertTimeName = alertTimeName;
    this.check = check;
    this.ignore = ignore;
    this.llAlertExtra = llAlertExtra;
    this.llAlertInfo = llAlertInfo;
    this.llAlertLevel = llAlertLevel;
    this.llAlertProject = llAlertProject;
    this.llAlertTime = llAlertTime;
    this.llOperation = llOperation;
    this.report = report;
    this.rlAll = rlAll;
  }

  /**
   * The concrete binding implements this setter, and getAlert returns whatever it stored.
   */
  public abstract void setAlert(@Nullable AlertItemBean alert);

  @Nullable
  public AlertItemBean getAlert() {
    // May return null when no alert has been set.
    return mAlert;
  }

  @NonNull
  public static ItemListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and no parent, so the root's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; attaching needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_list_alert and returns its binding, typed by the explicit type
    // argument. With attachToRoot true the view is added to root.
    return ViewDataBinding.<ItemListAlertBinding>inflateInternal(inflater, R.layout.item_list_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add its root to a container.
    return ViewDataBinding.<ItemListAlertBinding>inflateInternal(inflater, R.layout.item_list_alert, null, false, component);
  }

  public static ItemListAlertBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for this view. The cast assumes the view
    // was inflated from item_list_alert.
    return (ItemListAlertBinding)bind(component, view, R.layout.item_list_alert);
  }
}
