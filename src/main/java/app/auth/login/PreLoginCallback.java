/*
 * Handles the SDK's pre-fetch result and reports it to a CustomCallback as JSON. On code 0 it
 * stores the access code and masked number in shared static fields of AuthSessionStore and
 * CtAuthState, and it empties lastPhone. The token sent back comes from SdkUtils.getAuthInfo
 * rather than from the reply itself. Every onSuccess and onFailed call releases the SDK
 * connection, and onSuccess also clears its cache.
 */
package app.auth.login;

import android.content.Context;

import com.synoZa.sdk.backInterface.CustomCallback;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;

import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预取号状态管理与回调处理的类。
 * PreLoginCallback类实现了CallBack<Object>接口，用于处理预取号操作的结果反馈。
 * 当预取号操作成功或失败时，相应的回调方法会被执行。
 * */
public class PreLoginCallback implements CallBack<Object> {
    public final CustomCallback callback;
    public final Context context;

    public PreLoginCallback(CustomCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * 成功的回调。
     * SDK调用这个方法，传递回操作的结果码、消息、序列号和一个对象。
     * 解析回调结果，尝试从返回的JSON对象中提取accessCode。
     *
     * 如果操作成功（结果码为0），则储存accessCode和重置lastPhone，
     * 然后构造一个成功的响应，包含结果码、运营商类型、渠道和token，通过callback传递给调用者。
     *
     * 否则将失败的详细信息返回给调用者，并记录错误日志。
     * */
    @Override
    public void onSuccess(int code, String msg, int seq, Object obj, String msgId) {

        try {
            // A null obj throws here and is reported as -1 through the generic catch, with an
            // upload to the error log.
            JSONObject jsonObject = new JSONObject(obj.toString());
            // The access code is read before the code check but stored only on success; optString
            // gives "" if the key is absent.
            String accessCode = jsonObject.optString("accessCode");

            if (code == 0) {
                AuthSessionStore.accessCode = accessCode;
                // lastPhone is set to an empty string rather than null, at the same moment the new
                // access code is stored.
                AuthSessionStore.lastPhone = "";
                // A missing mobile key stores an empty string, replacing any earlier masked
                // number.
                CtAuthState.maskedNumber = jsonObject.optString("mobile");
                JSONObject jsonObject1 = new JSONObject();
                // resultCode is the string "0" here, whereas the failure paths hand the SDK's int
                // code to callbackCustomResult.
                jsonObject1.put("resultCode", "0");
                jsonObject1.put("operatorType", AuthStatusHolder.operatorType);
                // channel is carrierType without its first character; an empty carrierType throws
                // and ends in the generic catch.
                jsonObject1.put("channel", AuthStatusHolder.carrierType.substring(1));
                jsonObject1.put("token", SdkUtils.getAuthInfo());

                callback.onResult(jsonObject1.toString());
            } else {
                SdkUtils.callbackCustomResult(code, msg, AuthStatusHolder.carrierType, callback);
                // obj.toString() is uploaded as it is, so the log holds the raw SDK reply.
                SdkInitializer.uploadErrorLog(msg, String.valueOf(code), "preLogin-android",
                    obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SdkUtils.callbackCustomResult(-1, e.getMessage(), AuthStatusHolder.carrierType, callback);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.callbackCustomResult(-1, e.getMessage(), AuthStatusHolder.carrierType, callback);
            SdkInitializer.uploadErrorLog("UN", "UN",
                "afreshPreLogin-Exception-android", e.getMessage());
        }
        // Placed after the try so the connection is released and the cache cleared whichever
        // branch or catch ran.
        SDKManager.releaseConnect(context);
        ToolUtils.clearCache(context);
    }

    /**
     * 失败的回调。
     * 当预取号操作失败时，SDK会调用这个方法，传递回操作的结果码、消息等信息。
     * 这里先释放与SDK的连接，
     * 然后将失败的详细信息返回给调用者，并记录错误日志。
     * */
    @Override
    public void onFailed(int code, int extra1, String msg, String extra2) {
        // The connection is released before the caller is notified, so it is freed even if the
        // callback throws.
        SDKManager.releaseConnect(context);
        SdkUtils.callbackCustomResult(code, msg, AuthStatusHolder.carrierType, callback);
        SdkInitializer.uploadErrorLog(msg, String.valueOf(code), "preLogin-android", "null");
    }
}
