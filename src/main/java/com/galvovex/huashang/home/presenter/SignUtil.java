/*
 * Computes a lowercase hexadecimal HmacSHA256 signature of data under key, with both encoded as
 * UTF-8.
 */
package com.galvovex.huashang.home.presenter;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名：以 key 对 data 做 HmacSHA256，输出小写十六进制。
 */
public class SignUtil {

    public static String sign(String key, String data) throws GeneralSecurityException {
        Charset utf8 = Charset.forName("UTF-8");
        byte[] keyBytes = key == null || key.isEmpty() ? new byte[1] : key.getBytes(utf8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
        // Null data is signed as the empty string.
        byte[] digest = mac.doFinal((data == null ? "" : data).getBytes(utf8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Each of the 32 digest bytes becomes two hex digits, negative bytes included (-1
            // gives "ff"), so the output is always 64 characters long.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
