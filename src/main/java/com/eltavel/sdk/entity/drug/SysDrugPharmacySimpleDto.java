/*
 * Carries the filter and paging parameters for a pharmacy drug query, such as drug types, internal
 * codes, shelf and mark-up flags, device and outpatient numbers. Paging starts at page 1 with 20
 * rows, and isDispensing starts as "0". The warehouse must be non-blank when bean validation runs.
 */
package com.eltavel.sdk.entity.drug;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class SysDrugPharmacySimpleDto implements Serializable {

    /**
     * Free-text filter with no default, so it stays null unless a caller sets it.
     */
    private String search;

    /**
     * 当前页面
     */
    @ApiModelProperty("当前页面")
    private int current = 1;

    /**
     * 面数据大小：20条
     */
    @ApiModelProperty("面数据大小：20条")
    private int size = 20;

    /**
     * 药品类型列表
     */
    private List<String> drugsTypeList;

    /**
     * 所属药房
     */
    @NotBlank(message = "药房id不能为空")
    private String warehouse;

    /**
     * 是否加价
     */
    private String isPlus;

    /**
     * 是否上下架
     */
    private String drugOnline;

    /**
     * 是否发药，默认 "0"
     */
    private String isDispensing = "0";

    /**
     * 设备编号
     */
    private String deviceNo;

    /**
     * 门诊号
     */
    private String outpatientNo;

    /**
     * 药品内码列表
     */
    private List<String> internalCodes;

    /**
     * 商品名称
     */
    private String storeName;

    /**
     * 药品状态（1 启用）
     */
    private String drugStatus;

}
