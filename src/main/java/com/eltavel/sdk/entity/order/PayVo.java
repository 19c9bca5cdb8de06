/*
 * Result of a payment, pairing the pay order number with its amount.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 订单支付结果
 */
@Data
public class PayVo {
    private String payOrderNo;
    private BigDecimal amount;
}
