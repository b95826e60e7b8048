/*
 * Stand-in for China Unicom's one-click login SDK (com.sdk.*), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package com.sdk.base.module.manager;

import android.content.Context;
import android.util.Log;

import com.sdk.base.api.CallBack;

import org.json.JSONException;
import org.json.JSONObject;

import carrier.device.SimCard;

public class SDKManager {
    private static String appId;
    private static boolean debug;

    public static void setDebug(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context, String clientId, String clientSecret) {
        appId = clientId;
    }

    public static void releaseConnect(Context context) {
        // answers come at once: no connection stays open
    }

    /**
     * A new access code and the masked number for the SIM's number; null, after failing the callback,
     * when the SDK was not initialised or the SIM gives no number.
     */
    public static JSONObject issue(Context context, CallBack<Object> callBack) {
        String number = SimCard.number(context);
        if (appId == null || appId.isEmpty()) {
            callBack.onFailed(-10001, 0, "sdk not initialised", "");
            return null;
        }
        if (number == null) {
            callBack.onFailed(-10002, 0, "no number on the SIM", "");
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("accessCode", SimCard.issue(appId, number));
            result.put("mobile", SimCard.masked(number));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static void succeed(CallBack<Object> callBack, JSONObject result) {
        if (debug) {
            Log.d("SDKManager", result.toString());
        }
        callBack.onSuccess(0, "success", 0, result.toString(), "");
    }
}
