/*
 * Stand-in for China Telecom's one-click login SDK (cn.com.chinatelecom.account.api), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package cn.com.chinatelecom.account.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import carrier.device.SimCard;

public class CtAuth {
    private static final CtAuth instance = new CtAuth();

    private Context context;
    private String appId;

    public static CtAuth getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String appSecret) {
        this.context = context;
        this.appId = appId;
    }

    /** {"result":0,"msg":..,"data":{"accessCode":..,"number":masked}}, or a non-zero result */
    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        JSONObject result = new JSONObject();
        try {
            String number = context == null ? null : SimCard.number(context);
            if (appId == null || appId.isEmpty()) {
                result.put("result", -10001).put("msg", "sdk not initialised");
            } else if (number == null) {
                result.put("result", -10002).put("msg", "no number on the SIM");
            } else {
                result.put("result", 0).put("msg", "success").put("data", new JSONObject()
                        .put("accessCode", SimCard.issue(appId, number))
                        .put("number", SimCard.masked(number)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onResult(result.toString());
    }
}
