package com.eltavel.sdk.entity.weChat;

import lombok.Data;

/**
 * 文本消息
 */
@Data
public class TextMsg {

    /**
     * 文本内容
     */
    private String content;
}
