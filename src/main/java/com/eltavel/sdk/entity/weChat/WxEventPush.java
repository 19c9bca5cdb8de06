/*
 * JAXB binds an official-account push under the root element xml. FIELD access makes each
 * capitalised field name its element name, so renaming a field breaks binding.
 */
package com.eltavel.sdk.entity.weChat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 普通公众号推送消息
 */
@Data
@XmlRootElement(name = "xml")
@XmlAccessorType(XmlAccessType.FIELD)
public class WxEventPush {

    private String ToUserName;

    private String FromUserName;

    private Long CreateTime;

    private String MsgType;

    private String Content;

    private String Event;

    private String TOKEN;

    private String OpenKfId;
}
