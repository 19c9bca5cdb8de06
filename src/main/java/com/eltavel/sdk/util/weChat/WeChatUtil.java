/*
 * Verifies and decrypts callback messages, and serialises replies to XML. checkSignature sorts
 * token, timestamp, nonce and ciphertext, SHA-1s their concatenation and compares the result with
 * msg_signature. decrypt uses AES-CBC with a key from EncodingAESKey, removes the padding, reads
 * the length-prefixed message and checks that the trailing receive id equals the corpid. Both
 * public entry points verify the signature before decrypting, and every failure surfaces as a
 * BusinessException.
 */
package com.eltavel.sdk.util.weChat;

import com.eltavel.sdk.entity.weChat.WxPushResponse;
import com.eltavel.sdk.util.exception.BusinessException;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.apache.commons.codec.digest.DigestUtils;
import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 企业微信回调：校验签名（sha1(排序后的 token、timestamp、nonce、密文)）并用 EncodingAESKey 解密（AES-256-CBC）
 */
@Component
public class WeChatUtil {

    @Value("${weChat.token}")
    private String token;

    @Value("${weChat.encodingAesKey}")
    private String encodingAesKey;

    @Value("${weChat.corpid}")
    private String corpId;

    /**
     * 校验回调URL，返回解密后的 echostr
     */
    public String qwCheckSignature(String msgSignature, String nonce, String echoStr, String timeStamp) {
        // The signature covers the ciphertext echostr, so it is checked before anything is
        // decrypted.
        checkSignature(msgSignature, timeStamp, nonce, echoStr);
        return decrypt(echoStr);
    }

    /**
     * 校验并解密推送消息，返回明文xml
     */
    public String handleSecret(HttpServletRequest request, String msgSignature, String timeStamp, String nonce, String postBody) {
        // Takes the text of the Encrypt child of the root xml element; if it is absent the result
        // is an empty string, not null, and the signature check rejects it unless the signature
        // happens to match.
        String encrypt = Jsoup.parse(postBody, "", Parser.xmlParser()).select("xml > Encrypt").text();
        checkSignature(msgSignature, timeStamp, nonce, encrypt);
        return decrypt(encrypt);
    }

    /**
     * 回复消息转为xml
     */
    public static String getXmlString(WxPushResponse wxPushResponse) {
        try {
            Marshaller marshaller = JAXBContext.newInstance(WxPushResponse.class).createMarshaller();
            // JAXB_FRAGMENT omits the XML declaration, so only the element itself is written.
            marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
            StringWriter writer = new StringWriter();
            marshaller.marshal(wxPushResponse, writer);
            return writer.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkSignature(String msgSignature, String timeStamp, String nonce, String encrypt) {
        if (msgSignature == null || timeStamp == null || nonce == null || encrypt == null) {
            throw new BusinessException("签名校验失败");
        }
        String[] parts = {token, timeStamp, nonce, encrypt};
        // String.compareTo order makes the digest independent of the order of the arguments.
        Arrays.sort(parts);
        // The comparison is exact and case-sensitive against lowercase hex.
        if (!DigestUtils.sha1Hex(String.join("", parts)).equals(msgSignature)) {
            throw new BusinessException("签名校验失败");
        }
    }

    /**
     * 明文 = 16位随机串 + 4字节消息长度 + 消息 + corpid，补位到32字节的倍数
     */
    private String decrypt(String encrypt) {
        byte[] plain;
        try {
            // The configured key lacks its final Base64 pad, so one '=' is appended before
            // decoding; the decoded bytes are the AES key.
            byte[] aesKey = Base64.getDecoder().decode(encodingAesKey + "=");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // The IV is the first 16 bytes of the key itself.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesKey, 0, 16));
            // NoPadding because the padding is removed by hand below.
            plain = cipher.doFinal(Base64.getDecoder().decode(encrypt));
        } catch (Exception e) {
            throw new BusinessException("解密失败");
        }
        // The last byte gives the pad length, for example 0x05 means drop five bytes; bytes are
        // signed, so a value above 127 reads as negative and fails the next check.
        int pad = plain.length == 0 ? 0 : plain[plain.length - 1];
        // Needs 16 random bytes, a 4-byte length and the pad to fit inside the plaintext.
        if (pad < 1 || pad > 32 || plain.length < 20 + pad) {
            throw new BusinessException("解密失败");
        }
        // Big-endian length at offset 16, ByteBuffer's default byte order.
        int length = ByteBuffer.wrap(plain, 16, 4).getInt();
        int end = plain.length - pad;
        // Example: 64 plain bytes with pad 4 give end 60; length 30 puts the message at bytes 20
        // to 49 and the receive id at 50 to 59.
        if (length < 0 || 20 + length > end) {
            throw new BusinessException("解密失败");
        }
        String receiveId = new String(plain, 20 + length, end - 20 - length, StandardCharsets.UTF_8);
        // Ciphertext addressed to another corp is refused even when the signature matched.
        if (!receiveId.equals(corpId)) {
            throw new BusinessException("corpid校验失败");
        }
        return new String(plain, 20, length, StandardCharsets.UTF_8);
    }
}
