/*
 * Handles the SDK's reply to a phone-number verification request and turns it into a single JSON
 * result for a MobileAuthCallback. On code 0 it gathers the access code, the given phone and
 * device details from AuthStatusHolder. It serialises them with SdkUtils, RSA-encrypts them under
 * SdkUtils' public key and returns that as the token. Other codes and exceptions go through
 * SdkUtils.callbackMobileResult, and most are also logged via SdkInitializer. The SDK cache is
 * cleared after every onSuccess call but not after onFailed.
 */
package app.auth.login;

import android.content.Context;

import com.synoZa.sdk.backInterface.MobileAuthCallback;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;

import java.util.HashMap;

import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneAuthCallback implements CallBack<Object> {

    /**
     * The phone is sent inside the encrypted payload as given, alongside the access code issued by
     * the SDK.
     */
    public final String phone;
    public final MobileAuthCallback authCallback;
    public final Context context;

    public PhoneAuthCallback(String phone, MobileAuthCallback authCallback, Context context) {
        this.phone = phone;
        this.authCallback = authCallback;
        this.context = context;
    }

    @Override
    public void onSuccess(int code, String msg, int seq, Object obj, String msgId) {
        try {
            // obj is parsed before the code is checked, so a null or non-JSON obj lands in a catch
            // block and reports -1 even when code is 0.
            JSONObject jsonObject = new JSONObject(obj.toString());
            if (code == 0) {

                // optString gives an empty string when accessCode is absent, so a missing key
                // still produces a token rather than an error.
                String accessCode = jsonObject.optString("accessCode");

                HashMap<String, String> nameValuePairs = new HashMap<>();
                nameValuePairs.put("operatorType", AuthStatusHolder.carrierType);
                nameValuePairs.put("accessCode", accessCode);
                nameValuePairs.put("phone", phone);
                nameValuePairs.put("appVersion", AuthStatusHolder.appVersion);
                nameValuePairs.put("deviceModel", AuthStatusHolder.deviceModel);
                nameValuePairs.put("deviceSystemVersion", AuthStatusHolder.systemVersion);
                nameValuePairs.put("deviceSystem", "Android");
                nameValuePairs.put("sdkVersion", "V1.2.6");

                // The fields are flattened to JSON first and only then RSA-encrypted and
                // Base64-encoded, so the caller sees just this opaque token and none of the fields
                // above.
                String encryptStr = SdkUtils.mapToJson(nameValuePairs);
                String bizToken = SdkUtils.rsaEncryptBase64(encryptStr, SdkUtils.getPublicKey());
                JSONObject jsonObject1 = new JSONObject();
                // resultCode here is the SDK's int code, always 0 on this branch, and operatorType
                // is taken from carrierType.
                jsonObject1.put("resultCode", code);
                jsonObject1.put("operatorType", AuthStatusHolder.carrierType);
                // channel drops the first character of carrierType, so a value "a1" gives "1"; an
                // empty carrierType throws here and is reported as -1 by the generic catch.
                jsonObject1.put("channel", AuthStatusHolder.carrierType.substring(1));
                jsonObject1.put("resultMsg", msg);
                jsonObject1.put("token", bizToken);
                authCallback.onResult(jsonObject1.toString());
            } else {
                SdkUtils.callbackMobileResult(code, msg, AuthStatusHolder.carrierType,
                    authCallback);
                // The whole parsed SDK reply is uploaded with the error, so the failing code can
                // be matched to its payload.
                SdkInitializer.uploadErrorLog(msg, String.valueOf(code), "verifiNumber-android",
                    jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures are reported to the caller but, unlike the generic catch below, are
            // not uploaded to the error log.
            SdkUtils.callbackMobileResult(-1, e.getMessage(), AuthStatusHolder.carrierType, authCallback);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.callbackMobileResult(-1, e.getMessage(), AuthStatusHolder.carrierType, authCallback);
            SdkInitializer.uploadErrorLog("UN", "UN", "requestMobileAuth-Exception-android",
                e.getMessage());
        }
        // Runs after success, error and exception alike, because both catch blocks swallow the
        // exception.
        ToolUtils.clearCache(context);
    }

    @Override
    public void onFailed(int code, int extra1, String msg, String extra2) {
        SdkUtils.callbackMobileResult(code, msg, AuthStatusHolder.carrierType, authCallback);
        // No SDK payload exists on this path, so the literal text "null" is logged as the detail.
        SdkInitializer.uploadErrorLog(msg, String.valueOf(code), "verifiNumber-android", "null");
    }
}
