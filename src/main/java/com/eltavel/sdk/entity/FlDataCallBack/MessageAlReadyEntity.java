/*
 * Holds four values about a pushed message (id, type, receipt mode, receipt content); Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.eltavel.sdk.entity.FlDataCallBack;

import lombok.Data;

/**
 * 消息已读实体
 */
@Data
public class MessageAlReadyEntity {

    /**
     * 消息id
     */
    private String push_msgid;
    /**
     * 消息类型
     */
    private Integer msg_type;
    /**
     * 接收方式
     */
    private String receipt_mode;
    /**
     * 消息阅读情况
     */
    private String receipt_content;

    /**
     * Needed because declaring the four-argument constructor removes Java's implicit no-argument
     * one.
     */
    public MessageAlReadyEntity() {
    }

    /**
     * Assigns each field without checks, so nulls are stored as given.
     */
    public MessageAlReadyEntity(String push_msgid, Integer msg_type, String receipt_mode, String receipt_content) {
        this.push_msgid = push_msgid;
        this.msg_type = msg_type;
        this.receipt_mode = receipt_mode;
        this.receipt_content = receipt_content;
    }
}
