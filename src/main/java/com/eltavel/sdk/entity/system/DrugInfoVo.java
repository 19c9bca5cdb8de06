/*
 * Describes one drug by dosage form, name, spec, manufacturer, retail price and unit, with no
 * centralizedMiningPrice field unlike the two other drug types; Lombok builds toString, equals and
 * hashCode from all six fields.
 */
package com.eltavel.sdk.entity.system;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class DrugInfoVo {
    /**
     * 药品剂型
     */
    private String drugType;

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
     * 零售价格
     */
    private BigDecimal retailPrice;

    /**
     * 单位
     */
    private String unit;

    /**
     * Returns null until setDrugType is called; the generated equals treats two null values as
     * equal.
     */
    public String getDrugType() {
        return drugType;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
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
     * Retail price is compared with BigDecimal.equals, so 8.0 and 8.00 make objects unequal and
     * may give different hash codes.
     */
    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
