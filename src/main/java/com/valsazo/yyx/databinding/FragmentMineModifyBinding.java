/*
 * Holds final references to nine views of the modified mine layout: a MaterialToolbar, an avatar
 * ImageView, name, phone and mail TextViews, the showErrorPoint SwitchCompat, the btLogout
 * MaterialButton, the llUpdate LinearLayout and tvVersionName. It also offers a static inflate for
 * that layout.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;

public abstract class FragmentMineModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialButton btLogout;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView mail;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final SwitchCompat showErrorPoint;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Parameters run alphabetically from avatar to tvVersionName, and each is stored in its final
   * field as passed.
   */
  protected FragmentMineModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, MaterialButton btLogout, LinearLayout llUpdate, TextView mail, MaterialToolbar materialToolbar, TextView name, TextView phone, SwitchCompat showErrorPoint, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btLogout = btLogout;
    this.llUpdate = llUpdate;
    this.mail = mail;
    this.materialToolbar = materialToolbar;
    this.name = name;
    this.phone = phone;
    this.showErrorPoint = showErrorPoint;
    this.tvVersionName = tvVersionName;
  }

  /**
   * BaseVmDbFragment calls this by reflection.
   */
  @NonNull
  public static FragmentMineModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_mine_modify with no parent and attachToParent false, using
    // DataBindingUtil's default component, and returns the binding made for that layout.
    return ViewDataBinding.<FragmentMineModifyBinding>inflateInternal(inflater, R.layout.fragment_mine_modify, null, false, DataBindingUtil.getDefaultComponent());
  }
}
