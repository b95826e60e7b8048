/*
 * Handles the result of the CT number check. The carrier's JSON result is parsed. A result code of
 * 0 turns the accessCode into a check token for the given phone through
 * SdkUtils.callbackMobileToken. Any other code is reported to the callback with the current
 * carrier type and uploaded as an error log. Any exception, including a parse failure, becomes
 * code -1 and an exception log.
 */
package sdk.auth.core.login;

import cn.com.chinatelecom.account.api.ResultListener;

import com.synoZa.sdk.backInterface.MobileAuthCallback;

import org.json.JSONObject;

import app.auth.login.CtAuthState;
import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

/**
 * 电信本机号码校验的回调：成功时用 accessCode 生成校验 token，失败时回调错误码并上报日志
 */
public class CtMobilePreLoginListener implements ResultListener {
    public final String phone;
    public final MobileAuthCallback authCallback;

    public CtMobilePreLoginListener(String phone, MobileAuthCallback authCallback) {
        this.phone = phone;
        this.authCallback = authCallback;
    }

    @Override
    public void onResult(String result) {
        // Cleared before parsing, so the started flag ends on every outcome.
        CtAuthState.preLoginStarted = false;
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("result");
            String msg = jsonObject.optString("msg");
            if (code == 0) {
                // A missing data object throws here and ends in the catch below with code -1.
                SdkUtils.callbackMobileToken(jsonObject.getJSONObject("data").optString("accessCode"), phone, msg,
                        authCallback);
            } else {
                // The app hears of the failure before the raw result is uploaded for logging.
                SdkUtils.callbackMobileResult(code, msg, AuthStatusHolder.carrierType, authCallback);
                SdkInitializer.uploadErrorLog(msg, String.valueOf(code), "verifiNumber-android", result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.callbackMobileResult(-1, e.getMessage(), AuthStatusHolder.carrierType, authCallback);
            SdkInitializer.uploadErrorLog("UN", "UN", "requestMobileAuth-Exception-android", e.getMessage());
        }
    }
}
