/*
 * Holds one payment or refund record for an order as a mutable data bean with no logic of its own.
 * It stores the order and payment numbers, amounts as BigDecimal, integer status and type codes,
 * and cashier details. It also carries medical-insurance settlement identifiers and split amounts
 * for personal account, pooled fund and cash. The operationType field tells a payment (1) from a
 * refund (2), so paymentTime and paymentTransactionNo hold the time and serial number of whichever
 * of the two the record describes. The Swagger annotations describe each field for generated API
 * documentation.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel(description = "支付记录表")
public class OutOrderPaymentRecord{

    /**
     * 唯一标识符
     */
    @ApiModelProperty(value = "唯一标识符")
    private Integer id;
    /**
     *  创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date createTime;
    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private Integer tenantId;
    /**
     * 订单号
     */
    @ApiModelProperty(value = "订单号")
    private String orderNo;
    /**
     * 支付单号
     */
    @ApiModelProperty(value = "支付单号")
    private String payOrderNo;
    /**
     * 状态 (0: 删除, 1: 正常, 2.已过期, 3已作废)
     */
    @ApiModelProperty(value = "状态 (0: 删除, 1: 正常, 2.已过期, 3已作废)")
    private Integer status;
    /**
     * 金额
     */
    @ApiModelProperty(value = "金额")
    private BigDecimal amount;
    /**
     * 总金额
     */
    @ApiModelProperty(value = "总金额")
    private BigDecimal totalAmount;
    /**
     * 优惠金额
     */
    @ApiModelProperty(value = "优惠金额")
    private BigDecimal actualPreferentialPayment;
    /**
     * 实收金额
     */
    @ApiModelProperty(value = "实收金额")
    private BigDecimal actualPayment;
    /**
     * 支付方式
     */
    @ApiModelProperty(value = "支付方式 ")
    private Integer paymentMethod;
    /**
     * 支付状态
     * @see PaymentStatusEnum
     */
    @ApiModelProperty("支付状态 PaymentStatusEnum")
    private Integer paymentStatus;
    /**
     * 配送状态
     */
    @ApiModelProperty(value = "配送状态 (1.无需配送, 10: 待发货, 20: 已完成, 30: 已退回)")
    private Integer deliveryStatus;
    /**
     * 支付类型 1.在线支付 2.线下支付
     */
    @ApiModelProperty(value = "支付类型 1.在线支付 2.线下支付")
    private Integer paymentType;
    /**
     * 医保支付类型
     */
    @ApiModelProperty(value = "医保支付类型 ")
    private Integer medicalInsuranceType;
    /**
     * 支付/退款时间
     */
    @ApiModelProperty(value = "支付/退款时间")
    private Date paymentTime;
    /**
     *支付/退款流水号
     */
    @ApiModelProperty(value = "支付/退款流水号")
    private String paymentTransactionNo;
    /**
     *收银人id
     */
    @ApiModelProperty(value = "收银人id")
    private Integer checkerId;
    /**
     *收银人姓名
     */
    @ApiModelProperty(value = "收银人姓名")
    private String checkerName;
    /**
     * 医保退款结算id
     */
    @ApiModelProperty(value = "医保退款结算id")
    private String refundSetlId;
    /**
     * 个人账户支付金额
     */
    @ApiModelProperty(value = "个人账户支付金额")
    private BigDecimal payCost;
    /**
     * 统筹金额
     */
    @ApiModelProperty(value = "统筹金额")
    private BigDecimal pubCost;
    /**
     * 现金支付金额
     */
    @ApiModelProperty(value = "现金支付金额")
    private BigDecimal ownCost;

    /**
     *  医保支付订单号
     */
    @ApiModelProperty(value = "医保支付订单号")
    private String payOrdId;

    /**
     * 医保结算id
     */
    @ApiModelProperty(value = "医保结算id")
    private String setlId;
    /**
     * 医保登记id
     */
    @ApiModelProperty(value = "医保登记id")
    private String mdtrtId;
    /**
     * 患者医保编号
     */
    @ApiModelProperty(value = "患者医保编号")
    private String psnNo;
    /**
     * 医保结算参数
     */
    @ApiModelProperty(value = "医保结算参数")
    private String hsPayInfo;
    /**
     * 其他支付参数字段
     */
    @ApiModelProperty(value = "其他支付参数")
    private String otherPaymentParameters;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * 数量
     */
    @ApiModelProperty(value = "数量")
    private Integer quantity;
    /**
     * 交易单号
     */

    @ApiModelProperty(value = "交易单号")
    private String transactionNumber;
    /**
     *操作类型
     */
    @ApiModelProperty(value = "操作类型[1.支付 2  退款]")
    private Integer operationType;
    /**
     * 结算类型
     */
    @ApiModelProperty(value = "结算类型")
    private Integer settlementMethod;

    /**
     * Unlike the other fields, this one has only the Swagger description and no Javadoc. It is a
     * plain String that Lombok exposes as getInsuplcAdmdvs and setInsuplcAdmdvs.
     */
    @ApiModelProperty(value = "参保地区划")
    private String insuplcAdmdvs;

}
