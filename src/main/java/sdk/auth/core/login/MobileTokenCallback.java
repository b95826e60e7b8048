/*
 * Handles the CM token result for a number check. Only resultCode 103000 counts as success: the
 * carrier token becomes a check token for the given phone. Other codes are passed to the callback
 * as integers and uploaded as an error log. Exceptions become code -1 with an exception log.
 */
package sdk.auth.core.login;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.synoZa.sdk.backInterface.MobileAuthCallback;

import org.json.JSONObject;

import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

/**
 * 移动本机号码校验的回调：成功时用移动的 token 生成校验 token，失败时回调错误码并上报日志
 */
public class MobileTokenCallback implements GenTokenListener {
    public final String phone;
    public final MobileAuthCallback authCallback;

    public MobileTokenCallback(String phone, MobileAuthCallback authCallback) {
        this.phone = phone;
        this.authCallback = authCallback;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject json) {
        String resultCode = json.optString("resultCode");
        String desc = json.optString("desc");
        try {
            // The comparison is on the string, so the code is only parsed to an int on the failure
            // branch.
            if (resultCode.equals("103000")) {
                SdkUtils.callbackMobileToken(json.optString("token"), phone, desc, authCallback);
            } else {
                // A non-numeric code throws here. For example, a missing resultCode gives "",
                // parseInt("") throws NumberFormatException, and the catch reports -1 with a "UN"
                // log.
                SdkUtils.callbackMobileResult(Integer.parseInt(resultCode), desc, AuthStatusHolder.carrierType,
                        authCallback);
                SdkInitializer.uploadErrorLog(desc, resultCode, "verifiNumber-android", json.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.callbackMobileResult(-1, e.getMessage(), AuthStatusHolder.carrierType, authCallback);
            SdkInitializer.uploadErrorLog("UN", "UN", "requestMobileAuth-Exception-android", e.getMessage());
        }
    }
}
