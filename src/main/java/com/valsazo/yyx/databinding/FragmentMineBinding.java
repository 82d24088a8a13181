/*
 * Holds final references to the thirteen views of the mine layout: an ImageView avatar, a
 * RelativeLayout rlAvatar, four TextViews (name, phone, mail and tvVersionName), six LinearLayout
 * rows and the showErrorPoint SwitchCompat. Each is set once through the protected constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout llDeviceLocate;

  @NonNull
  public final LinearLayout llDomainBinding;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final SwitchCompat showErrorPoint;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Parameters run alphabetically from avatar to tvVersionName, so the six LinearLayouts and four
   * TextViews come in an order unlike the layout's. A subclass that swaps two views of the same
   * type binds the wrong view without any error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, LinearLayout llDeviceLocate, LinearLayout llDomainBinding, LinearLayout llFeedback, LinearLayout llLogout, LinearLayout llModifyPassword, LinearLayout llUpdate, TextView mail, TextView name, TextView phone, RelativeLayout rlAvatar, SwitchCompat showErrorPoint, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llDeviceLocate = llDeviceLocate;
    this.llDomainBinding = llDomainBinding;
    this.llFeedback = llFeedback;
    this.llLogout = llLogout;
    this.llModifyPassword = llModifyPassword;
    this.llUpdate = llUpdate;
    this.mail = mail;
    this.name = name;
    this.phone = phone;
    this.rlAvatar = rlAvatar;
    this.showErrorPoint = showErrorPoint;
    this.tvVersionName = tvVersionName;
  }
}
