/*
 * Static, process-wide login state: token, auth code, session id, the getToken callback and a
 * token listener, shared by every caller.
 */
package app.auth.login;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.synoZa.sdk.backInterface.CustomCallback;

/**
 * 移动一键登录的状态：移动 SDK 给出的 token，以及 getToken 的回调
 */
public class AuthSessionState {
    public static String token = "";
    public static String authCode = "";
    public static String sessionId = "";
    public static CustomCallback customCallback;
    public static GenTokenListener tokenListener;
}
