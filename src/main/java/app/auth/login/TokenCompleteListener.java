/*
 * Interprets the token result from the GenTokenListener SDK and forwards it to a CustomCallback. A
 * null reply or a resultCode of "200020" produces no callback at all. A "103000" reply with a
 * token stores that token in AuthSessionState, clears sessionId and returns JSON built around
 * SdkUtils.getAuthInfo. A "103000" reply without a token reports code 0 with the SDK's desc, and
 * any other code is logged and then reported with its parsed numeric value. A CustomCallback held
 * in AuthSessionState takes precedence over the constructor's one, but only on the token path.
 */
package app.auth.login;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.synoZa.sdk.backInterface.CustomCallback;

import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenCompleteListener implements GenTokenListener {

    public final CustomCallback callback;

    public TokenCompleteListener(CustomCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onGetTokenComplete(int i, JSONObject json) {
        if (json != null) {
            if (!json.optString("resultCode").equals("200020")) {
                String resultCode = json.optString("resultCode");

                if (resultCode.equals("103000")) {
                    if (!json.has("token")) {
                        // A success code without a token is still passed on, as code 0 with the
                        // SDK's desc as the message and no token.
                        SdkUtils.callbackCustomResult(0, json.optString("desc"),
                            AuthStatusHolder.carrierType, callback);
                    } else {
                        if (json.has("token")) {
                            String token = json.optString("token");
                            // sessionId is emptied before the new token is stored, and both stay
                            // set even if building the result below fails.
                            AuthSessionState.sessionId = "";
                            AuthSessionState.token = token;
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("resultCode", "0");
                                jsonObject.put("operatorType", AuthStatusHolder.operatorType);
                                jsonObject.put("channel",
                                    AuthStatusHolder.carrierType.substring(1));
                                jsonObject.put("token", SdkUtils.getAuthInfo());

                                CustomCallback authCallback;
                                // Whatever callback AuthSessionState currently holds wins over the
                                // constructor's callback, which is used only when that field is
                                // null.
                                if (AuthSessionState.customCallback != null) {
                                    authCallback = AuthSessionState.customCallback;
                                } else {
                                    authCallback = callback;
                                }
                                authCallback.onResult(jsonObject.toString());

                            } catch (JSONException e) {
                                // A JSON failure is only printed, so no callback fires and nothing
                                // is uploaded.
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                                SdkInitializer.uploadErrorLog("UN", "UN",
                                    "onGetTokenComplete-Exception-android", e.getMessage());
                            }
                        }
                    }
                } else {
                    String desc = json.optString("desc");
                    // parseInt runs outside any try, so resultCode must be numeric here; a
                    // non-numeric or empty code throws out of this listener before logging or
                    // callback.
                    int code = Integer.parseInt(resultCode);
                    // The error is uploaded before the caller is told, tagged with the same
                    // "preLogin-android" label that PreLoginCallback uses.
                    SdkInitializer.uploadErrorLog(desc, resultCode, "preLogin-android",
                        json.toString());

                    SdkUtils.callbackCustomResult(code, desc, AuthStatusHolder.carrierType,
                        callback);
                }
            }

        }
    }

}
