package com.eltavel.sdk.entity.weChat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 微信客服回调事件（解密后的xml）
 */
@Data
@XmlRootElement(name = "xml")
@XmlAccessorType(XmlAccessType.FIELD)
public class WxKfEventPush {

    /**
     * 企业id
     */
    private String ToUserName;

    /**
     * 消息创建时间
     */
    private Long CreateTime;

    /**
     * 消息类型 event
     */
    private String MsgType;

    /**
     * 事件类型 kf_msg_or_event
     */
    private String Event;

    /**
     * 拉取消息用的token
     */
    private String Token;

    /**
     * 客服账号id
     */
    private String OpenKfId;
}
