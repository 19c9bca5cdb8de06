/*
 * Helpers for signing chat service requests: ASCII escaping of the body, MD5 and HMAC-SHA256, each
 * returned as lowercase hex.
 */
package com.eltavel.sdk.util.bot;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

/**
 * 01机器人请求签名工具
 */
public class MedicalRecordBotUtils {

    /**
     * 非ASCII字符转为unicode转义，请求体按字节写出
     */
    public static String string2Unicode(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (c > 127) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * md5 小写十六进制
     */
    public static String getMd5(String str) {
        // Hashes the UTF-8 bytes of the string, which for an escaped ASCII body are the same bytes
        // that are sent.
        return DigestUtils.md5Hex(str);
    }

    /**
     * HmacSHA256 小写十六进制
     */
    public static String hmacSha256(String key, String data) {
        // The key string's UTF-8 bytes are the raw HMAC key, so chat's hex signing key is used as
        // text, not decoded back to bytes.
        return new HmacUtils(HmacAlgorithms.HMAC_SHA_256, key).hmacHex(data);
    }
}
