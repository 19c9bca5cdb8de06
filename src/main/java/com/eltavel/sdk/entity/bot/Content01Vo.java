/*
 * Plain holder pairing a message type with its joined text; @Data generates the accessors.
 */
package com.eltavel.sdk.entity.bot;

import lombok.Data;

/**
 * 01机器人回答：消息类型和拼接后的内容
 */
@Data
public class Content01Vo {

    private String msgType;

    private String content;
}
