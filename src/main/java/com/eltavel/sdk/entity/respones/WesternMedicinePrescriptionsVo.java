/*
 * Carries one western-medicine prescription to API clients: its numbers and issue time, dispensing
 * status, totals, and the prescribing department and doctor. The drug lines are nested in
 * drugList, and Swagger reads the annotations for documentation.
 */
package com.eltavel.sdk.entity.respones;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 西药处方
 */
@Data
public class WesternMedicinePrescriptionsVo {

    @ApiModelProperty(value = "处方号")
    private String prescriptionNo;

    @ApiModelProperty(value = "门诊号")
    private String outpatientNo;

    /**
     * The issue time is a plain string, so this class fixes no format for it.
     */
    @ApiModelProperty(value = "开方时间")
    private String issueTime;

    @ApiModelProperty(value = "发药状态")
    private Integer deliveryStatus;

    /**
     * Quantity and amount use BigDecimal so decimal totals keep exact values.
     */
    @ApiModelProperty(value = "药品总数量")
    private BigDecimal totalDrugQuantity;

    @ApiModelProperty(value = "处方总金额")
    private BigDecimal totalPrescriptionAmount;

    /**
     * The department travels both as a numeric ID and as a display name.
     */
    @ApiModelProperty(value = "开方科室ID")
    private Integer prescribingDepartmentId;

    @ApiModelProperty(value = "开方科室")
    private String prescribingDepartmentName;

    @ApiModelProperty(value = "开方医生")
    private String prescribingDoctorName;

    @ApiModelProperty(value = "药品明细")
    private List<WesternMedicineDrugsVo> drugList;
}
