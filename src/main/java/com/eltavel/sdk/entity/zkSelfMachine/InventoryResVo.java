package com.eltavel.sdk.entity.zkSelfMachine;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 药品库存查询应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
@XmlRootElement(name = "ROOT")
@XmlAccessorType(XmlAccessType.FIELD)
public class InventoryResVo extends BaseReturnVo {
    /**
     * 药品库存
     */
    @XmlElement(name = "HIS_CONSIS_STORAGE_CHKQTYVM")
    private List<HisConsisStorageChkqtyvm> hisConsisStorageChkqtyvm;
}
