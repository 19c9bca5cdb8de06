package com.tencentyun;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 腾讯云IM UserSig（v2）生成，替代 tls-sig-api-v2 1.1：该版本的 genSig 依赖 sun.misc.BASE64Encoder，Java 9 起已无此类。
 * UserSig = base64url(zlib({TLS.ver, TLS.identifier, TLS.sdkappid, TLS.expire, TLS.time, TLS.sig}))，
 * TLS.sig = base64(HmacSHA256(密钥, "TLS.identifier:..\nTLS.sdkappid:..\nTLS.time:..\nTLS.expire:..\n"))
 */
public class TLSSigAPIv2 {

    private final long sdkappid;

    private final String key;

    public TLSSigAPIv2(long sdkappid, String key) {
        this.sdkappid = sdkappid;
        this.key = key;
    }

    public String genSig(String identifier, long expire) {
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + identifier + "\nTLS.sdkappid:" + sdkappid + "\nTLS.time:" + time + "\nTLS.expire:" + expire + "\n";
        Map<String, Object> sig = new LinkedHashMap<>();
        sig.put("TLS.ver", "2.0");
        sig.put("TLS.identifier", identifier);
        sig.put("TLS.sdkappid", sdkappid);
        sig.put("TLS.expire", expire);
        sig.put("TLS.time", time);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            sig.put("TLS.sig", Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(JSON.toJSONString(sig).getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return Base64.getEncoder().encodeToString(out.toByteArray()).replace('+', '*').replace('/', '-').replace('=', '_');
    }
}
