package auth.state.holder;

public class AuthStatusHolder {
    public static String token = "";
    public static String userAccount = "";
    public static String sessionId = "";
    public static String authResult = "";
    public static String operatorType = "";
    public static String deviceId = "";
    public static String networkType = "";
    public static String mobileNumber = "";
    public static int statusCode = 0;
    public static int errorCode = 0;
    public static int resultCode = 0;
    public static int retryCount = 0;
    public static int navBarHeight = 0;

    public AuthStatusHolder() {
    }
}
