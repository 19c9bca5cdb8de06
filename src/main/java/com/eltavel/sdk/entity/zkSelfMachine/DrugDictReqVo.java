package com.eltavel.sdk.entity.zkSelfMachine;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 药品字典同步请求（HIS -> 自助机）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@XmlRootElement(name = "ROOT")
@XmlAccessorType(XmlAccessType.FIELD)
public class DrugDictReqVo extends BaseReqVo {
    /**
     * 药品字典
     */
    @XmlElement(name = "CONSIS_BASIC_DRUGSVW")
    private List<ConsisBasicDrugsvw> consisBasicDrugsvw;
}
