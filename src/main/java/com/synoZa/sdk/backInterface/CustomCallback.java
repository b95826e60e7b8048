package com.synoZa.sdk.backInterface;

/**
 * preLogin 与 getToken 的结果回调，result 为 JSON 字符串
 */
public interface CustomCallback {
    /**
     * The same callback receives both the success and the failure results of the login listeners.
     */
    void onResult(String result);
}
