/*
 * Lombok @Data response envelope with log, client and user IDs, an error code and message, and a
 * list of BotResult entries.
 */
package com.eltavel.sdk.entity.bot;

import java.util.List;

import lombok.Data;

@Data
public class Intelligent01BotChatResponse {
    /**
     * 日志ID
     */
    private String logid;

    /**
     * 错误信息
     */
    private String error_msg;

    /**
     * 客户端ID
     */
    private String client_id;

    private List<BotResult> result;

    /**
     * 错误码
     */
    private int error_code;

    /**
     * 用户ID
     */
    private String user_id;
}
