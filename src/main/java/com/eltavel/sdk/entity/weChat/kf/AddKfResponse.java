package com.eltavel.sdk.entity.weChat.kf;

import com.eltavel.sdk.entity.weChat.WeChatBaseResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增客服账号返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddKfResponse extends WeChatBaseResponse {

    /**
     * 新客服账号id
     */
    private String open_kfid;
}
