/*
 * Envelope for front-end machine calls: the transaction id, the tenant, the operator, and a body
 * of the caller's chosen type.
 */
package com.eltavel.sdk.entity.base;

import lombok.Data;

/**
 * 前置机请求
 */
@Data
public class FrontRequest<T> {
    private String transactionId;
    private Integer tenantId;
    private Integer operatorId;
    private String operatorName;
    private T body;
}
