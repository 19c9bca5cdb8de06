/*
 * Input for the 6203 mobile insurance refund. It splits the total refund into personal-account,
 * fund and cash parts and names the tenant it belongs to.
 */
package com.eltavel.sdk.hsModel.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 【6203】移动端医保退费入参
 **/
@Data
@ApiModel(description = "【6203】移动端医保退费入参")
public class MoveRefundOrderRequest {

    @ApiModelProperty(value = "支付订单号")
    private String payOrdId;

    @ApiModelProperty(value = "应用退款流水号")
    private String appRefdSn;

    @ApiModelProperty(value = "退款类型 ALL全部 CASH现金 HI医保")
    private String refdType;

    /**
     * Amounts use BigDecimal so money values stay exact; the total and its three parts are
     * separate fields set by the caller.
     */
    @ApiModelProperty(value = "总退费金额")
    private BigDecimal totlRefdAmt;

    @ApiModelProperty(value = "医保个人账户支付")
    private BigDecimal psnAcctRefdAmt;

    @ApiModelProperty(value = "基金支付")
    private BigDecimal fundRefdAmt;

    @ApiModelProperty(value = "现金退费金额")
    private BigDecimal cashRefdAmt;

    @ApiModelProperty(value = "所属租户ID")
    private Integer tenantId;
}
