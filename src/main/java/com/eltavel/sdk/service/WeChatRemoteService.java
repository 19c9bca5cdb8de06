/*
 * Declares the remote WeChat customer-service calls: fetching an access token, pulling and sending
 * messages, listing customer-service accounts and their servicers, and adding an account, each
 * with a typed request and response.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.weChat.QueryWeChatMsg;
import com.eltavel.sdk.entity.weChat.QueryWeChatMsgResponse;
import com.eltavel.sdk.entity.weChat.SendMsgRequest;
import com.eltavel.sdk.entity.weChat.SendMsgResponse;
import com.eltavel.sdk.entity.weChat.kf.AddKfResponse;
import com.eltavel.sdk.entity.weChat.kf.KfAddDto;
import com.eltavel.sdk.entity.weChat.kf.KfRequest;
import com.eltavel.sdk.entity.weChat.kf.KfServersList;
import com.eltavel.sdk.entity.weChat.kf.WeChatKfList;

/**
 * getAccessToken alone takes a Boolean flag and returns a plain String; every other method takes
 * one imported request object and returns a typed response.
 */
public interface WeChatRemoteService {
    /**
     * 获取微信token
     *
     * @return
     */
    String getAccessToken(Boolean isRefresh);

    /**
     * 拉取消息
     *
     * @param queryWeChatMsg
     * @return
     */
    QueryWeChatMsgResponse syncMsg(QueryWeChatMsg queryWeChatMsg);

    /**
     * 发送消息
     *
     * @param sendMsgRequest
     * @return
     */
    SendMsgResponse sendMsg(SendMsgRequest sendMsgRequest);

    /**
     * 获取微信客服列表
     * @param kfRequest
     * @return
     */
    WeChatKfList getKfList(KfRequest kfRequest);

    /**
     * 查询客服的接待人员列表
     *
     * @param kfRequest
     * @return
     */
    KfServersList servicerList(KfRequest kfRequest);

    /**
     * 新增客服
     *
     * @param kfAddDto
     * @return
     */
    AddKfResponse addKf(KfAddDto kfAddDto);
}
