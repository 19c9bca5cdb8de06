/*
 * Result of a refund: the pay order, the refunded order numbers and the refunded amount.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

import java.util.List;
import java.math.BigDecimal;

/**
 * 退款结果
 */
@Data
public class PayRefundVo {
    private String payOrderNo;
    private List<String> orderNoList;
    private BigDecimal refundAmount;
}
