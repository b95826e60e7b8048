/*
 * An eagerly created singleton holding one LoginBtCallBack. requestToken in AuthSessionStore and
 * CtAuthState overwrites it, and SubmitClickListener calls it.
 */
package com.synoZa.sdk.backInterface;

/**
 * 保存 SDK 自有授权页登录按钮的回调
 */
public class LoginOnClick {
    private static final LoginOnClick instance = new LoginOnClick();

    private LoginBtCallBack loginCallBack;

    public static LoginOnClick getInstance() {
        return instance;
    }

    public void setLoginCallBack(LoginBtCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public LoginBtCallBack getLoginCallBack() {
        return loginCallBack;
    }
}
