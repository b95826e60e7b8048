/*
 * Stand-in for China Unicom's one-click login SDK (com.sdk.*), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls.
 */
package com.sdk.base.api;

import android.content.Context;

import com.sdk.mobile.manager.login.cucc.UiOauthManager;

public class ToolUtils {

    /** drops the cached prelogin */
    public static void clearCache(Context context) {
        UiOauthManager.cachedLogin = null;
    }
}
