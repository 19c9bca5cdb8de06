/*
 * Carries one fee order's details for a query result: order number and type, money amounts,
 * payment and delivery status codes, and prescription, diagnosis and payment-order fields, with
 * Lombok @Data supplying accessors.
 */
package com.eltavel.sdk.entity.selfHelp.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class QueryFeeOrderDetailsVo {

    @ApiModelProperty(value = "订单号")
    private String orderNo;

    /**
     *  订单类型 10：普通门诊挂号费，20：西药处方订单 30：中药处方订单 40：中成药订单
     */
    @ApiModelProperty(value = "订单类型 10：普通门诊挂号费，20：西药处方订单 30：中药处方订单 40：中成药订单")
    private String orderType;

    /**
     * amount and totalAmount are separate values, so the payable sum can differ from the total.
     */
    @ApiModelProperty(value = "总金额")
    private BigDecimal amount;

    @ApiModelProperty(value = "应付总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "支付状态 PaymentStatusEnum")
    private Integer paymentStatus;

    @ApiModelProperty(value = "配送状态")
    private Integer deliveryStatus;

    @ApiModelProperty(value = "订单项目名称")
    private String orderEntryName;

    @ApiModelProperty(value = "收费次数")
    private Integer numberCharges;

    /**
     * Shares its description with orderEntryName but is a distinct field with its own value.
     */
    @ApiModelProperty(value = "订单项目名称")
    private String itemName;

    private String prescriptionNo;

    private String diagCode;

    private String diagName;

    private String payOrderNo;

}
