package com.eltavel.sdk.entity.weChat;

import lombok.Data;

/**
 * 微信接口返回的公共部分：errcode 为 0 表示成功
 */
@Data
public class WeChatBaseResponse {

    /**
     * 错误码
     */
    private int errcode;

    /**
     * 错误信息
     */
    private String errmsg;
}
