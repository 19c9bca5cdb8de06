/*
 * Maps one row of table out_order_payment_record to an object through MyBatis-Plus. Lombok's @Data
 * generates accessors, equals, hashCode and toString for the instance fields, and the Swagger
 * annotations describe each field in generated API docs. A record holds the order and payment
 * numbers, the amounts, the payment method and status codes, the cashier details and the medical
 * insurance settlement identifiers. The COL_ constants repeat column names so query wrappers can
 * name columns as strings. Because they are static, MyBatis-Plus does not map them and Lombok
 * generates no accessors for them.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 支付记录表
 * </p>
 *
 */
@Data
@TableName("out_order_payment_record")
@ApiModel(description="支付记录表")
public class OutOrderPaymentRecord {

    /**
     * With IdType.INPUT, MyBatis-Plus generates no key on insert and writes whatever id the object
     * already holds, so callers that need a known id must set it before saving.
     */
    @TableId(value="id",type = IdType.INPUT)
    @ApiModelProperty("唯一标识符")
    private Integer id;
    /**  创建时间 **/
    @TableField(value="create_time")
    @ApiModelProperty(value="创建时间")
    private Date createTime;
    /**  租户ID **/
    @TableField(value="tenant_id")
    @ApiModelProperty(value="租户ID")
    private Integer tenantId;
    /**  订单号 **/
    @TableField(value="order_no")
    @ApiModelProperty(value="订单号")
    private String orderNo;
    /**  支付单号 **/
    @TableField(value="pay_order_no")
    @ApiModelProperty(value="支付单号")
    private String payOrderNo;
    /**  状态 (0: 删除, 1: 正常, 2.已过期, 3已作废) **/
    @TableField(value="`status`")
    @ApiModelProperty(value="状态 (0: 删除, 1: 正常, 2.已过期, 3已作废)")
    private Integer status;
    /**  金额 **/
    @TableField(value="amount")
    @ApiModelProperty(value="金额")
    private java.math.BigDecimal amount;
    /**  总金额 **/
    @TableField(value="total_amount")
    @ApiModelProperty(value="总金额")
    private java.math.BigDecimal totalAmount;
    /**  优惠金额 **/
    @TableField(value="actual_preferential_payment")
    @ApiModelProperty(value="优惠金额")
    private BigDecimal actualPreferentialPayment;
    /**  实收金额 **/
    @TableField(value="actual_payment")
    @ApiModelProperty(value="实收金额")
    private BigDecimal actualPayment;
    /**  支付方式  **/
    @TableField(value="payment_method")
    @ApiModelProperty(value="支付方式 ")
    private Integer paymentMethod;
    /**  支付状态 PaymentStatusEnum **/
    @TableField(value="payment_status")
    @ApiModelProperty(value="支付状态 PaymentStatusEnum")
    private Integer paymentStatus;
    /**  配送状态 (1.无需配送, 10: 待发货, 20: 已完成, 30: 已退回) **/
    @TableField(value="delivery_status")
    @ApiModelProperty(value="配送状态 (1.无需配送, 10: 待发货, 20: 已完成, 30: 已退回)")
    private Integer deliveryStatus;
    /**  支付类型 1.在线支付 2.线下支付 **/
    @TableField(value="payment_type")
    @ApiModelProperty(value="支付类型 1.在线支付 2.线下支付")
    private Integer paymentType;
    /**  医保支付类型  **/
    @TableField(value="medical_insurance_type")
    @ApiModelProperty(value="医保支付类型 ")
    private Integer medicalInsuranceType;
    /**  支付/退款时间 **/
    @TableField(value="payment_time")
    @ApiModelProperty(value="支付/退款时间")
    private Date paymentTime;
    /**  支付/退款流水号 **/
    @TableField(value="payment_transaction_no")
    @ApiModelProperty(value="支付/退款流水号")
    private String paymentTransactionNo;
    /**  收银人id */
    @TableField(value="checker_id")
    @ApiModelProperty(value="收银人id")
    private Integer checkerId;
    /**  收银人姓名 */
    @TableField(value="checker_name")
    @ApiModelProperty(value="收银人姓名")
    private String checkerName;
    /** 医保退款结算id */
    @TableField(value="refund_setl_id")
    @ApiModelProperty(value="医保退款结算id")
    private String refundSetlId;
    /** 个人账户支付金额 */
    @TableField(value="pay_cost")
    @ApiModelProperty(value="个人账户支付金额")
    private java.math.BigDecimal payCost;

    /** 统筹金额 */
    @TableField(value="pub_cost")
    @ApiModelProperty(value="统筹金额")
    private java.math.BigDecimal pubCost;

    /** 现金支付金额 */
    @TableField(value="own_cost")
    @ApiModelProperty(value="现金支付金额")
    private java.math.BigDecimal ownCost;

    /** 医保支付订单号 */
    @TableField(value="pay_ord_id")
    @ApiModelProperty(value="医保支付订单号")
    private String payOrdId;

    /** 医保结算id */
    @TableField(value="setl_id")
    @ApiModelProperty(value="医保结算id")
    private String setlId;

    /** 医保登记id */
    @TableField(value="mdtrt_id")
    @ApiModelProperty(value="医保登记id")
    private String mdtrtId;

    /** 患者医保编号 */
    @TableField(value="psn_no")
    @ApiModelProperty(value="患者医保编号")
    private String psnNo;

    /** 医保结算参数 */
    @TableField(value="hs_pay_info")
    @ApiModelProperty(value="医保结算参数")
    private String hsPayInfo;

    /** 其他支付参数 */
    @TableField(value="other_payment_parameters")
    @ApiModelProperty(value="其他支付参数")
    private String otherPaymentParameters;

    /**  备注 */
    @TableField(value="remark")
    @ApiModelProperty(value="备注")
    private String remark;

    /**  数量 */
    @TableField(value="quantity")
    @ApiModelProperty(value="数量")
    private Integer quantity;

    /**  交易单号 */
    @TableField(value="transaction_number")
    @ApiModelProperty(value="交易单号")
    private String transactionNumber;

    /**  操作类型[1.支付 2  退款] */
    @TableField(value="operation_type")
    @ApiModelProperty(value="操作类型[1.支付 2  退款]")
    private Integer operationType;

    /**  结算类型 */
    @TableField(value="settlement_method")
    @ApiModelProperty(value="结算类型")
    private Integer settlementMethod;

    /**  参保地区划 */
    @TableField(value="insuplc_admdvs")
    @ApiModelProperty(value="参保地区划")
    private String insuplcAdmdvs;

    public static final String COL_OPERATION_TYPE = "operation_type";

    public static final String COL_TRANSACTION_NUMBER = "transaction_number";

    public static final String COL_ID = "id";

    public static final String COL_CREATE_TIME = "create_time";

    public static final String COL_TENANT_ID = "tenant_id";

    public static final String COL_ORDER_NO = "order_no";

    public static final String COL_PAY_ORDER_NO = "pay_order_no";

    /**
     * This constant is the bare name status, while the field mapping writes it back-quoted as
     * `status`. SQL built from this constant therefore carries the unquoted identifier.
     */
    public static final String COL_STATUS = "status";

    public static final String COL_AMOUNT = "amount";

    public static final String COL_TOTAL_AMOUNT = "total_amount";

    /**
     * There is no constant for actual_preferential_payment, quantity, settlement_method or
     * insuplc_admdvs. Conditions on those columns must spell the name out or use a lambda wrapper
     * with the Lombok getter, for example OutOrderPaymentRecord::getQuantity.
     */
    public static final String COL_ACTUAL_PAYMENT = "actual_payment";

    public static final String COL_PAYMENT_METHOD = "payment_method";

    public static final String COL_PAYMENT_STATUS = "payment_status";

    public static final String COL_DELIVERY_STATUS = "delivery_status";

    public static final String COL_PAYMENT_TYPE = "payment_type";

    public static final String COL_MEDICAL_INSURANCE_TYPE = "medical_insurance_type";

    /**
     * Rows with operation type 2 store the refund time here and the refund serial number under
     * COL_PAYMENT_TRANSACTION_NO, so filters on these columns match both payments and refunds
     * unless they also test COL_OPERATION_TYPE.
     */
    public static final String COL_PAYMENT_TIME = "payment_time";

    public static final String COL_PAYMENT_TRANSACTION_NO = "payment_transaction_no";

    public static final String COL_CHECKER_ID = "checker_id";

    public static final String COL_CHECKER_NAME = "checker_name";

    public static final String COL_REFUND_SETL_ID = "refund_setl_id";

    /**
     * The three cost columns are BigDecimal fields, so wrapper comparisons on them should pass
     * BigDecimal values to keep the exact scale of stored amounts.
     */
    public static final String COL_PAY_COST = "pay_cost";

    public static final String COL_PUB_COST = "pub_cost";

    public static final String COL_OWN_COST = "own_cost";

    public static final String COL_PAY_ORD_ID = "pay_ord_id";

    public static final String COL_SETL_ID = "setl_id";

    public static final String COL_MDTRT_ID = "mdtrt_id";

    public static final String COL_PSN_NO = "psn_no";

    /**
     * hs_pay_info and other_payment_parameters map to String fields. Any structured settlement
     * parameters are stored as text and have to be parsed by whoever reads them.
     */
    public static final String COL_HS_PAY_INFO = "hs_pay_info";

    public static final String COL_OTHER_PAYMENT_PARAMETERS = "other_payment_parameters";

    public static final String COL_REMARK = "remark";

}
