/*
 * One content item of a bot message; Lombok @Data supplies getters, setters, equals, hashCode and
 * toString for its string fields.
 */
package com.eltavel.sdk.entity.bot;

import lombok.Data;

/**
 * 01机器人消息内容：type 为 text、markdown、image
 */
@Data
public class ContentEntity {

    private String role;

    private String type;

    private String body;

    private String url;

    /**
     * 电子病历（json字符串）
     */
    private String emr;

    private String category;
}
