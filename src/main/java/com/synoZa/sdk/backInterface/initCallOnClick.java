/*
 * An eagerly created singleton holding the app's initCallBack. Setting it replaces the previous
 * callback, and the getter returns null until one has been set.
 */
package com.synoZa.sdk.backInterface;

/**
 * 保存 App 注册的 initSdk 回调
 */
public class initCallOnClick {
    private static final initCallOnClick instance = new initCallOnClick();

    private initCallBack onclickCallBack;

    public static initCallOnClick getInstance() {
        return instance;
    }

    public void setOnclickCallBack(initCallBack onclickCallBack) {
        this.onclickCallBack = onclickCallBack;
    }

    public initCallBack getOnclickCallBack() {
        return onclickCallBack;
    }
}
