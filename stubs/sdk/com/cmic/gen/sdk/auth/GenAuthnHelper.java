/*
 * Stand-in for China Mobile's one-click login SDK (com.cmic.gen.sdk), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls. It answers at once, from the SIM and the
 * line number the device gives; the auth page is a dialog holding the SDK's own layout.
 */
package com.cmic.gen.sdk.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

import carrier.device.SimCard;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;

    private Context context;
    private GenAuthThemeConfig themeConfig = new GenAuthThemeConfig.Builder().build();
    /** the number a prelogin fetched, kept until delScrip */
    public String scrip;
    private Dialog authPage;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        instance.context = context;
        return instance;
    }

    public JSONObject getNetworkType(Context context) {
        return json("operatortype", String.valueOf(SimCard.operator(context)),
                "networktype", String.valueOf(SimCard.network(context)));
    }

    /**
     * The timeout is dropped here, whereas in China Mobile's SDK it sets how long a request may
     * run before it times out.
     */
    public void setOverTime(long overTime) {
        // every answer comes at once: there is nothing to time out
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener, int requestCode) {
        String number = SimCard.number(context);
        JSONObject result = refusal(appId, number);
        if (result == null) {
            scrip = number;
            result = json("resultCode", "103000", "desc", "success", "securityphone", SimCard.masked(number));
        }
        deliver(listener, requestCode, result);
    }

    public void mobileAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        deliver(listener, requestCode, token(appId));
    }

    /** opens the auth page, then the user presses its login button once */
    public void loginAuth(final String appId, String appKey, final GenTokenListener listener, final int requestCode) {
        quitAuthActivity();
        authPage = new Dialog(context, themeConfig.themeId != 0 ? themeConfig.themeId
                : android.R.style.Theme_NoTitleBar_Fullscreen);
        if (themeConfig.authContentView != null) {
            authPage.setContentView(themeConfig.authContentView);
        }
        authPage.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (themeConfig.backPressedListener != null) {
                    themeConfig.backPressedListener.onBackPressed();
                }
            }
        });
        authPage.show();

        if (themeConfig.privacyState) {
            themeConfig.loginClickListener.onLoginClickStart(context, new JSONObject());
            deliver(listener, requestCode, token(appId));
            themeConfig.loginClickListener.onLoginClickComplete(context, new JSONObject());
        } else if (themeConfig.authLoginListener != null) {
            themeConfig.authLoginListener.onAuthLoginListener(context, new AuthLoginCallBack() {
                @Override
                public void onAuthLoginCallBack(boolean agreed) {
                    if (agreed) {
                        deliver(listener, requestCode, token(appId));
                    }
                }
            });
        } else if (themeConfig.checkBoxListener != null) {
            themeConfig.checkBoxListener.onLoginClick(context, new JSONObject());
        }
    }

    public void delScrip() {
        scrip = null;
    }

    public void quitAuthActivity() {
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
        }
    }

    private JSONObject token(String appId) {
        String number = scrip != null ? scrip : SimCard.number(context);
        JSONObject refusal = refusal(appId, number);
        if (refusal != null) {
            return refusal;
        }
        return json("resultCode", "103000", "desc", "success", "token", SimCard.issue(appId, number));
    }

    private static JSONObject refusal(String appId, String number) {
        if (appId == null || appId.isEmpty()) {
            return json("resultCode", "102203", "desc", "appId is empty");
        }
        if (number == null) {
            return json("resultCode", "200010", "desc", "no number on the SIM");
        }
        return null;
    }

    private static void deliver(GenTokenListener listener, int requestCode, JSONObject result) {
        if (c.debug) {
            Log.d("GenAuthnHelper", requestCode + " " + result);
        }
        listener.onGetTokenComplete(requestCode, result);
    }

    private static JSONObject json(String... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
