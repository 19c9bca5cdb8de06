package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.weChat.kf.KfAddDto;
import com.eltavel.sdk.entity.weChat.kf.KfRequest;
import com.eltavel.sdk.util.ResponseData;

/**
 * Every result comes wrapped in ResponseData. WeChatRemoteService declares calls of the same names
 * that return typed responses.
 */
public interface WeChatKfService {
    /**
     * 微信客服列表
     * @return .
     */
    ResponseData kfList(KfRequest kfRequest);

    /**
     * 客服接待人
     * @param kfRequest
     * @return
     */
    ResponseData servicerList(KfRequest kfRequest);

    /**
     * 新增客服
     * @param kfAddDto
     * @return
     */
    ResponseData addKf(KfAddDto kfAddDto);
}
