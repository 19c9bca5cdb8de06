package com.eltavel.sdk.entity.order;

import lombok.Data;

/**
 * 订单查询条件
 */
@Data
public class QueryOrderDto {

    private Integer tenantId;

    /**
     * 门诊号
     */
    private String outpatientNo;

    /**
     * 处方号
     */
    private String prescriptionNo;

    /**
     * 关联主键（处方/项目）
     */
    private String mainId;

    /**
     * 订单类型
     */
    private Integer orderType;
}
