/*
 * One bot message with a role and its content items. For streamed replies it also carries a
 * sentence index, a creation time in seconds and a version.
 */
package com.eltavel.sdk.entity.bot;

import java.util.List;

import lombok.Data;

/**
 * 01机器人消息
 */
@Data
public class MessageEntity {

    private String role;

    /**
     * 流式返回的分句序号
     */
    private int sentence_id;

    private List<ContentEntity> content;

    /**
     * 创建时间（秒）
     */
    private long created;

    private String version;
}
