/*
 * Holds one Western-medicine prescription line as a response object, with no logic of its own.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString from the fields
 * below. Swagger's @ApiModelProperty gives each annotated field its API documentation text.
 */
package com.eltavel.sdk.entity.respones;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 处方西药 VO
 * </p>
 *
 */
@Data
public class WesternMedicineDrugsVo {

    /**
     * A boxed Integer, so it can be null when unset; the annotation lists the codes 0, 1 and 2.
     */
    @ApiModelProperty("处方药品状态 (0: 删除, 1: 正常, 2: 作废)")
    private Integer status;

    @ApiModelProperty("药房 (1.院内、2.院外)")
    private Integer pharmacy;

    @ApiModelProperty("组号")
    private Integer groupNo;

    @ApiModelProperty("药品名称")
    private String drugName;

    @ApiModelProperty("关联药品编号")
    private String drugNo;

    @ApiModelProperty("规格")
    private String specification;

    @ApiModelProperty("厂商")
    private String manufacturer;

    @ApiModelProperty("用法")
    private String drugUsage;

    @ApiModelProperty("用法CODE")
    private String usageCode;

    /**
     * Uses BigDecimal so fractional doses keep exact decimal values, with no binary rounding.
     */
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

    @ApiModelProperty("数量")
    private BigDecimal quantity;

    @ApiModelProperty("数量单位")
    private String quantityUnit;

    @ApiModelProperty("数量单位CODE")
    private String quantityUnitCode;

    /**
     * Described as used only for Chinese medicine, so it may stay null on Western-medicine lines.
     */
    @ApiModelProperty("特殊用法CODE（中药独有）")
    private String specialUsageCode;

    @ApiModelProperty("特殊用法名称（中药独有）")
    private String specialUsageName;

    @ApiModelProperty("药品总金额")
    private BigDecimal totalDrugAmount;

    @ApiModelProperty("'药品单价金额'")
    private BigDecimal drugPriceAmount;

    @ApiModelProperty("是否皮试[1.无需皮试 2.未做 3.已做]")
    private Integer isSkinTest;

    //皮试结果
    @ApiModelProperty("皮试结果")
    private String skinTestResult;

    //特殊说明
    @ApiModelProperty("特殊说明")
    private String specialNotes;

    private String pharmacyId;

    private String pharmacyName;


    @ApiModelProperty("药品性质")
    private String drugProperties;
    @ApiModelProperty("剂型")
    private String dosageForm;
    @ApiModelProperty("基本剂量")
    private String defaultUsage;
    @ApiModelProperty("包装规格系数(整数)")
    private String packSpecification;
    @ApiModelProperty("院内编码")
    private Integer internalCode;


}
