/*
 * Stand-in for China Unicom's one-click login SDK (com.sdk.*), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package com.sdk.base.api;

public interface CallBack<T> {
    void onSuccess(int code, String msg, int seq, T obj, String msgId);

    void onFailed(int code, int extra1, String msg, String extra2);
}
