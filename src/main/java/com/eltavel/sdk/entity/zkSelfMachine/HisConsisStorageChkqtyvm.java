package com.eltavel.sdk.entity.zkSelfMachine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import lombok.Data;

/**
 * 自助机药品库存
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class HisConsisStorageChkqtyvm {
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
     * 库存数量
     */
    @XmlElement(name = "QUANTITY")
    private String quantity;
}
