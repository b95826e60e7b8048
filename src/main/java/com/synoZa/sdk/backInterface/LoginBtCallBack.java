/*
 * Declares the callback run on a login press; SubmitClickListener passes the page activity.
 */
package com.synoZa.sdk.backInterface;

import android.content.Context;

/**
 * SDK 自有授权页登录按钮的回调
 */
public interface LoginBtCallBack {
    void LoginCallBack(Context context);
}
