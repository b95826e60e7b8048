/*
 * Collects static helpers for the carrier login flow: they package carrier tokens and device
 * details into RSA-encrypted, Base64-encoded strings, format carrier-prefixed result codes, and
 * hand JSON results to app callbacks. getAuthInfo, callbackTokenResult and callbackMobileToken all
 * go through mapToJson, rsaEncryptBase64 and getPublicKey. The callbacks read carrier and device
 * fields from AuthStatusHolder, so those fields must be filled, as SdkInitializer does, before any
 * callback runs. The remaining methods are Android resource, screen-unit and status bar utilities,
 * plus a time-based call throttle that keeps its last timestamp in a static field.
 */
package operator.auth;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.synoZa.sdk.backInterface.CustomCallback;
import com.synoZa.sdk.backInterface.MobileAuthCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import auth.sdk.core.codec.Base64Encoder;
import app.auth.login.AuthSessionState;
import app.auth.login.AuthSessionStore;
import app.auth.login.CtAuthState;
import auth.state.holder.AuthStatusHolder;

public class SdkUtils {

    /**
     * Holds the token last copied by getAuthInfo; it keeps its previous value when carrierType
     * matches none of the three carriers, and so does authCode.
     */
    public static String token;
    public static String authCode;
    public static String clause1;
    public static String clause2;
    public static String clause3;
    public static String clause4;
    public static String clauseUrl1;
    public static String clauseUrl2;
    public static String clauseUrl3;
    public static String clauseUrl4;

    /**
     * Returns an empty string if encryption fails; the exception is only printed.
     */
    public static String getAuthInfo() {
        String result="";
        // Each carrier keeps its token in its own state class; for "CU" the token is that store's
        // access code.
        if (AuthStatusHolder.carrierType.equals("CM")) {
            token = AuthSessionState.token;
            authCode = AuthSessionState.authCode;
        } else if (AuthStatusHolder.carrierType.equals("CT")) {
            token = CtAuthState.token;
            authCode = CtAuthState.authCode;
        } else if (AuthStatusHolder.carrierType.equals("CU")) {
            token = AuthSessionStore.accessCode;
            authCode = AuthSessionStore.authCode;
        }
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("operatorType", AuthStatusHolder.carrierType);
        map2.put("token", token);
        map2.put("authCode", authCode);
        map2.put("appVersion", AuthStatusHolder.appVersion);
        map2.put("deviceModel", AuthStatusHolder.deviceModel);
        map2.put("deviceSystem", "Android");
        map2.put("deviceSystemVersion", AuthStatusHolder.systemVersion);
        map2.put("sdkVersion", "V1.2.6");

        String s = SdkUtils.mapToJson(map2);
        try {
            s = SdkUtils.rsaEncryptBase64(s, SdkUtils.getPublicKey());
            result=s;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * getIdentifier returns 0 for an unknown name, and this method turns that into
     * Resources.NotFoundException so the caller never receives an invalid id.
     */
    public static int getDrawableId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id != 0) {
            return id;
        } else {
            throw new Resources.NotFoundException(name);
        }
    }

    public static long lastCallTime;

    /**
     * interval is in milliseconds. lastCallTime is overwritten on every call, even when the answer
     * is false, so repeated calls keep resetting the window: with interval 1000, calls at T,
     * T+600, T+1300 and T+2400 give true, false, false (only 700 after the previous call) and
     * true.
     */
    public static boolean isIntervalElapsed(int interval) {
        long currentTime = System.currentTimeMillis();
        boolean isElapsed = (currentTime - lastCallTime) >= interval;
        lastCallTime = currentTime;

        return isElapsed;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest whole number: 25
        // px at density 2.0 gives 12.5 + 0.5 = 13 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding: 10 dp at density 1.5 gives 15 + 0.5 = 15.5, which is cast to 15
        // px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String mapToJson(Map<String, String> map) {
        // The key order in the resulting text is not defined, since the input is a map.
        org.json.JSONObject json = new org.json.JSONObject(map);
        return json.toString();
    }

    // hashes the input with MD5 again and again until count reaches end
    public static String md5Hex(String src, int count, int end) throws NoSuchAlgorithmException {
        // Recursion stops when count equals end, so md5Hex(s, 0, 4) hashes four times and
        // md5Hex(s, 4, 4) returns s unchanged.
        if (count == end) {
            return src;
        }
        // getBytes uses the platform default charset, so non-ASCII input is hashed in that
        // encoding.
        byte[] b = src.getBytes();
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(b);
        byte[] b2 = md.digest();
        int i = 0;
        StringBuilder sb = new StringBuilder();
        for (int offset = 0; offset < b2.length; offset++) {
            i = b2[offset];
            // Java bytes are signed, so adding 256 maps -1 to 255; the zero pad keeps two digits
            // per byte, so 10 becomes "0a" and each round yields 32 hex characters.
            if (i < 0) {
                i += 256;
            }
            if (i < 16) {
                sb.append("0");
            }
            sb.append(Long.toString(i, 16));
        }
        return md5Hex(sb.toString().toLowerCase(), ++count, end);
    }

    /**
     * Builds a carrier-prefixed result code and passes it to the callback.
     *
     * @param code        result code; 0 gives "0"
     * @param resMsg      result message
     * @param carrierType carrier type (CT, CU or CM)
     */
    public static void callbackCustomResult(int code, String resMsg, String carrierType, CustomCallback callback) {
        // After padding the absolute value to six digits, negative codes get the prefix "12", "22"
        // or "32" and positive codes "11", "21" or "31" for CT, CU and CM: -1001 with "CU" gives
        // "001001" and then "22001001". An unmatched carrierType leaves the padded digits without
        // a prefix, and values of seven or more digits are not cut.
        String resultCode = null;
        if (code < 0) {
            // Integer.MIN_VALUE negates to itself, so its text keeps the minus sign.
            resultCode = String.valueOf(code * -1);
            if (resultCode.length() < 6) {
                while (resultCode.length() < 6) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("0").append(resultCode);
                    resultCode = sb.toString();
                }
            }
            if (carrierType.equals("CT")) {
                resultCode = "12" + resultCode;
            } else if (carrierType.equals("CU")) {
                resultCode = "22" + resultCode;
            } else if (carrierType.equals("CM")) {
                resultCode = "32" + resultCode;
            }
        } else if (code > 0) {
            resultCode = String.valueOf(code);
            if (resultCode.length() < 6) {
                while (resultCode.length() < 6) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("0").append(resultCode);
                    resultCode = sb.toString();
                }
            }
            if (carrierType.equals("CU")) {
                resultCode = "21" + resultCode;
            } else if (carrierType.equals("CT")) {
                resultCode = "11" + resultCode;
            } else if (carrierType.equals("CM")) {
                resultCode = "31" + resultCode;
            }
        } else if (code == 0) {
            resultCode = "0";
        }

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("resultCode", resultCode);
            // The prefix follows the carrierType argument, but operatorType and channel come from
            // AuthStatusHolder, which can hold different values; channel drops the first character
            // of the stored carrierType.
            jsonObject.put("operatorType", AuthStatusHolder.operatorType);
            jsonObject.put("channel", AuthStatusHolder.carrierType.substring(1));
            jsonObject.put("resultMsg", resMsg);
            callback.onResult(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same code format as callbackCustomResult, except that zero falls into the
     * positive branch: 0 with "CT" becomes "000000" and then "11000000" rather than "0".
     */
    public static void callbackMobileResult(int code, String resMsg, String carrierType, MobileAuthCallback callback) {
        String resultCode = null;
        if (code < 0) {
            resultCode = String.valueOf(code * -1);
            if (resultCode.length() < 6) {
                while (resultCode.length() < 6) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("0").append(resultCode);
                    resultCode = sb.toString();
                }
            }
            if (carrierType.equals("CT")) {
                resultCode = "12" + resultCode;
            } else if (carrierType.equals("CU")) {
                resultCode = "22" + resultCode;
            } else if (carrierType.equals("CM")) {
                resultCode = "32" + resultCode;
            }
        } else {
            resultCode = String.valueOf(code);
            if (resultCode.length() < 6) {
                while (resultCode.length() < 6) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("0").append(resultCode);
                    resultCode = sb.toString();
                }
            }
            if (carrierType.equals("CU")) {
                resultCode = "21" + resultCode;
            } else if (carrierType.equals("CT")) {
                resultCode = "11" + resultCode;
            } else if (carrierType.equals("CM")) {
                resultCode = "31" + resultCode;
            }
        }

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("resultCode", resultCode);
            jsonObject.put("operatorType", AuthStatusHolder.operatorType);
            jsonObject.put("channel", AuthStatusHolder.carrierType.substring(1));
            jsonObject.put("resultMsg", resMsg);
            callback.onResult(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the login token of the current carrier to a preLogin or getToken callback.
     */
    public static void callbackTokenResult(CustomCallback callback) throws JSONException {
        // resultCode is the string "0", and token is getAuthInfo's encrypted text, which is empty
        // if encryption failed; JSONException propagates to the caller.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        jsonObject.put("resultCode", "0");
        jsonObject.put("operatorType", AuthStatusHolder.operatorType);
        jsonObject.put("channel", AuthStatusHolder.carrierType.substring(1));
        jsonObject.put("token", getAuthInfo());
        callback.onResult(jsonObject.toString());
    }

    /**
     * Passes the number check token, built from the carrier's access code and the typed phone,
     * to a getMobileAuthToken callback.
     */
    public static void callbackMobileToken(String accessCode, String phone, String resMsg, MobileAuthCallback callback)
            throws Exception {
        // Unlike getAuthInfo, this payload carries the given access code and phone instead of a
        // stored token and authCode; any encryption or key error propagates out of the method.
        Map<String, String> nameValuePairs = new HashMap<String, String>();
        nameValuePairs.put("operatorType", AuthStatusHolder.carrierType);
        nameValuePairs.put("accessCode", accessCode);
        nameValuePairs.put("phone", phone);
        nameValuePairs.put("appVersion", AuthStatusHolder.appVersion);
        nameValuePairs.put("deviceModel", AuthStatusHolder.deviceModel);
        nameValuePairs.put("deviceSystemVersion", AuthStatusHolder.systemVersion);
        nameValuePairs.put("deviceSystem", "Android");
        nameValuePairs.put("sdkVersion", "V1.2.6");

        org.json.JSONObject jsonObject = new org.json.JSONObject();
        // resultCode is stored as the number 0, not the string "0" that callbackTokenResult uses.
        jsonObject.put("resultCode", 0);
        jsonObject.put("operatorType", AuthStatusHolder.operatorType);
        jsonObject.put("channel", AuthStatusHolder.carrierType.substring(1));
        jsonObject.put("resultMsg", resMsg);
        jsonObject.put("token", rsaEncryptBase64(mapToJson(nameValuePairs), getPublicKey()));
        callback.onResult(jsonObject.toString());
    }

    /**
     * Makes the status bar transparent.
     *
     * @param activity
     */
    public static void setStatusBarTransparent(Activity activity) {
        // Below KitKat the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = window.getDecorView();
                // setStatusBarColor takes effect only while the window draws system bar
                // backgrounds, so this flag must be set first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                // below Android 5.0
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // KitKat has no status bar color API, so the bar is made translucent by OR-ing a
                // flag into the existing ones, which keeps the other flags.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = -1;
        try {
            // Reads the internal resource id through reflection; any failure, such as a missing
            // class or field, leaves the result at -1, so callers should check for it.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            // The returned size is in pixels.
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Performs the same lookup as getDrawableId, but in the anim resource type.
     */
    public static int getAnimId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "anim", context.getPackageName());
        if (id != 0) {
            return id;
        } else {
            throw new Resources.NotFoundException(name);
        }
    }

    public static boolean isEmpty2(String str) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return str == null || str.trim().isEmpty();
    }

    /**
     * Splits the input into chunks of at most 117 bytes, encrypts each chunk with its own PKCS#1
     * padding and joins the cipher blocks, then Base64-encodes the result by hand; empty input
     * gives an empty string.
     */
    public static String rsaEncryptBase64(String jsonStr, PublicKey key) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 117 equals a 128-byte RSA block minus the 11 bytes that PKCS#1 v1.5 padding needs.
        int MAX_ENCRYPT_BLOCK = 117;
        String transformation = "RSA/ECB/PKCS1Padding";
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int offSet = 0;
        byte[] cache;
        int i = 0;
        byte[] b = jsonStr.getBytes();
        int inputLen = b.length;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // encrypt in blocks of at most 117 bytes
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(b, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(b, offSet, inputLen - offSet);
            }
            baos.write(cache, 0, cache.length);
            i++;
            // Offsets advance by whole chunks, so 300 bytes are encrypted as 117, 117 and 66
            // bytes, giving three cipher blocks.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = baos.toByteArray();
        baos.close();

        // Base64-encode the encrypted bytes
        StringBuffer sb = new StringBuffer();
        // Encodes each three bytes as four characters using alphabet indices 0 to 63; the & 0xff
        // masks undo sign extension.
        int i1 = 0, i2 = 0, i3 = 0;
        int len = encryptedData.length;
        int n1 = 0;
        int tags = 0;


        while (tags < len) {
            n1 = tags + 1;
            i1 = encryptedData[tags] & 0xff;
            // When one byte is left, it yields two characters plus "==".
            if (n1 == len) {
                sb.append(Base64Encoder.alphabet[i1 >>> 2]);
                sb.append(Base64Encoder.alphabet[(i1 & 0x3) << 4]);
                sb.append("==");
                break;
            }
            i2 = encryptedData[n1] & 0xff;
            n1 = n1 + 1;
            // When two bytes are left, they yield three characters plus "=": 128 bytes form 42
            // full groups and a two-byte tail, giving 172 characters that end in "=".
            if (n1 == len) {
                sb.append(Base64Encoder.alphabet[i1 >>> 2]);
                sb.append(Base64Encoder.alphabet[((i1 & 0x3) << 4) | ((i2 & 0xF0) >>> 4)]);
                sb.append(Base64Encoder.alphabet[(i2 & 0xf) << 2]);
                sb.append("=");
                break;
            }
            i3 = encryptedData[n1] & 0xff;
            sb.append(Base64Encoder.alphabet[i1 >>> 2]);
            sb.append(Base64Encoder.alphabet[((i1 & 0x3) << 4) | ((i2 & 0xF0) >>> 4)]);
            sb.append(Base64Encoder.alphabet[((i2 & 0xf) << 2) | ((i3 & 0xC0) >>> 6)]);
            sb.append(Base64Encoder.alphabet[i3 & 0x3f]);
            tags = n1 + 1;
        }
        // The output contains no line breaks.
        return sb.toString();
    }

    /**
     * Decodes the embedded X.509 public key text on every call and builds an RSA key from it; each
     * encryption in this code fetches the key anew.
     */
    static public PublicKey getPublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        PublicKey publicKey;
        KeyFactory keyFactory;
        keyFactory = KeyFactory.getInstance("RSA");
        byte[] RSAPublicKey = new byte[0];
        try {
            RSAPublicKey = Base64Encoder.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCKpS7lx/GBnjcxv2xRyJRUIyKWPP3QfWIiTU1E0hd/y6asNNKRumk91iMnOm7F46iE+HzrhNeuUl3pvC5zghHg2/y/o2VXRJvw6JABTo66fu2xb0zeFAKSJQCz2wWQZ177Xbt5AD2vndFdcnXgfKtLq1Iw1rPjFrWsUf6Z9eBk2wIDAQAB");
        } catch (UnsupportedEncodingException e) {
            // If decoding throws, the array stays empty and generatePublic then throws
            // InvalidKeySpecException to the caller.
            e.printStackTrace();
        }
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(RSAPublicKey);
        publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }
}
