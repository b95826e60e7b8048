/*
 * Asks the server which carrier configuration belongs to an app, stores the returned client
 * credentials and carrier type in the shared AuthStatusHolder fields, starts the matching carrier
 * SDK and reports the outcome as a JSON string to the callback held by initCallOnClick. initSdk
 * posts a signed form request, and its response handler picks one of the carrier branches. When
 * the server reports a failure, uploadErrorLog encrypts a snapshot of device and carrier details
 * and posts it to a log endpoint. serverUrl is shared by both requests, so changing it redirects
 * both.
 */
package operator.auth;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.c;
import com.synoZa.sdk.backInterface.initCallBack;
import com.synoZa.sdk.backInterface.initCallOnClick;
import com.synoZa.sdk.init.IdealSplash;
import com.synoZa.sdk.net.Request;
import com.synoZa.sdk.net.RequestListener;
import com.sdk.base.module.manager.SDKManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

import app.auth.login.CtAuthState;
import auth.state.holder.AuthStatusHolder;

public class SdkInitializer {

    /** base address of the SDK's server */
    public static String serverUrl = "https://sso.auth-service.example";

    /**
     * Sends the lookup asynchronously and returns at once; results reach the app only through the
     * initCallOnClick callback, and only when a non-null response arrives and parses.
     */
    public static void initSdk(final Context context, String appId, final String operatorType, String appKey) {
        String url = serverUrl + "/oauth-api/oauth/getOperatorByAppIdV2";

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("operatorType", operatorType);
        // The signature input is appId, operatorType and appKey joined with no separator; appKey
        // itself is sent only inside the sign.
        String signString = appId + operatorType + appKey;

        // the sign stays empty if hashing fails
        String sign = "";
        try {
            // Runs four rounds of hex MD5, each hashing the 32-character lowercase hex text of the
            // previous round.
            sign = SdkUtils.md5Hex(signString, 0, 4);
        } catch (Exception e) {
        }
        map.put("sign", sign);

        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        headerMap.put("Sdk-Version","V1.2.6");
        headerMap.put("sdkVersion","126");

        Request.getInstance().mobileVerify(context, url, map, headerMap, new RequestListener() {
            @Override
            public void onComplete(String result) {
                // A null response ends here without invoking the callback, so the caller hears
                // nothing.
                if (result == null) {
                    return;
                }

                try {
                    org.json.JSONObject jsonResult = new org.json.JSONObject(result);
                    String msg = jsonResult.optString("msg");
                    String code = jsonResult.optString("code");

                    // code is compared as text; a numeric 200 in the JSON also matches, because
                    // optString converts it to "200".
                    if (code.equals("200")) {
                        // getJSONObject throws JSONException when data is missing, and the catch
                        // below prints it without calling back.
                        org.json.JSONObject object = jsonResult.getJSONObject("data");
                        // optString yields an empty string for a missing key, so absent fields are
                        // stored in the holder as empty strings rather than left unchanged.
                        String clientId = object.optString("clientId");
                        String clientSecret = object.optString("clientSecret");
                        String mobileTripleNet = object.optString("mobileTripleNet");
                        String operatorType_res = object.optString("operatorType");
                        String userId = object.optString("userId");

                        if (clientId != null) {
                            AuthStatusHolder.clientId = clientId;
                        }
                        if (clientSecret != null) {
                            AuthStatusHolder.clientSecret = clientSecret;
                        }
                        if (operatorType_res != null) {
                            AuthStatusHolder.carrierType = operatorType_res;
                        }

                        // When the server's carrier differs from the requested one, initialization
                        // continues only for a "CM" response with mobileTripleNet "true"; any
                        // other mismatch clears carrierType and reports code 205 instead of the
                        // server's code.
                        if (!operatorType.equals(operatorType_res)) {
                            if (!operatorType_res.equals("CM") || !mobileTripleNet.equals("true")) {
                                // unsupported operator type
                                AuthStatusHolder.carrierType = "";
                                org.json.JSONObject jsonObject = new org.json.JSONObject();
                                jsonObject.put("code", 205);
                                jsonObject.put("msg", "不支持的运营商类型，请联系管理员");
                                initCallBack callBack = initCallOnClick.getInstance().getOnclickCallBack();
                                callBack.initCallBack(jsonObject.toString());
                                return;
                            } else {
                                GenAuthnHelper.getInstance(context);
                                c.setDebugMode(IdealSplash.isLog);
                            }
                        } else {
                            if (operatorType_res.equals("CM")) {
                                GenAuthnHelper.getInstance(context);
                                c.setDebugMode(IdealSplash.isLog);
                            } else if (operatorType_res.equals("CU")) {
                                SDKManager.setDebug(IdealSplash.isLog);
                                // Reads the credentials written just above, so those assignments
                                // must stay before this call.
                                SDKManager.init(context, AuthStatusHolder.clientId, AuthStatusHolder.clientSecret);
                            } else if (operatorType_res.equals("CT")) {
                                // Any other matching carrier value starts no SDK but still falls
                                // through to the success report.
                                CtAuthState.init(context);
                            }
                        }
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        jsonObject.put("msg", msg);
                        jsonObject.put("code", code);
                        // operatorType echoes the requested value, not the one the server
                        // returned.
                        jsonObject.put("operatorType", operatorType);
                        // channel drops the first character, so "CU" gives "U"; an empty
                        // operatorType makes substring throw, and the catch then swallows it with
                        // no callback.
                        jsonObject.put("channel", operatorType_res.substring(1));
                        jsonObject.put("userId",userId);
                        initCallBack callBack = initCallOnClick.getInstance().getOnclickCallBack();
                        callBack.initCallBack(jsonObject.toString());
                    } else {
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        jsonObject.put("msg", msg);
                        jsonObject.put("code", code);
                        // The raw response text is logged as the other field; carrierType still
                        // holds whatever an earlier run stored, because this branch does not
                        // update it.
                        uploadErrorLog(msg, code, "init-android", result);
                        initCallBack callBack = initCallOnClick.getInstance().getOnclickCallBack();
                        callBack.initCallBack(jsonObject.toString());
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Builds a log record, encrypts it with the fixed RSA key and posts it fire-and-forget: the
     * empty listener ignores the reply and each exception is printed and dropped, so callers never
     * learn whether the upload worked.
     */
    public static void uploadErrorLog(String errorDetails, String errorCode, String eventIdentifier, String other) {
        try {
            // phoneTime uses the device's default time zone and locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date=new Date();
            String dateTime = simpleDateFormat.format(date);
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("phoneTime", dateTime+"");
            jsonObject.put("errorDetails", errorDetails);
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("carrierType", AuthStatusHolder.carrierType);
            jsonObject.put("eventIdentifier", eventIdentifier);
            jsonObject.put("other", other);
            jsonObject.put("appId", AuthStatusHolder.appId);
            jsonObject.put("simCarrierType", AuthStatusHolder.operatorType);

            jsonObject.put("phoneModel", AuthStatusHolder.deviceModel);
            jsonObject.put("systemVersion",AuthStatusHolder.systemVersion);
            jsonObject.put("sdkVersion","V1.2.6");
            // carrierSdkVersion is chosen from the stored carrierType; any other value, including
            // the empty string set for unsupported carriers, gets the fallback text.
            if (AuthStatusHolder.carrierType.equals("CT")) {
                jsonObject.put("carrierSdkVersion", "v3.8.12");
            } else if (AuthStatusHolder.carrierType.equals("CM")) {
                jsonObject.put("carrierSdkVersion", "v5.9.7");
            } else if (AuthStatusHolder.carrierType.equals("CU")) {
                jsonObject.put("carrierSdkVersion", "v4.0.4.2");
            } else {
                jsonObject.put("carrierSdkVersion", "未知运营商sdk版本号");
            }


            // The whole record is RSA-encrypted and Base64-encoded, then wrapped as the only data
            // field of the JSON body.
            String data = SdkUtils.rsaEncryptBase64(jsonObject.toString(), SdkUtils.getPublicKey());

            org.json.JSONObject jsonObject1 = new org.json.JSONObject();
            jsonObject1.put("data", data);

            String url = serverUrl + "/oauth-api/oauth/sdk/logPut";

            HashMap<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("Content-Type", "application/json;charset=utf-8");

            Request.getInstance().postLog(url, jsonObject1.toString(), headerMap, new RequestListener() {
                @Override
                public void onComplete(String result) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
