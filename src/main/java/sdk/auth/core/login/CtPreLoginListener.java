/*
 * Handles the CT pre-login result. On result code 0, the accessCode and the masked number are
 * stored on CtAuthState and the token result is reported to the callback. Any other code is passed
 * to the callback with the carrier type and uploaded as an error log. A JSONException becomes code
 * -1.
 */
package sdk.auth.core.login;

import cn.com.chinatelecom.account.api.ResultListener;

import com.synoZa.sdk.backInterface.CustomCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.login.CtAuthState;
import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

/**
 * 电信预取号的回调：成功时保存 accessCode 与掩码号码并回调 token，失败时回调错误码并上报日志
 */
public class CtPreLoginListener implements ResultListener {
    public final CustomCallback callback;

    public CtPreLoginListener(CustomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        // Cleared before parsing, so every result ends the started state.
        CtAuthState.preLoginStarted = false;
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("result");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Both values are stored before the callback runs, so they are already set when
                // the app hears of success.
                CtAuthState.token = data.optString("accessCode");
                CtAuthState.maskedNumber = data.optString("number");
                SdkUtils.callbackTokenResult(callback);
            } else {
                SdkUtils.callbackCustomResult(code, msg, AuthStatusHolder.carrierType, callback);
                SdkInitializer.uploadErrorLog(msg, String.valueOf(code), "preLogin-android", result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SdkUtils.callbackCustomResult(-1, e.getMessage(), AuthStatusHolder.carrierType, callback);
        }
    }
}
