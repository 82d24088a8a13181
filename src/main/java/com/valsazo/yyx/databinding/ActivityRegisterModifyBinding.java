/*
 * Holds the registration form's eleven views as public final fields, plus the User from the
 * data.room package in mUser. The form has edit texts for username, phone, code, password and its
 * confirmation, buttons for the code and for registering, and a protocol check box with agreement
 * text. The constructor only stores the views; setUser is left to a subclass, and getUser returns
 * whatever mUser holds.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.data.room.User;

public abstract class ActivityRegisterModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final CheckBox ckProtocol;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatEditText username;

  @Bindable
  protected User mUser;

  /**
   * The view parameters follow alphabetical field order. With five AppCompatEditText parameters, a
   * caller that swaps two still compiles but fills the wrong fields.
   */
  protected ActivityRegisterModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreement, MaterialButton btnCode, MaterialButton btnRegister, CheckBox ckProtocol, AppCompatEditText code, AppCompatEditText confirmPassword, ImageView ivBg, LinearLayout llProtocol, AppCompatEditText password, AppCompatEditText phone, AppCompatEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.ckProtocol = ckProtocol;
    this.code = code;
    this.confirmPassword = confirmPassword;
    this.ivBg = ivBg;
    this.llProtocol = llProtocol;
    this.password = password;
    this.phone = phone;
    this.username = username;
  }

  /**
   * Takes null, as its annotation shows; the subclass decides how the value reaches mUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
