package com.synoZa.sdk.backInterface;

/**
 * initSdk 的结果回调，result 为 JSON 字符串
 */
public interface initCallBack {
    /**
     * Also reports failures, such as the codes 205, 401 and 01000001 seen in the tests.
     */
    void initCallBack(String result);
}
