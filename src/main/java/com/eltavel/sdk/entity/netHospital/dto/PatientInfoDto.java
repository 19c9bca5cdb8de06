package com.eltavel.sdk.entity.netHospital.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 患者信息
 * </p>
 *
 */
@Data
@ToString
@EqualsAndHashCode
public class PatientInfoDto {

    /**
     * 操作人ID【自动获取】
     */
    @Schema(description = "当前操作人ID【自动获取】")
    private Integer operatorId;


    /**
     * 操作人名称【自动获取】
     */
    @Schema(description = "当前操作人名称【自动获取】")
    private String operatorName;

    /**
     * 所属租户ID【自动获取】
     */
    @Schema(description = "所属租户ID【自动获取】")
    private Integer tenantId;

    /**
     * 患者id
     */
    @ApiModelProperty("患者id")
    @Schema(description = "患者id",required = true)
    @NotNull(message = "患者id不能为空")
    private Integer patientId;

    /**
     * 配送状态
     */
    @ApiModelProperty("配送状态")
    @Schema(description = "配送状态")
    private List<Integer> deliveryStatus;

    /**
     * 来源[1.线下  2.线上]
     */
    @Schema(description = "来源[1.线下  2.线上]")
    private Integer source;

    /**
     * 搜索条件
     */
    @ApiModelProperty("搜索条件")
    @Schema(description = "搜索条件")
    private String search;

    /**
     * 支付状态
     */
    @ApiModelProperty("支付状态")
    @Schema(description = "支付状态")
    private String paymentStatus;
}
