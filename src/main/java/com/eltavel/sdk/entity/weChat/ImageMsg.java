package com.eltavel.sdk.entity.weChat;

import lombok.Data;

/**
 * 图片消息
 */
@Data
public class ImageMsg {

    /**
     * 图片媒体id
     */
    private String media_id;

    /**
     * 图片内容
     */
    private String image;
}
