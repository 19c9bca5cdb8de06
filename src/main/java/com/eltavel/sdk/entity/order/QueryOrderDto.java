/*
 * Filters for an order lookup by tenant, visit, main id, prescription and order type.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

/**
 * 订单查询入参
 */
@Data
public class QueryOrderDto {
    private Integer tenantId;
    private String outpatientNo;
    private String mainId;
    private String prescriptionNo;
    private Integer orderType;
}
