/*
 * Input for insurance settlement, naming the tenant, pay order, payment method and operator
 * source.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

/**
 * 医保结算入参
 */
@Data
public class HsPayDto {
    private Integer tenantId;
    private String payOrderNo;
    private Integer paymentMethod;
    private String operatorSource;
}
