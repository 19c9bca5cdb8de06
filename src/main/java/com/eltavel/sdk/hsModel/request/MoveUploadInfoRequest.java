/*
 * Input for the 6201 mobile fee-detail upload. It carries one outpatient visit, the orders it
 * covers, the insured person and insurance type, medical type, pay authorisation code, a
 * BigDecimal total and the tenant.
 */
package com.eltavel.sdk.hsModel.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 【6201】移动端费用明细上传入参
 **/
@Data
@ApiModel(description = "【6201】移动端费用明细上传入参")
public class MoveUploadInfoRequest {

    @ApiModelProperty(value = "门诊号")
    private String outpatientNo;

    /**
     * One upload can list several order numbers.
     */
    @ApiModelProperty(value = "订单号")
    private List<String> orderNoList;

    @ApiModelProperty(value = "人员编号")
    private String psnNo;

    @ApiModelProperty(value = "险种类型")
    private String insutype;

    @ApiModelProperty(value = "医疗类别")
    private String medType;

    @ApiModelProperty(value = "支付授权码")
    private String payAuthNo;

    @ApiModelProperty(value = "总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "所属租户ID")
    private Integer tenantId;
}
