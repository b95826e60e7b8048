/*
 * Holds static login state for carrier code CT and sets up its SDK. init hands CtAuth the
 * credentials from AuthStatusHolder. requestToken installs the single LoginOnClick callback. On a
 * press while tokenInProgress is set, that callback either starts a new CtAuth preLogin, whose
 * CtPreLoginListener stores token and maskedNumber and answers the callback, or reports through
 * SdkUtils.callbackTokenResult, then empties token.
 */
package app.auth.login;

import android.content.Context;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;

import com.synoZa.sdk.backInterface.CustomCallback;
import com.synoZa.sdk.backInterface.LoginBtCallBack;
import com.synoZa.sdk.backInterface.LoginOnClick;

import org.json.JSONException;

import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkUtils;
import sdk.auth.core.login.CtPreLoginListener;

/**
 * 电信一键登录的状态：预取号得到的 accessCode（token），以及授权页显示的掩码号码
 */
public class CtAuthState {
    public static String token = "";
    public static String authCode = "";
    public static String maskedNumber = "";
    /**
     * Cleared by both CtPreLoginListener and CtMobilePreLoginListener as soon as a result arrives,
     * whether it succeeded or failed.
     */
    public static boolean preLoginStarted = false;
    public static boolean tokenInProgress = false;

    /**
     * Reads clientId and clientSecret at call time, so call it only after they hold the server's
     * credentials.
     */
    public static void init(Context context) {
        CtAuth.getInstance().init(context, AuthStatusHolder.clientId, AuthStatusHolder.clientSecret);
    }

    /**
     * 授权页点击登录时：有预取号的 accessCode 则用它回调 token（只用一次），否则重新预取号
     */
    public static void requestToken(final CustomCallback callback, final int timeout) {
        LoginOnClick.getInstance().setLoginCallBack(new LoginBtCallBack() {
            @Override
            public void LoginCallBack(Context context) {
                // A press with no pending request is ignored, and clearing the flag first makes
                // repeat presses no-ops.
                if (!tokenInProgress) {
                    return;
                }
                tokenInProgress = false;
                if (SdkUtils.isEmpty2(token)) {
                    // The timeout is in seconds and is converted to milliseconds for the last
                    // argument; for example, 5 becomes 5000.
                    CtAuth.getInstance().requestPreLogin(new CtSetting(5000, 5000, timeout * 1000),
                            new CtPreLoginListener(callback));
                } else {
                    try {
                        SdkUtils.callbackTokenResult(callback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Emptied on both branches, so a pre-fetched token is used for one press only.
                token = "";
            }
        });
    }
}
