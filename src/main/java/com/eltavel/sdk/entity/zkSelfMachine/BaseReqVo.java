/*
 * Request body mapped by JAXB to a ROOT element, with six String fields as its child elements and
 * Lombok generating the accessors.
 */
package com.eltavel.sdk.entity.zkSelfMachine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

@Data
@XmlRootElement(name = "ROOT")
@XmlAccessorType(XmlAccessType.FIELD)
public class BaseReqVo {
    /**
     * 系统编号
     */
    @XmlElement(name = "OPSYSTEM")
    private String opsSystem;
    /**
     * 窗口号
     */
    @XmlElement(name = "OPWINID")
    private String opWinid;
    /**
     * 窗口类型
     */
    @XmlElement(name = "OPTYPE")
    private String opType;
    /**
     * 窗口IP地址
     */
    @XmlElement(name = "OPIP")
    private String opIp;
    /**
     * 用户号
     */
    @XmlElement(name = "OPMANNO")
    private String opManno;
    /**
     * 用户名称
     */
    @XmlElement(name = "OPMANNAME")
    private String opManName;
}
