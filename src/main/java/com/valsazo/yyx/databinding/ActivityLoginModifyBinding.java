/*
 * Keeps the eight views of this login layout as public final fields. The constructor only stores
 * the views its subclass hands over and passes its first three arguments to ViewDataBinding; no
 * listener or value is set here.
 */
package com.valsazo.yyx.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_login_modify: the background, the title, the login form and the links to
 * register and reset the password.
 */
public abstract class ActivityLoginModifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatEditText username;

  /**
   * The view parameters run alphabetically by field name, not by position in the layout, so a
   * caller must match this order rather than the slot order.
   */
  protected ActivityLoginModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, CheckBox cbRemember, ImageView ivBg, AppCompatEditText password,
      TextView tvForgetPwd, TextView tvRegister, TextView tvTitle, AppCompatEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRemember = cbRemember;
    this.ivBg = ivBg;
    this.password = password;
    this.tvForgetPwd = tvForgetPwd;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.username = username;
  }
}
