/*
 * Reply envelope that echoes the caller's transaction id and adds a code, a message and a typed
 * body. The two factories build success and error replies.
 */
package com.eltavel.sdk.entity.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 前置机响应：code "1" 成功，"0" 失败，"-1" 合理用药提示
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FrontResponse<T> {
    private String transactionId;
    private String code;
    private String msg;
    private T body;

    /**
     * A success reply always uses code "1" with the fixed success message.
     */
    public static <T> FrontResponse<T> success(String transactionId, T body) {
        return new FrontResponse<>(transactionId, "1", "成功", body);
    }

    /**
     * An error reply leaves the body null. The code passed in should be one of those listed in the
     * class comment, such as "0" or "-1".
     */
    public static <T> FrontResponse<T> error(String transactionId, String code, String msg) {
        return new FrontResponse<>(transactionId, code, msg, null);
    }
}
