package com.eltavel.sdk.entity.icbc;

import lombok.Data;

/**
 * 工行订单分页查询条件
 */
@Data
public class ICBCOrderDto {
    private Integer tenantId;
    /** 商户订单号 */
    private String orderNo;
    /** 结算类型 1 收费 2 退款 */
    private String settleType;
    /** 结算状态 */
    private String settleStatus;
    /** 开始日期 yyyy-MM-dd */
    private String beginDate;
    /** 结束日期 yyyy-MM-dd */
    private String endDate;
}
