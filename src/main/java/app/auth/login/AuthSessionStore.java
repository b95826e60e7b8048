/*
 * Keeps static login state and, through requestToken, installs the single login-button callback on
 * the LoginOnClick singleton, replacing any earlier one. When the button fires while inProgress is
 * set, the callback clears the flag. It then either starts a UiOauthManager login with the given
 * timeout or reports through SdkUtils.callbackTokenResult, and empties accessCode.
 */
package app.auth.login;

import android.content.Context;

import com.synoZa.sdk.backInterface.CustomCallback;
import com.synoZa.sdk.backInterface.LoginBtCallBack;
import com.synoZa.sdk.backInterface.LoginOnClick;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;

import org.json.JSONException;

import operator.auth.SdkUtils;

/**
 * 联通一键登录的状态：预取号得到的 accessCode，以及 getToken 是否在等待登录按钮
 */
public class AuthSessionStore {
    public static String accessCode = "";
    public static String authCode = "";
    public static String lastPhone = "";
    /**
     * Must be true for a button press to act; the press handler clears it.
     */
    public static boolean inProgress = false;

    /**
     * 授权页点击登录时：有预取号的 accessCode 则用它回调 token（只用一次），否则重新预取号
     */
    public static void requestToken(final CustomCallback callback, final int timeout) {
        LoginOnClick.getInstance().setLoginCallBack(new LoginBtCallBack() {
            @Override
            public void LoginCallBack(Context context) {
                // A press while nothing is waiting is ignored. Clearing the flag before the work
                // turns a second quick press into a no-op.
                if (!inProgress) {
                    return;
                }
                inProgress = false;
                if (SdkUtils.isEmpty2(accessCode)) {
                    UiOauthManager.getInstance(context).login(timeout, new PreLoginCallback(callback, context));
                } else {
                    try {
                        SdkUtils.callbackTokenResult(callback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Emptied on both branches, so a stored accessCode serves one press only.
                accessCode = "";
            }
        });
    }
}
