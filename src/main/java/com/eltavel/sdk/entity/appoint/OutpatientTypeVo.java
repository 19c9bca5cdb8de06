/*
 * Holds the settings of one outpatient visit type as a serializable value object: its tenant,
 * status, fees, registration type and linked departments. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and the Swagger annotations label each field in the API
 * documentation.
 */
package com.eltavel.sdk.entity.appoint;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 门诊类型
 *
 */
@Data
public class OutpatientTypeVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "所属租户ID")
    private Integer tenantId;

    /**
     * Status is a string code rather than a number, so callers compare against the text values 0,
     * 1 or 2.
     */
    @ApiModelProperty(value = "0:删除/1:正常/2:停用")
    private String status;

    /**
     * Fees use BigDecimal so amounts keep exact decimal values without floating-point rounding.
     */
    @ApiModelProperty(value = "诊疗费")
    private BigDecimal diagFee;

    @ApiModelProperty(value = "挂号费")
    private BigDecimal regFee;

    @ApiModelProperty(value = "门诊类型分类")
    private String outpatientTypeClass;

    @ApiModelProperty(value = "门诊类型")
    private String outpatientType;

    @ApiModelProperty(value = "门诊类型名称")
    private String outpatientTypeName;

    @ApiModelProperty(value = "挂号类型1：普通，2：专家")
    private String regType;

    @ApiModelProperty(value = "挂号费项目医保编码")
    private String regItemHsCode;

    @ApiModelProperty(value = "关联科室id")
    private String deptIds;

    @ApiModelProperty(value = "关联科室名称")
    private String deptNames;

}
