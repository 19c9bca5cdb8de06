package com.eltavel.sdk.entity.zkSelfMachine;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 处方主表
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class ConsisPrescMstvw {
    /**
     * 处方号
     */
    @XmlElement(name = "PRESC_NO")
    private String prescNo;

    /**
     * 处方日期
     */
    @XmlElement(name = "PRESC_DATE")
    private String prescDate;

    /**
     * 患者ID
     */
    @XmlElement(name = "PATIENT_ID")
    private String patientId;

    /**
     * 患者姓名
     */
    @XmlElement(name = "PATIENT_NAME")
    private String patinetName;

    /**
     * 出生日期
     */
    @XmlElement(name = "DATE_OF_BIRTH")
    private String dateOfBirth;

    /**
     * 性别
     */
    @XmlElement(name = "SEX")
    private String sex;

    /**
     * 患者类型
     */
    @XmlElement(name = "PATIENT_TYPE")
    private String patientType;

    /**
     * 处方身份
     */
    @XmlElement(name = "PRESC_IDENTITY")
    private String prescIdentity;

    /**
     * 费别
     */
    @XmlElement(name = "CHARGE_TYPE")
    private String chargeType;

    /**
     * 处方属性
     */
    @XmlElement(name = "PRESC_ATTR")
    private String prescAttr;

    /**
     * 处方信息
     */
    @XmlElement(name = "PRESC_INFO")
    private String prescInfo;

    /**
     * 诊断
     */
    @XmlElement(name = "RCPT_INFO")
    private String rcptInfo;

    /**
     * 备注
     */
    @XmlElement(name = "RCPT_REMARK")
    private String rcptRemark;

    /**
     * 剂数
     */
    @XmlElement(name = "REPETITION")
    private String repetition;

    /**
     * 费用
     */
    @XmlElement(name = "COSTS")
    private String costs;

    /**
     * 实付
     */
    @XmlElement(name = "PAYMENTS")
    private String payments;

    /**
     * 开单科室
     */
    @XmlElement(name = "ORDERED_BY")
    private String orderedBy;

    /**
     * 开单科室名称
     */
    @XmlElement(name = "ORDERED_BY_NAME")
    private String orderedByName;

    /**
     * 开方医生
     */
    @XmlElement(name = "PRESCRIBED_BY")
    private String prescribedBy;

    /**
     * 录方人
     */
    @XmlElement(name = "ENTERED_BY")
    private String enteredBY;

    /**
     * 发药窗口
     */
    @XmlElement(name = "DISPENSARY")
    private String dispensary;

    /**
     * 发票号
     */
    @XmlElement(name = "INVOICE_NO")
    private String invoiceNo;

    /**
     * 发药优先级
     */
    @XmlElement(name = "DISPENSE_PRI")
    private String dispensePri;

    /**
     * 处方明细
     */
    @XmlElement(name = "CONSIS_PRESC_DETLVM")
    private List<ConsisPrescDetlvm> consisPrescDetlvm;
}
