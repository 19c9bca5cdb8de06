/*
 * Maps purchase_order rows: the order id, the owning tenant, and a string flag marking whether the
 * order has been returned.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 采购订单主表
 */
@Data
@TableName("purchase_order")
public class PurchaseOrderEntity {

    @TableField(value = "orderid")
    private String orderid;

    /**
     * 回传标志 1 已回传
     */
    @TableField(value = "back_flag")
    private String backFlag;

    @TableField(value = "tenant_id")
    private Integer tenantId;
}
