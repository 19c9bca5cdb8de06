package com.eltavel.sdk.entity.zkSelfMachine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 药品字典
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class ConsisBasicDrugsvw {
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
     * 商品名
     */
    @XmlElement(name = "TRADE_NAME")
    private String tradeName;

    /**
     * 规格
     */
    @XmlElement(name = "DRUG_SPEC")
    private String drugSpec;

    /**
     * 英文名
     */
    @XmlElement(name = "ENGLISH_NAME")
    private String englishName;

    /**
     * 拼音码
     */
    @XmlElement(name = "PINYIN")
    private String pinyin;

    /**
     * 一级分类
     */
    @XmlElement(name = "SORTTYPE1")
    private String sorttype1;

    /**
     * 二级分类（剂型）
     */
    @XmlElement(name = "SORTTYPE2")
    private String sorttype2;

    /**
     * 最小包装单位
     */
    @XmlElement(name = "MIN_SPECS")
    private String minSpecs;

    /**
     * 最大包装单位
     */
    @XmlElement(name = "MAX_UNIT")
    private String maxUnit;

    /**
     * 单位
     */
    @XmlElement(name = "UNIT")
    private String unit;

    /**
     * 剂量
     */
    @XmlElement(name = "DOSAGE")
    private String dosage;

    /**
     * 剂量单位
     */
    @XmlElement(name = "DOSAGE_UNIT")
    private String dosageUnit;

    /**
     * 零售价
     */
    @XmlElement(name = "PRICE1")
    private String price1;

    /**
     * 换算系数1
     */
    @XmlElement(name = "CONVERTION1")
    private String convertion1;

    /**
     * 换算系数2
     */
    @XmlElement(name = "CONBERTION2")
    private String conbertion2;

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
     * 批准文号/医保编码
     */
    @XmlElement(name = "PASSNO")
    private String passno;

    /**
     * 条码
     */
    @XmlElement(name = "BAR_CODE")
    private String barCode;

    /**
     * 储存条件
     */
    @XmlElement(name = "STORAGE_CONDITION")
    private String storageCondition;

    /**
     * 储存类型
     */
    @XmlElement(name = "STORAGE_TYPE")
    private String storageType;

    /**
     * 允许上机
     */
    @XmlElement(name = "ALLO_WIND")
    private String alloWind;
}
