package com.eltavel.sdk.entity.zkSelfMachine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 处方查询请求（自助机 -> HIS）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@XmlRootElement(name = "ROOT")
@XmlAccessorType(XmlAccessType.FIELD)
public class PrescriptionBusinessReqVo extends BaseReqVo {
    /**
     * 就诊卡号/处方号
     */
    @XmlElement(name = "PATIENT_CARD")
    private String patientCard;

    /**
     * 发药窗口
     */
    @XmlElement(name = "DISPENSARY")
    private String dispensary;
}
