/*
 * Carries the same six drug fields as CentralizedMiningDrugVo in a separate type, set field by
 * field and read back by getters, with Lombok generating toString, equals and hashCode over all
 * six.
 */
package com.eltavel.sdk.entity.system;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 三大统筹药品实体类
 */
@ToString
@EqualsAndHashCode
public class CentralizedMiningThreeInDrugVo {
    /**
     * 药品名称
     */
    private String drugName;

    /**
     * 药品规格
     */
    private String drugSpec;

    /**
     * 药品生产厂家
     */
    private String manufacturer;

    /**
     * 集采价格
     */
    private BigDecimal centralizedMiningPrice;

    /**
     * 零售价格
     */
    private BigDecimal retailPrice;

    /**
     * 单位
     */
    private String unit;

    /**
     * Lombok's equals first checks the other object's type, so an instance here never equals a
     * CentralizedMiningDrugVo even when every field matches.
     */
    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public BigDecimal getCentralizedMiningPrice() {
        return centralizedMiningPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Nothing ties this price to retailPrice; either may be null, and neither is checked against
     * the other.
     */
    public void setCentralizedMiningPrice(BigDecimal centralizedMiningPrice) {
        this.centralizedMiningPrice = centralizedMiningPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
