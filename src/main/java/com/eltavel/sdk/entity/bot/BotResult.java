/*
 * Lombok @Data holder for one bot result: session ID, messages, created value, stream flag.
 */
package com.eltavel.sdk.entity.bot;

import java.util.List;

import lombok.Data;

@Data
public class BotResult {
    private String session_id;
    private List<MessageEntity> messages;
    private int created;
    private boolean stream;
}
