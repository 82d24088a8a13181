/*
 * Holds the view handles and the bound User for the activity_reset_password_modify layout, plus
 * static inflate and bind helpers. Each inflate overload ends in inflateInternal with this layout
 * id, and each bind overload ends in the base-class bind. Overloads that take no component fall
 * back to DataBindingUtil's default component. The concrete subclass pulls the views out of its
 * mapped array and passes them to the constructor, and it implements setUser, which writes mUser.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valsazo.yyx.R;
import com.valsazo.yyx.data.room.User;

public abstract class ActivityResetPasswordModifyBinding extends ViewDataBinding {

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
    public final MaterialCardView mtCardPhone;

    @NonNull
    public final MaterialCardView mtCardPwd;

    @NonNull
    public final MaterialCardView mtCardPwdConfirm;

    @NonNull
    public final MaterialCardView mtCardVc;

    @NonNull
    public final AppCompatEditText password;

    @NonNull
    public final AppCompatEditText phone;

    @NonNull
    public final TextView tvForgetPwd;

    /**
     * Written by the subclass's setUser; getUser returns it as is, and it is null until a user is
     * set.
     */
    @Bindable
    protected User mUser;

    /**
     * Stores each view in the order it is received, so callers must pass them in exactly this
     * parameter order; _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityResetPasswordModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, MaterialButton btnCode, MaterialButton btnReset, AppCompatEditText code,
        AppCompatEditText confirmPassword, ImageView ivBg, MaterialCardView mtCardPhone,
        MaterialCardView mtCardPwd, MaterialCardView mtCardPwdConfirm, MaterialCardView mtCardVc,
        AppCompatEditText password, AppCompatEditText phone, TextView tvForgetPwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnCode = btnCode;
        this.btnReset = btnReset;
        this.code = code;
        this.confirmPassword = confirmPassword;
        this.ivBg = ivBg;
        this.mtCardPhone = mtCardPhone;
        this.mtCardPwd = mtCardPwd;
        this.mtCardPwdConfirm = mtCardPwdConfirm;
        this.mtCardVc = mtCardVc;
        this.password = password;
        this.phone = phone;
        this.tvForgetPwd = tvForgetPwd;
    }

    /**
     * The subclass stores the user here and schedules a rebind of the fields.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Passes the default component to the overload with no parent, so the inflated view is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityResetPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root, as LayoutInflater does.
     */
    @NonNull
    public static ActivityResetPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds and returns.
        return ViewDataBinding.<ActivityResetPasswordModifyBinding>inflateInternal(inflater, R.layout.activity_reset_password_modify, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityResetPasswordModifyBinding>inflateInternal(inflater, R.layout.activity_reset_password_modify, null, false, component);
    }

    /**
     * Uses the default component when binding an already inflated view.
     */
    public static ActivityResetPasswordModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPasswordModifyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityResetPasswordModifyBinding)bind(component, view, R.layout.activity_reset_password_modify);
    }
}
