/*
 * MyBatis-Plus entity for icbc_order, with one row per charge or refund. A refund row keeps the
 * original order number and stores its own new number in new_order_no. Amounts are integer fen, so
 * 1250 means 12.50 yuan.
 */
package com.eltavel.sdk.entity.icbc;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Data;

/**
 * 工行订单表
 */
@Data
@TableName("icbc_order")
public class ICBCOrderEntity {

    /**
     * Auto-increment key that the database assigns.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /** 商户订单号（退款记录为原订单号） */
    @TableField("order_no")
    private String orderNo;
    /** 退款生成的新订单号 */
    @TableField("new_order_no")
    private String newOrderNo;
    /** 商户号 */
    @TableField("merch_id")
    private String merchId;
    @TableField("tenant_id")
    private Integer tenantId;
    @TableField("create_id")
    private Integer createId;
    /**
     * This is a Date that is serialized as yyyy-MM-dd HH:mm:ss in GMT+8. payTime, by contrast,
     * stays a compact yyyyMMddHHmmss string.
     */
    @TableField("create_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /** 支付/退款时间 yyyyMMddHHmmss */
    @TableField("pay_time")
    private String payTime;
    /** 结算状态 10 支付中 1 已支付 2 已退款 */
    @TableField("settle_status")
    private String settleStatus;
    /** 结算类型 1 收费 2 退款 */
    @TableField("settle_type")
    private String settleType;
    /** 交易状态 */
    @TableField("trade_status")
    private String tradeStatus;
    /** 用户实付金额（分） */
    @TableField("user_payamt")
    private Integer userPayamt;
    /** 退款金额（分） */
    @TableField("refund_fee")
    private Integer refundFee;
}
