package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.bot.Content01Vo;
import com.eltavel.sdk.entity.weChat.WxEventPush;
import com.eltavel.sdk.entity.weChat.WxKfEventPush;

import java.io.IOException;

/**
 * handleWxKfMsg can throw IOException, which callers must handle. handleWxMsg declares no checked
 * exception.
 */
public interface WeChatCustomerService {
    /**
     * 处理普通公众号的消息
     *
     * @param eventPush 请求消息
     * @return
     */
    String handleWxMsg(WxEventPush eventPush);

    /**
     * 处理微信客服的消息
     *
     * @param kfEventPush 请求消息
     * @return
     */
    String handleWxKfMsg(WxKfEventPush kfEventPush) throws IOException;

    /**
     * 返回01消息
     *
     * @param botChatResponse 01机器人的流式返回
     */
    Content01Vo get01Response(String botChatResponse);
}
