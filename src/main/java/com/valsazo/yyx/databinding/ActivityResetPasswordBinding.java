/*
 * Declares nine view references and a bindable User for one layout; a concrete subclass finds the
 * views, passes them to the constructor and supplies setUser.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.data.room.User;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CardView loginView;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatEditText phone;

  /**
   * Null until assigned; getUser returns it as stored.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views arrive already found and are stored unchanged.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, MaterialButton btnCode, MaterialButton btnReset, AppCompatEditText code, AppCompatEditText confirmPassword, ImageView ivBg, CardView loginView, AppCompatEditText password, AppCompatEditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCode = btnCode;
    this.btnReset = btnReset;
    this.code = code;
    this.confirmPassword = confirmPassword;
    this.ivBg = ivBg;
    this.loginView = loginView;
    this.password = password;
    this.phone = phone;
  }

  /**
   * Abstract, so each subclass decides how a new User is stored and when the views refresh.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
