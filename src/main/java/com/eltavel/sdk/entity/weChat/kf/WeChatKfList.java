package com.eltavel.sdk.entity.weChat.kf;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.weChat.WeChatBaseResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 客服账号列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WeChatKfList extends WeChatBaseResponse {

    /**
     * 账号列表：open_kfid, name, avatar, manage_privilege
     */
    private List<JSONObject> account_list;
}
