package com.eltavel.sdk.entity.respones;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * <p>Description:西药处方操作记录 </p>
 */
@Data
public class WesternOutPrescriptionRecordVo {
    /**
     * 处方编号
     */
    @ApiModelProperty(value = "处方编号（处方唯一）")
    private String                   prescriptionNo;

    /**
     * 操作时间
     */
    @JsonFormat(
        pattern = "yyyy-MM-dd HH:mm:ss",
        timezone = "GMT+8")
    @ApiModelProperty(value = "操作时间")
    private Date                     operationTime;
    /**
     * 操作人
     */
    @ApiModelProperty(value = "操作人")
    private String                   operator;
    /**
     * 操作人编号
     */
    @ApiModelProperty(value = "操作人编号")
    private Integer                  operatorId;

    /**
     * 检查人
     */
    @ApiModelProperty(value = "检查人")
    private String                   inspect;
    /**
     * 检查人编号
     */
    @ApiModelProperty(value = "检查人编号")
    private Integer                  inspectId;

    /**
     * 操作描述
     */
    @ApiModelProperty(value = "操作描述")
    private String                   operationDescription;
    /**
     * 操作编码
     */
    @ApiModelProperty(value = "操作编码")
    private Integer                  operationCode;
    /**
     * 操作结果
     */
    @ApiModelProperty(value = "操作结果")
    private String                   operationResult;

    /**
     * 操作备注
     */
    @ApiModelProperty(value = "操作备注")
    private String                   operationRemark;

}
