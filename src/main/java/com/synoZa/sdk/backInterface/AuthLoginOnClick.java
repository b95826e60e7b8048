/*
 * An eagerly created singleton that holds one AuthLoginBtCallBack. Each set replaces the previous
 * one, and get returns null until something has been set.
 */
package com.synoZa.sdk.backInterface;

/**
 * 保存移动授权页自定义登录动作的回调
 */
public class AuthLoginOnClick {
    private static final AuthLoginOnClick instance = new AuthLoginOnClick();

    private AuthLoginBtCallBack authLoginCallBack;

    public static AuthLoginOnClick getInstance() {
        return instance;
    }

    public void setAuthLoginCallBack(AuthLoginBtCallBack authLoginCallBack) {
        this.authLoginCallBack = authLoginCallBack;
    }

    public AuthLoginBtCallBack getAuthLoginCallBack() {
        return authLoginCallBack;
    }
}
