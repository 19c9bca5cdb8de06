package com.eltavel.sdk.entity.zkSelfMachine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 处方明细
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class ConsisPrescDetlvm {
    /**
     * 处方号
     */
    @XmlElement(name = "PRESC_NO")
    private String prescNo;

    /**
     * 序号
     */
    @XmlElement(name = "ITEM_NO")
    private String itemNo;

    /**
     * 医嘱号
     */
    @XmlElement(name = "ADVICE_CODE")
    private String adviceCode;

    /**
     * 药品编码
     */
    @XmlElement(name = "DRUG_CODE")
    private String drugCode;

    /**
     * 药品名称
     */
    @XmlElement(name = "DRUG_NAME")
    private String drugName;

    /**
     * 规格
     */
    @XmlElement(name = "DRUG_SPEC")
    private String drugSpec;

    /**
     * 厂家编码
     */
    @XmlElement(name = "FIRM_ID")
    private String firmId;

    /**
     * 厂家名称
     */
    @XmlElement(name = "FIRM_NAME")
    private String firmName;

    /**
     * 包装规格
     */
    @XmlElement(name = "PACKAGE_SPEC")
    private String packageSpec;

    /**
     * 包装单位
     */
    @XmlElement(name = "PACKAGE_UNITS")
    private String packageUnits;

    /**
     * 数量
     */
    @XmlElement(name = "QUANTITY")
    private String quantity;

    /**
     * 单位
     */
    @XmlElement(name = "UNIT")
    private String unit;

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
     * 剂量
     */
    @XmlElement(name = "DOSAGE")
    private String dosage;

    /**
     * 剂量单位
     */
    @XmlElement(name = "DOSAGE_UNITS")
    private String dosageUnits;

    /**
     * 用法
     */
    @XmlElement(name = "ADMINISTRATION")
    private String administration;

    /**
     * 频次
     */
    @XmlElement(name = "FREQUENCY")
    private String frequency;

    /**
     * 附加用法
     */
    @XmlElement(name = "ADDITIONUSAGE")
    private String additionusage;

    /**
     * 备注
     */
    @XmlElement(name = "RCPT_REMARK")
    private String rcptRemark;
}
