/*
 * Base for the overflow popup binding. It holds three LinearLayouts as public final fields named
 * llNeighborhood, llNewProject and llScan, set once by the constructor. inflate creates the layout
 * with no parent through the data binding library, which returns a concrete binding object typed
 * as this class.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public abstract class PopupOverFlowMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNeighborhood;

  @NonNull
  public final LinearLayout llNewProject;

  @NonNull
  public final LinearLayout llScan;

  protected PopupOverFlowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNeighborhood, LinearLayout llNewProject, LinearLayout llScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNeighborhood = llNeighborhood;
    this.llNewProject = llNewProject;
    this.llScan = llScan;
  }

  @NonNull
  public static PopupOverFlowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false suits a popup window that receives the view later; the
    // default component is passed because no custom DataBindingComponent is supplied.
    return ViewDataBinding.<PopupOverFlowMenuBinding>inflateInternal(inflater, R.layout.popup_over_flow_menu, null, false, DataBindingUtil.getDefaultComponent());
  }
}
