/*
 * Handles a press on the full-screen login button. An unticked terms box only notifies the app's
 * AuthThemListener. A ticked box, once the one-second interval check passes, notifies the app and
 * then runs the login callback stored on LoginOnClick, passing the page activity.
 */
package com.synoZa.sdk.operator_mut;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.synoZa.sdk.backInterface.LoginOnClick;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

import operator.auth.SdkUtils;

/**
 * 全屏授权页的登录按钮：未勾选协议时通知 App，已勾选时（一秒内最多一次）发起登录
 */
public class SubmitClickListener implements View.OnClickListener {
    public final synoZaLoginActivity activity;
    public final CheckBox checkBox;
    public final Context context;

    public SubmitClickListener(synoZaLoginActivity activity, CheckBox checkBox, Context context) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // No login is started in this case; the app decides what to show.
        if (!checkBox.isChecked()) {
            OnenessAuthThemeConfig.getAuthThemListener().onUnCheckedState(context);
        } else if (SdkUtils.isIntervalElapsed(1000)) {
            OnenessAuthThemeConfig.getAuthThemListener().setLogBtnClickListener(context);
            // This depends on a requestToken call having installed a callback beforehand. The app
            // listener above always runs first.
            LoginOnClick.getInstance().getLoginCallBack().LoginCallBack(activity);
        }
    }
}
