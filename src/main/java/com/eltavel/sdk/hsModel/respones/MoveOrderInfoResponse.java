/*
 * Output of the 6301 settlement query: the order status, the payment and institution order
 * numbers, and the fee split into total, cash, personal-account and fund parts.
 */
package com.eltavel.sdk.hsModel.respones;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 【6301】医保订单结算结果查询出参
 **/
@Data
@ApiModel(description = "【6301】医保订单结算结果查询出参")
public class MoveOrderInfoResponse {

    @ApiModelProperty(value = "订单状态")
    private String ordStas;

    @ApiModelProperty(value = "支付订单号")
    private String payOrdId;

    @ApiModelProperty(value = "医疗机构订单号")
    private String medOrgOrd;

    /**
     * Amounts arrive as strings, unlike the BigDecimal amounts in the request types, so they must
     * be parsed before any arithmetic.
     */
    @ApiModelProperty(value = "费用总额")
    private String feeSumamt;

    @ApiModelProperty(value = "现金支付")
    private String ownPayAmt;

    @ApiModelProperty(value = "个人账户支出")
    private String psnAcctPay;

    @ApiModelProperty(value = "医保基金支付")
    private String fundPay;

    @ApiModelProperty(value = "医保扩展数据")
    private String extData;
}
