/*
 * Stand-in for China Unicom's one-click login SDK (com.sdk.*), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;

import org.json.JSONObject;

public class UiOauthManager {
    private static final UiOauthManager instance = new UiOauthManager();

    /** the last prelogin's answer, until ToolUtils.clearCache */
    public static JSONObject cachedLogin;

    private Context context;

    public static UiOauthManager getInstance(Context context) {
        instance.context = context;
        return instance;
    }

    /** prelogin: the masked number and an access code, from the cache while it holds one */
    public void login(int timeout, CallBack<Object> callBack) {
        // The timeout is ignored in this stub, unlike the SDK, which stops waiting after it.
        if (cachedLogin == null) {
            cachedLogin = SDKManager.issue(context, callBack);
        }
        if (cachedLogin != null) {
            SDKManager.succeed(callBack, cachedLogin);
        }
    }
}
