/*
 * Holds one drug row with name, spec, manufacturer, unit and two BigDecimal prices, filled through
 * plain setters and read back through matching getters; Lombok's @ToString and @EqualsAndHashCode
 * derive toString, equals and hashCode from all six fields, so changing any field changes equality
 * and the hash.
 */
package com.eltavel.sdk.entity.system;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 集采药品实体类
 */
@ToString
@EqualsAndHashCode
public class CentralizedMiningDrugVo {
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

    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Equality compares prices with BigDecimal.equals, which counts scale, so 12.5 and 12.50 make
     * two otherwise identical objects unequal.
     */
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
     * Stores the value as given with no check; null is accepted and then compares equal only to
     * another null.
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
