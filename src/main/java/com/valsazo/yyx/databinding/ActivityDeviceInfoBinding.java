/*
 * Exposes typed references to the views of activity_device_info together with one bindable
 * DeviceTreeNodeBean. The binding is created by inflating that layout or by binding a view already
 * inflated from it. The protected constructor stores each located view in a final field. The bean
 * lives in mData, which getData reads and which the abstract setData leaves to a concrete subclass
 * to fill. All inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_device_info.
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
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean;

/**
 * A concrete subclass must implement setData, and instances come from the static inflate and bind
 * methods.
 */
public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the view
   * found when the layout was inflated or bound.
   */
  @NonNull
  public final TextView assemblyPosition;

  @NonNull
  public final TextView assemblyPositionName;

  /**
   * btnDebug is the only MaterialButton here, and this class attaches no listener to it.
   */
  @NonNull
  public final MaterialButton btnDebug;

  @NonNull
  public final TextView channelCode;

  @NonNull
  public final TextView channelCodeName;

  @NonNull
  public final TextView deviceCode;

  @NonNull
  public final TextView deviceCodeName;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameName;

  @NonNull
  public final TextView firm;

  @NonNull
  public final TextView firmName;

  /**
   * info is a CardView and rlAll a RelativeLayout, and every other view field is a TextView or a
   * LinearLayout.
   */
  @NonNull
  public final CardView info;

  /**
   * Each ll-prefixed LinearLayout shares its suffix with TextView fields, such as llFirm with firm
   * and firmName, or llSim with sim and nameSim. Nothing in this class links them.
   */
  @NonNull
  public final LinearLayout llAssemblyPosition;

  @NonNull
  public final LinearLayout llChannelCode;

  @NonNull
  public final LinearLayout llDeviceCode;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llFirm;

  @NonNull
  public final LinearLayout llModuleCount;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPointName;

  @NonNull
  public final LinearLayout llProductCatagory;

  @NonNull
  public final LinearLayout llProductType;

  @NonNull
  public final LinearLayout llSensorCount;

  @NonNull
  public final LinearLayout llSim;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView moduleCount;

  @NonNull
  public final TextView moduleCountName;

  @NonNull
  public final TextView nameNumber;

  @NonNull
  public final TextView nameSim;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView pointNameName;

  @NonNull
  public final TextView productCatagory;

  @NonNull
  public final TextView productCatagoryName;

  @NonNull
  public final TextView productType;

  @NonNull
  public final TextView productTypeName;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView sensorCount;

  @NonNull
  public final TextView sensorCountName;

  @NonNull
  public final TextView sim;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeName;

  @Bindable
  protected DeviceTreeNodeBean mData;

  /**
   * Parameters come in the alphabetical order of the fields. Neighbouring ones often share the
   * type TextView or LinearLayout, so a swapped argument would still compile but bind the wrong
   * view.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assemblyPosition, TextView assemblyPositionName, MaterialButton btnDebug,
      TextView channelCode, TextView channelCodeName, TextView deviceCode,
      TextView deviceCodeName, TextView deviceName, TextView deviceNameName, TextView firm,
      TextView firmName, CardView info, LinearLayout llAssemblyPosition, LinearLayout llChannelCode,
      LinearLayout llDeviceCode, LinearLayout llDeviceName, LinearLayout llFirm,
      LinearLayout llModuleCount, LinearLayout llNumber, LinearLayout llPointName,
      LinearLayout llProductCatagory, LinearLayout llProductType, LinearLayout llSensorCount,
      LinearLayout llSim, LinearLayout llStatus, LinearLayout llTime, TextView moduleCount,
      TextView moduleCountName, TextView nameNumber, TextView nameSim, TextView number,
      TextView pointName, TextView pointNameName, TextView productCatagory,
      TextView productCatagoryName, TextView productType, TextView productTypeName,
      RelativeLayout rlAll, TextView sensorCount, TextView sensorCountName, TextView sim,
      TextView status, TextView statusName, TextView time, TextView timeName) {
    // The base class is set up with the component, root and observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.assemblyPosition = assemblyPosition;
    this.assemblyPositionName = assemblyPositionName;
    this.btnDebug = btnDebug;
    this.channelCode = channelCode;
    this.channelCodeName = channelCodeName;
    this.deviceCode = deviceCode;
    this.deviceCodeName = deviceCodeName;
    this.deviceName = deviceName;
    this.deviceNameName = deviceNameName;
    this.firm = firm;
    this.firmName = firmName;
    this.info = info;
    this.llAssemblyPosition = llAssemblyPosition;
    this.llChannelCode = llChannelCode;
    this.llDeviceCode = llDeviceCode;
    this.llDeviceName = llDeviceName;
    this.llFirm = llFirm;
    this.llModuleCount = llModuleCount;
    this.llNumber = llNumber;
    this.llPointName = llPointName;
    this.llProductCatagory = llProductCatagory;
    this.llProductType = llProductType;
    this.llSensorCount = llSensorCount;
    this.llSim = llSim;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.moduleCount = moduleCount;
    this.moduleCountName = moduleCountName;
    this.nameNumber = nameNumber;
    this.nameSim = nameSim;
    this.number = number;
    this.pointName = pointName;
    this.pointNameName = pointNameName;
    this.productCatagory = productCatagory;
    this.productCatagoryName = productCatagoryName;
    this.productType = productType;
    this.productTypeName = productTypeName;
    this.rlAll = rlAll;
    this.sensorCount = sensorCount;
    this.sensorCountName = sensorCountName;
    this.sim = sim;
    this.status = status;
    this.statusName = statusName;
    this.time = time;
    this.timeName = timeName;
  }

  /**
   * Accepts null per its annotation, and the concrete subclass defines what storing the bean does.
   */
  public abstract void setData(@Nullable DeviceTreeNodeBean data);

  /**
   * Returns whatever mData currently holds, or null if nothing has been set.
   */
  @Nullable
  public DeviceTreeNodeBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered via
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root, and the tree is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root element's layout_ attributes are not applied, and the result is
    // detached.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_device_info tree.
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
