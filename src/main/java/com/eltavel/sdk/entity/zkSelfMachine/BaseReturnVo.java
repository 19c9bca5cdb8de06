/*
 * Reply mapped by JAXB from a ROOT element, holding RETVAL, RETMSG and RETCODE as Strings.
 */
package com.eltavel.sdk.entity.zkSelfMachine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 返回实体类
 */
@Data
@XmlRootElement(name = "ROOT")
@XmlAccessorType(XmlAccessType.FIELD)
public class BaseReturnVo {

    /**
     * An element missing from the parsed XML leaves its field null.
     */
    @XmlElement(name = "RETVAL")
    private String retval;

    @XmlElement(name = "RETMSG")
    private String retmsg;
    @XmlElement(name = "RETCODE")
    private String retcode;
}
