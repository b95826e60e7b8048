/*
 * Declares the one-method callback held by AuthLoginOnClick, which is given a single boolean
 * result.
 */
package com.synoZa.sdk.backInterface;

/**
 * App 同意（true）或拒绝（false）运营商条款后调用
 */
public interface AuthLoginBtCallBack {
    void onAuthLoginCallBack(boolean authResult);
}
