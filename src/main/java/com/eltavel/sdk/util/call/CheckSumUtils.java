/*
 * Computes an API checksum as the lowercase SHA-256 hex of the secret, timestamp, API version and
 * request body joined in that order. getCheckSum builds the joined text with source and hashes it
 * with sign.
 */
package com.eltavel.sdk.util.call;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 校验码计算工具类
 */
public class CheckSumUtils {

    /**
     * 获取接口校验码
     */
    @SuppressWarnings("unused")
    public static String getCheckSum(String timestamp, String apiVersion, String appSecret,
                                     String body) {
        // @formatter:off
        String source = source(timestamp, apiVersion, appSecret, body);
        return sign(source);
        // @formatter:on
    }

    public static String source(String timestamp, String apiVersion, String appSecret,
                                String body) {
        // @formatter:off
        List<String> params = new ArrayList<String>();
        // For secret "s", timestamp "1", version "v1" and body "{}", the source is "s1v1{}";
        // reordering these adds changes every checksum.
        params.add(appSecret); // 密钥
        params.add(timestamp); // 时间戳
        params.add(apiVersion); // API版本号
        params.add(body); // API 对应接口参数

        return convertSource(params);
        // @formatter:on
    }

    public static String convertSource(List<String> params) {
        if (CollectionUtils.isEmpty(params)) {
            throw new IllegalArgumentException("params required");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < params.size(); i++) {
            // Each value is trimmed and a null becomes empty, so a null parameter adds nothing to
            // the source.
            sb.append(StringUtils.trimToEmpty(params.get(i)));
        }
        return sb.toString();
    }

    public static final String sign(String source) {
        return DigestUtils.sha256Hex(source);
    }

}
