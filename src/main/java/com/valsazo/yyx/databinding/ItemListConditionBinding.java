/*
 * Declares the views and the bindable FlowCondition for the item_list_condition row: two editable
 * text fields, a switch, a delete icon, label text views and RelativeLayout containers. It also
 * declares the static helpers that inflate or bind that layout. The helpers without a component
 * delegate to the deprecated overloads with DataBindingUtil's default component, and those call
 * inflateInternal or bind with R.layout.item_list_condition. setCondition is abstract;
 * getCondition returns whatever mCondition holds, which is null until a subclass stores a value.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition;

public abstract class ItemListConditionBinding extends ViewDataBinding {
  /**
   * condition and liuLiang are EditText views; nothing in this class reads back the text typed
   * into them.
   */
  @NonNull
  public final EditText condition;

  @NonNull
  public final TextView conditionName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final EditText liuLiang;

  @NonNull
  public final TextView liuLiangName;

  @NonNull
  public final TextView liuliangType;

  @NonNull
  public final TextView liuliangTypeName;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlLiuLiang;

  @NonNull
  public final RelativeLayout rlLiuliangType;

  /**
   * The switch is exposed as a plain field; this class attaches no listener to it.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Holds the last value a subclass stored through setCondition; it stays null before that.
   */
  @Bindable
  protected FlowCondition mCondition;

  /**
   * Views are assigned in this exact parameter order, so a subclass passing them positionally must
   * match it.
   */
  protected ItemListConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText condition, TextView conditionName, ImageView ivDelete, TextView level,
      TextView levelName, EditText liuLiang, TextView liuLiangName, TextView liuliangType,
      TextView liuliangTypeName, RelativeLayout rlAll, RelativeLayout rlCondition,
      RelativeLayout rlLevel, RelativeLayout rlLiuLiang, RelativeLayout rlLiuliangType,
      SwitchCompat switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.conditionName = conditionName;
    this.ivDelete = ivDelete;
    this.level = level;
    this.levelName = levelName;
    this.liuLiang = liuLiang;
    this.liuLiangName = liuLiangName;
    this.liuliangType = liuliangType;
    this.liuliangTypeName = liuliangTypeName;
    this.rlAll = rlAll;
    this.rlCondition = rlCondition;
    this.rlLevel = rlLevel;
    this.rlLiuLiang = rlLiuLiang;
    this.rlLiuliangType = rlLiuliangType;
    this.switchBtn = switchBtn;
  }

  public abstract void setCondition(@Nullable FlowCondition condition);

  @Nullable
  public FlowCondition getCondition() {
    return mCondition;
  }

  @NonNull
  public static ItemListConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListConditionBinding>inflateInternal(inflater, R.layout.item_list_condition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemListConditionBinding>inflateInternal(inflater, R.layout.item_list_condition, null, false, component);
  }

  public static ItemListConditionBinding bind(@NonNull View view) {
    // For a view already inflated from item_list_condition; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id being mapped to ItemListConditionBinding.
    return (ItemListConditionBinding)bind(component, view, R.layout.item_list_condition);
  }
}
