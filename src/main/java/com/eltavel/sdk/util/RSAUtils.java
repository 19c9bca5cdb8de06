/*
 * Signs text with SHA256withRSA. The PKCS#8 private key comes from configuration and is held in a
 * static field set by Spring. getPrivateKey works only after the setter has run; until then the
 * field is null.
 */
package com.eltavel.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * RSA2（SHA256withRSA）签名，私钥为配置 icbc.privateKey（PKCS#8，Base64）
 */
@Component
public class RSAUtils {

    private static String privateKey;

    @Value("${icbc.privateKey}")
    public void setPrivateKey(String key) {
        RSAUtils.privateKey = key;
    }

    public static PrivateKey getPrivateKey() throws Exception {
        // The MIME decoder tolerates line breaks in the configured Base64 text, so a key pasted
        // over several lines still decodes.
        byte[] der = Base64.getMimeDecoder().decode(privateKey);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /**
     * 对内容签名，返回 Base64 签名串
     */
    public static String createSign(String content, PrivateKey key) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        // The signature is returned as plain Base64 with no line wrapping.
        return Base64.getEncoder().encodeToString(signature.sign());
    }
}
