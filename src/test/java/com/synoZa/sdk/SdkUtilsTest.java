/*
 * Robolectric tests that call SdkUtils helpers directly. They cover how carrier codes become
 * eight-digit result codes, md5Hex's repeated hashing, and RSA encryption of text longer than one
 * block. No SdkHost rule is used, so static state such as AuthStatusHolder.carrierType is set by
 * hand.
 */
package com.synoZa.sdk;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkUtils;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {
    /**
     * Holds the last result. The helpers read it right after the call, so the callback must run
     * before callbackCustomResult or callbackMobileResult returns.
     */
    private String answer;

    private String custom(int type, String carrier) throws Exception {
        SdkUtils.callbackCustomResult(type, "msg", carrier, result -> answer = result);
        return new JSONObject(answer).getString("resultCode");
    }

    private String mobile(int type, String carrier) throws Exception {
        SdkUtils.callbackMobileResult(type, "msg", carrier, result -> answer = result);
        return new JSONObject(answer).getString("resultCode");
    }

    @Test
    public void resultCodesCarryTheCarriersPrefixAndSixDigits() throws Exception {
        // Each code reads as a carrier digit (1 CT, 2 CU, 3 CM), a sign digit (2 negative, 1
        // positive) and the absolute value padded to six digits. For example, -5 for CT gives 1,
        // 2, 000005, that is 12000005. Zero stays "0".
        AuthStatusHolder.carrierType = "CU";
        assertEquals("12000005", custom(-5, "CT"));
        assertEquals("22010002", custom(-10002, "CU"));
        assertEquals("32123456", custom(-123456, "CM"));
        assertEquals("11000005", custom(5, "CT"));
        assertEquals("21000005", custom(5, "CU"));
        assertEquals("31200010", custom(200010, "CM"));
        assertEquals("0", custom(0, "CM"));

        assertEquals("12000005", mobile(-5, "CT"));
        assertEquals("22000005", mobile(-5, "CU"));
        assertEquals("32000005", mobile(-5, "CM"));
        assertEquals("11000005", mobile(5, "CT"));
        assertEquals("21000005", mobile(5, "CU"));
        assertEquals("31200010", mobile(200010, "CM"));
    }

    @Test
    public void md5HexHashesTheGivenNumberOfTimes() throws Exception {
        // One round over the empty string gives MD5's well-known empty digest; the second case
        // applies the same hashing four times.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", SdkUtils.md5Hex("", 0, 1));
        assertEquals("0421edc4a39d71683a30c0b907ea7ed8", SdkUtils.md5Hex("app-1CMkey-1", 0, 4));
    }

    @Test
    public void rsaEncryptBase64OfALongTextDecryptsBackToIt() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte blocks, and PKCS#1 padding leaves at most 117 bytes of
        // text per block. The JSON of two 64-character values is about 150 bytes, so it needs two
        // blocks, 256 bytes in all.
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef");
        map.put("authCode", "fedcba9876543210fedcba9876543210fedcba9876543210fedcba9876543210");
        String text = SdkUtils.mapToJson(map);

        byte[] encrypted = Base64.getDecoder().decode(SdkUtils.rsaEncryptBase64(text, keys.getPublic()));

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Each 128-byte block is decrypted on its own, and the pieces are joined in order.
        for (int offset = 0; offset < encrypted.length; offset += 128) {
            plain.write(cipher.doFinal(encrypted, offset, 128));
        }
        assertEquals(256, encrypted.length);
        assertEquals(text, plain.toString("UTF-8"));
    }
}
