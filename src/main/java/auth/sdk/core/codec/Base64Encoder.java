/*
 * Provides the standard 64-character Base64 alphabet for index-based encoding, and decodes strings
 * through Android's Base64.
 */
package auth.sdk.core.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 字母表（SdkUtils 按下标编码）与解码
 */
public class Base64Encoder {

    /**
     * Index 0 to 63 maps to the character at that position, in standard Base64 order.
     */
    public static final char[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Android's decoder throws IllegalArgumentException on malformed input.
     */
    public static byte[] decode(String str) throws UnsupportedEncodingException {
        return Base64.decode(str.getBytes("UTF-8"), Base64.DEFAULT);
    }
}
