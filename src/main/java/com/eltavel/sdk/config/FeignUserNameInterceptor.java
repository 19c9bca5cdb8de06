/*
 * Rewrites the userName header on each outgoing Feign request. Each value is URL-encoded in UTF-8,
 * except values made only of characters that encoding leaves unchanged, or of percent escapes;
 * those are kept as they are.
 */
package com.eltavel.sdk.config;

import feign.RequestInterceptor;
import feign.RequestTemplate;
import org.springframework.stereotype.Component;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Feign 请求头 userName 按 URL 编码发出（接收方如 CommonRequest.getUserName 解码）；已编码的值原样发出
 */
@Component
public class FeignUserNameInterceptor implements RequestInterceptor {

    @Override
    public void apply(RequestTemplate template) {
        Collection<String> names = template.headers().get("userName");
        if (names == null || names.isEmpty()) {
            return;
        }
        // Java's \w matches only ASCII letters, digits and '_'. So "abc.1" passes unchanged, a
        // value with '%' is treated as already encoded, and a value with a space or a non-ASCII
        // letter is encoded, with the space becoming '+'.
        List<String> encoded = names.stream().map(name -> name.matches("[\\w.*%+-]*") ? name : URLEncoder.encode(name, StandardCharsets.UTF_8))
                .collect(Collectors.toList());
        // Removing the header first leaves the encoded list as its only values.
        template.removeHeader("userName");
        template.header("userName", encoded);
    }
}
