/*
 * Input for a refund. It identifies the payment by transaction number or pay order number and
 * lists the orders to refund.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

import java.util.List;

/**
 * 订单退款入参
 */
@Data
public class PayRefundDto {
    private Integer tenantId;
    private String transactionNumber;
    private String payOrderNo;
    private List<String> orderNoList;
    private Integer refundMethod;
    private String source;
    private String operatorSource;
}
