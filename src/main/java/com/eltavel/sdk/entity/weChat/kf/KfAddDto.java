package com.eltavel.sdk.entity.weChat.kf;

import lombok.Data;

/**
 * 新增客服账号入参
 */
@Data
public class KfAddDto {

    /**
     * 客服名称
     */
    private String name;

    /**
     * 头像的媒体id
     */
    private String media_id;
}
