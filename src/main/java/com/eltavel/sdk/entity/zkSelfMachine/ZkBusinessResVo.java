package com.eltavel.sdk.entity.zkSelfMachine;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 处方信息（查询应答与发药确认）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@XmlRootElement(name = "ROOT")
@XmlAccessorType(XmlAccessType.FIELD)
public class ZkBusinessResVo extends BaseReqVo {
    /**
     * 处方主表
     */
    @XmlElement(name = "CONSIS_PRESC_MSTVW")
    private List<ConsisPrescMstvw> consisPrescMstvw;
}
