/*
 * Process-wide settings kept in public static fields with no accessors, so any assignment is seen
 * by every later reader; the empty constructor adds no state of its own.
 */
package auth.state.holder;

public class AuthStatusHolder {
    public static String clientId = "";
    public static String clientSecret = "";
    public static String appId = "";
    /**
     * ConfigAuthLoginListener compares this with equals, so it must not be null when that listener
     * runs.
     */
    public static String carrierType = "";
    public static String operatorType = "";
    public static String appVersion = "";
    public static String deviceModel = "";
    public static String systemVersion = "";
    public static int statusCode = 0;
    public static int statusBarHeight = 0;
    public static int screenHeight = 0;
    public static int realScreenHeight = 0;
    public static int navBarHeight = 0;

    public AuthStatusHolder() {
    }
}
