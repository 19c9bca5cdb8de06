/*
 * Reply to the official account, marshalled by JAXB under root xml; the field names are the
 * element names, so their capitalisation must stay.
 */
package com.eltavel.sdk.entity.weChat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 回复公众号的消息
 */
@Data
@XmlRootElement(name = "xml")
@XmlAccessorType(XmlAccessType.FIELD)
public class WxPushResponse {

    private String ToUserName;

    private String FromUserName;

    private Long CreateTime;

    private String MsgType;

    private String Content;
}
