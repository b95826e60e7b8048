package com.synoZa.sdk.net;

/**
 * 网络请求结果回调，在主线程调用；请求失败时 result 为 null 或 code 444 的 JSON
 */
public interface RequestListener {
    /**
     * result can be null, so check it before parsing it as JSON.
     */
    void onComplete(String result);
}
