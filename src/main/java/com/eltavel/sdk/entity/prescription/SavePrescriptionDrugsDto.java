/*
 * Carries one drug line of a prescription being saved, holding its dosage, frequency, quantity,
 * price, skin-test state and pharmacy details as plain fields. Swagger annotations document each
 * field for the API docs. Quantity is the only field with a validation constraint, so it is the
 * only one whose absence can fail validation. Several price, code and manufacturer fields are
 * marked as looked up by the service rather than sent by the caller.
 */
package com.eltavel.sdk.entity.prescription;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, and a
 * no-argument constructor because no field is final.
 */
@Data
public class SavePrescriptionDrugsDto {
    @ApiModelProperty("药房 (1.院内、2.院外)")
    private Integer pharmacy;

    @ApiModelProperty("组号")
    private Integer groupNo;

    @ApiModelProperty("药品名称")
    private String drugName;

    @ApiModelProperty("关联药品编号")
    private String drugNo;

    @ApiModelProperty("用法")
    private String drugUsage;

    @ApiModelProperty("用法CODE")
    private String usageCode;

    @ApiModelProperty("单次剂量")
    private BigDecimal singleDose;

    @ApiModelProperty("剂量单位CODE")
    private String doseUnitCode;

    @ApiModelProperty("剂量单位")
    private String doseUnit;

    @ApiModelProperty("频率")
    private String frequency;

    @ApiModelProperty("频率CODE")
    private String frequencyCode;

    @ApiModelProperty("用药天数")
    private Integer medicationDays;

    @ApiModelProperty(value = "数量")
    @NotNull(message = "数量不能为空")
    private BigDecimal quantity;

    @ApiModelProperty("数量单位")
    private String quantityUnit;

    @ApiModelProperty("数量单位CODE")
    private String quantityUnitCode;

    @ApiModelProperty("特殊用法CODE（中药独有）")
    private String specialUsageCode;

    @ApiModelProperty("特殊用法名称（中药独有）")
    private String specialUsageName;

    @ApiModelProperty("药品总金额")
    private BigDecimal totalDrugAmount;

    @ApiModelProperty("是否皮试[1.无需皮试 2.未做 3.已做]")
    private Integer isSkinTest;

    @ApiModelProperty("皮试结果")
    private String skinTestResult;

    @ApiModelProperty("特殊说明")
    private String specialNotes;

    /**
     * This field and the six after it, through level, are described as filled in by a service
     * query, so callers are not expected to send them.
     */
    @ApiModelProperty("药品单价金额[服务查询，不传递]")
    private BigDecimal drugPriceAmount;

    @ApiModelProperty("规格[服务查询，不传递]")
    private String specification;

    @ApiModelProperty("医保药品编码[服务查询，不传递]")
    private String insuranceDrugCode;

    @ApiModelProperty("厂商[服务查询，不传递]")
    private String manufacturer;

    @ApiModelProperty("国家医保编码[服务查询，不传递]")
    private String medicalInsuranceCode;

    @ApiModelProperty("国家医保名称[服务查询，不传递]")
    private String medicalInsuranceName;

    @ApiModelProperty("等级[服务查询，不传递]")
    private String level;

    @ApiModelProperty("频次换算率")
    private String frequencyRate;

    /**
     * These five fields have no Swagger description, so they appear in the API docs without one.
     */
    private BigDecimal purchasePrice;
    private Integer inventoryQuantity;
    private String drugsType;
    private String outboundWarehouse;
    private String dosageForm;
    @ApiModelProperty("药房id")
    private String pharmacyId;
    @ApiModelProperty("药房")
    private String pharmacyName;
    @ApiModelProperty("药品性质")
    private String drugProperties;
    @ApiModelProperty("药品内编码")
    private String internalCode;
    @ApiModelProperty("包装单位")
    private String packSmallUnits;
    @ApiModelProperty("包装单位名称")
    private String packSmallUnitsLabel;
    @ApiModelProperty("基本剂量")
    private String defaultUsage;

    /**
     * The coefficient is described as an integer but is stored as a String, so any arithmetic on
     * it needs parsing first.
     */
    @ApiModelProperty(value = "包装规格系数(整数)")
    private String packSpecification;
}
