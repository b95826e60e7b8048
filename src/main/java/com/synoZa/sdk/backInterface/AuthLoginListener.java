package com.synoZa.sdk.backInterface;

import android.content.Context;

import java.util.HashMap;

/**
 * 未勾选协议时点击登录：configMap 带运营商条款的 title 与 url，App 通过 callBack 决定是否继续登录
 */
public interface AuthLoginListener {
    /**
     * The method returns nothing, so the decision comes back through callBack and the app can ask
     * the user first.
     */
    void onLoginListener(Context context, AuthLoginBtCallBack callBack, HashMap<String, String> configMap);
}
