/*
 * Reception staff list for a customer-service account, with errcode and errmsg inherited from the
 * shared WeChat base response.
 */
package com.eltavel.sdk.entity.weChat.kf;

import com.eltavel.sdk.entity.weChat.WeChatBaseResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 客服账号的接待人员列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KfServersList extends WeChatBaseResponse {

    private List<KfServerList> servicer_list;
}
