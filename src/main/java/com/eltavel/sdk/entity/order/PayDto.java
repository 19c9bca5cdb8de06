/*
 * Input for paying an order. amount and totalAmount are separate BigDecimal values, and nothing
 * here ties one to the other.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 订单支付入参
 */
@Data
public class PayDto {
    private Integer tenantId;
    private String payOrderNo;
    private BigDecimal amount;
    private BigDecimal totalAmount;
    private Integer paymentType;
    private Integer paymentMethod;
    private String source;
    private String operatorSource;
}
