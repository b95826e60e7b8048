package com.synoZa.sdk.backInterface;

/**
 * getMobileAuthToken 的结果回调，result 为 JSON 字符串
 */
public interface MobileAuthCallback {
    /**
     * Receives both the verification token and failure codes from the verification listeners.
     */
    void onResult(String result);
}
