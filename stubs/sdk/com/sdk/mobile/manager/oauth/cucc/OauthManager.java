/*
 * Stand-in for China Unicom's one-click login SDK (com.sdk.*), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;

import org.json.JSONObject;

public class OauthManager {
    private static final OauthManager instance = new OauthManager();

    private Context context;

    public static OauthManager getInstance(Context context) {
        instance.context = context;
        return instance;
    }

    /** an access code to check the number the user typed against the SIM's */
    public void getAuthoriseCode(int timeout, CallBack<Object> callBack) {
        // The timeout is ignored in this stub, unlike the SDK, which stops waiting after it.
        JSONObject result = SDKManager.issue(context, callBack);
        if (result != null) {
            SDKManager.succeed(callBack, result);
        }
    }
}
