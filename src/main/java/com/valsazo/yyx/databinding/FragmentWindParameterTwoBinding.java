/*
 * Data binding for the wind parameter layout that carries a WindViewModel as its only variable,
 * vm. The concrete subclass implements setVm, and inflate builds an instance straight from the
 * layout resource.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.wind.WindViewModel;

/**
 * Binding for fragment_wind_parameter_two. It exposes no view fields; its only state is the vm
 * variable.
 */
public abstract class FragmentWindParameterTwoBinding extends ViewDataBinding {
  @Bindable
  protected WindViewModel mVm;

  protected FragmentWindParameterTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WindViewModel vm);

  /**
   * Returns mVm as it stands, so it stays null until a model has been stored there through the
   * binding.
   */
  @Nullable
  public WindViewModel getVm() {
    return mVm;
  }

  /**
   * BaseVmDbFragment calls this by reflection.
   */
  @NonNull
  public static FragmentWindParameterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root view comes back unattached, and the
    // caller must add it to its own container.
    return ViewDataBinding.<FragmentWindParameterTwoBinding>inflateInternal(inflater, R.layout.fragment_wind_parameter_two, null, false, DataBindingUtil.getDefaultComponent());
  }
}
