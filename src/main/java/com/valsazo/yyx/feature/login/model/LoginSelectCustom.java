/*
 * Holds two boxed flags describing a login result: whether login succeeded and whether the user is
 * a custom user.
 */
package com.valsazo.yyx.feature.login.model;

public class LoginSelectCustom {
    /**
     * Both flags are false after the no-arg constructor; the two-argument constructor can store
     * null, since the flags are boxed.
     */
    private Boolean isSuccessLogin = false; // 是否登入成功
    private Boolean isCustomUser = false; //是否是自定义用户

    public LoginSelectCustom() {
    }

    public LoginSelectCustom(Boolean isSuccessLogin, Boolean isCustomUser) {
        this.isSuccessLogin = isSuccessLogin;
        this.isCustomUser = isCustomUser;
    }

    public Boolean getSuccessLogin() {
        return isSuccessLogin;
    }

    public void setSuccessLogin(Boolean successLogin) {
        isSuccessLogin = successLogin;
    }

    public Boolean getCustomUser() {
        return isCustomUser;
    }

    public void setCustomUser(Boolean customUser) {
        isCustomUser = customUser;
    }
}
