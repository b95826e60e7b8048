/*
 * Declares six auth page callbacks. SubmitClickListener calls onUnCheckedState for an unticked box
 * and setLogBtnClickListener before starting a login.
 */
package com.synoZa.sdk.backInterface;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 授权页面事件监听
 */
public interface AuthThemListener {
    void onReturnClick(Context context);

    void onOtherLogin(Context context);

    void onCheckedStateChange(Context context, boolean isChecked);

    void onUnCheckedState(Context context);

    void setLogBtnClickListener(Context context);

    void onAddCustomLayout(Context context, RelativeLayout layout);
}
