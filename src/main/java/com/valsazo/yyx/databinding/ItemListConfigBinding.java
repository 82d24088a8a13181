/*
 * Holds references to the views of the item_list_config layout and the ConfigItemBean that the
 * layout shows, and provides static factories that inflate the layout or bind an existing view to
 * it. The inflate and bind overloads without a component look up the default binding component and
 * pass it to the overloads that take one, which do the actual inflation or binding. Subclasses
 * supply setConfig and the update logic.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean;

public abstract class ItemListConfigBinding extends ViewDataBinding {
  public final TextView channelCode;

  public final MaterialButton edit;

  public final TextView formula;

  public final TextView formulaName;

  public final ImageView ivDelete;

  public final LinearLayout llChannelCode;

  public final LinearLayout llFormula;

  public final LinearLayout llFormulaName;

  public final LinearLayout llOperation;

  public final LinearLayout llParam;

  public final TextView param;

  public final RelativeLayout rlAll;

  @Bindable
  protected ConfigItemBean mConfig;

  /**
   * The local field count is the number of observed-object slots the subclass needs, and each view
   * is passed in already cast by the subclass from its mapped bindings array.
   */
  protected ItemListConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelCode, MaterialButton edit, TextView formula, TextView formulaName,
      ImageView ivDelete, LinearLayout llChannelCode, LinearLayout llFormula,
      LinearLayout llFormulaName, LinearLayout llOperation, LinearLayout llParam, TextView param,
      RelativeLayout rlAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCode = channelCode;
    this.edit = edit;
    this.formula = formula;
    this.formulaName = formulaName;
    this.ivDelete = ivDelete;
    this.llChannelCode = llChannelCode;
    this.llFormula = llFormula;
    this.llFormulaName = llFormulaName;
    this.llOperation = llOperation;
    this.llParam = llParam;
    this.param = param;
    this.rlAll = rlAll;
  }

  public abstract void setConfig(ConfigItemBean config);

  public ConfigItemBean getConfig() {
    return mConfig;
  }

  public static ItemListConfigBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout params of the root are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListConfigBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates item_list_config and returns the binding that belongs to that layout, with the
    // given component used for any adapters.
    return (ItemListConfigBinding)ViewDataBinding.<ItemListConfigBinding>inflateInternal(inflater, R.layout.item_list_config, null, false, component);
  }

  @Deprecated
  public static ItemListConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemListConfigBinding)ViewDataBinding.<ItemListConfigBinding>inflateInternal(inflater, R.layout.item_list_config, root, attachToRoot, component);
  }

  public static ItemListConfigBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListConfigBinding bind(View view, Object component) {
    // Binds a view that was already inflated from item_list_config, using the given component.
    return (ItemListConfigBinding)bind(component, view, R.layout.item_list_config);
  }
}
