/*
 * Maps one row of the out_order table to a Java object through MyBatis-Plus, holding an outpatient
 * order's ids, patient links, money figures and status codes. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, so the class holds only annotated fields and
 * column-name constants. Each @TableField names the field's column, and the COL_ constants repeat
 * some of those names for building queries by column. The Swagger annotations only describe fields
 * in API documentation and do not change how rows are stored.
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

@Data
@ApiModel(description="订单表")
@TableName("out_order")
public class OutOrder {

    /**
     * IdType.INPUT makes MyBatis-Plus use whatever id the caller sets rather than generating one,
     * so the id must be assigned before an insert.
     */
    @TableId(value="id", type= IdType.INPUT)
    @ApiModelProperty(value="唯一标识符")
    private Integer id;

    @TableField(value = "create_time")
    @ApiModelProperty(value="创建时间")
    private Date createTime;

    @TableField(value = "create_id")
    @ApiModelProperty(value="创建人")
    private Integer createId;

    @TableField(value = "update_time")
    @ApiModelProperty(value="修改时间")
    private Date updateTime;

    @TableField(value = "update_id")
    @ApiModelProperty(value="修改人")
    private Integer updateId;

    @TableField(value = "tenant_id")
    @ApiModelProperty(value="租户ID")
    private Integer tenantId;

    @TableField(value = "patient_id")
    @ApiModelProperty(value="患者ID")
    private Integer patientId;

    @TableField(value = "order_no")
    @ApiModelProperty(value="订单号")
    private String orderNo;

    @TableField(value = "pay_order_no")
    @ApiModelProperty(value="支付单号")
    private String payOrderNo;

    @TableField(value="outpatient_no")
    @ApiModelProperty(value="门诊号")
    private String outpatientNo;

    /**
     * The type codes (10, 20, 30, 40) are kept as a String, so comparisons must use the string
     * form, such as "20", not the integer 20.
     */
    @TableField(value="order_type")
    @ApiModelProperty(value="订单类型 10：普通门诊挂号费，20：西药处方订单 30：中药处方订单 40：中成药订单")
    private String orderType;

    /**
     * Unlike most fields this one has no Swagger description, so it appears in API docs by name
     * only; the same holds for medicalRecordNo, regTime, dispenseDateTime, phone, patientCardNo
     * and invoiceStatus.
     */
    @TableField(value = "patient_name")
    private String patientName;

    /**
     * Money fields use BigDecimal so sums and differences of amounts keep exact decimal values
     * instead of binary floating-point rounding.
     */
    @TableField(value = "actual_preferential_payment")
    @ApiModelProperty(value = "优惠金额")
    private BigDecimal actualPreferentialPayment;

    @TableField(value = "medical_record_no")
    private String medicalRecordNo;

    @TableField(value = "prescription_no")
    @ApiModelProperty(value = "业务编号")
    private String prescriptionNo;

    /**
     * The backticks quote the column name in the generated SQL; COL_STATUS below holds the bare
     * name without them.
     */
    @TableField(value="`status`")
    @ApiModelProperty(value="状态 (0: 删除, 1: 正常, 2.已过期, 3已作废)")
    private Integer status;

    @TableField(value = "amount")
    @ApiModelProperty(value = "总金额")
    private BigDecimal amount;

    @TableField(value = "order_amount")
    @ApiModelProperty(value = "订单总金额")
    private BigDecimal orderAmount;

    @TableField(value = "actual_other_payment")
    @ApiModelProperty(value = "其他费用金额")
    private BigDecimal actualOtherPayment;

    @TableField(value = "total_amount")
    @ApiModelProperty(value = "应付总金额")
    private BigDecimal totalAmount;

    @TableField(value = "actual_payment")
    @ApiModelProperty(value = "实际支付金额")
    private BigDecimal actualPayment;

    @TableField(value = "credit_amount")
    @ApiModelProperty(value = "挂账金额")
    private BigDecimal creditAmount;

    @TableField(value = "refund_amount")
    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmount;

    /**
     * The code values live in the enum the description names, not in this class, so only its
     * integer code is stored here.
     */
    @TableField(value = "payment_status")
    @ApiModelProperty(value = "支付状态 PaymentStatusEnum")
    private Integer paymentStatus;

    @TableField(value = "delivery_status")
    @ApiModelProperty(value = "配送状态 (1.无需配送, 10: 待发货, 20: 已完成, 30: 已退回)")
    private Integer deliveryStatus;

    @TableField(value = "invoice_no")
    @ApiModelProperty(value = "发票号 关联发票表")
    private String invoiceNo;

    @TableField(value = "invoice_time")
    @ApiModelProperty(value = "开票时间")
    private Date invoiceTime;

    @TableField(value = "remark")
    @ApiModelProperty(value = "备注")
    private String remark;

    @TableField(value = "order_entry_name")
    @ApiModelProperty(value = "订单项目名称")
    private String orderEntryName;

    @TableField(value = "number_charges")
    @ApiModelProperty(value = "收费次数")
    private Integer numberCharges;

    /**
     * Both time fields here are stored as String rather than Date, so no date parsing or
     * formatting happens when they are mapped.
     */
    @TableField(value = "reg_time")
    private String regTime;

    @TableField(value = "dispense_date_time")
    private String dispenseDateTime;

    @TableField(value = "phone")
    private String phone;

    @TableField(value = "patient_card_no")
    private String patientCardNo;

    @TableField(value = "invoice_status")
    private Integer invoiceStatus;

    /**
     * Only some mapped columns have a constant here; patient_name, phone, reg_time and several
     * others have none, so a query on them must spell out the column name.
     */
    public static final String COL_ID = "id";

    public static final String COL_CREATE_TIME = "create_time";

    public static final String COL_CREATE_ID = "create_id";

    public static final String COL_UPDATE_TIME = "update_time";

    public static final String COL_UPDATE_ID = "update_id";

    public static final String COL_TENANT_ID = "tenant_id";

    public static final String COL_PATIENT_ID = "patient_id";

    public static final String COL_ORDER_NO = "order_no";

    public static final String COL_PAY_ORDER_NO = "pay_order_no";

    public static final String COL_OUTPATIENT_NO = "outpatient_no";

    public static final String COL_ORDER_TYPE = "order_type";

    public static final String COL_PRESCRIPTION_NO = "prescription_no";

    public static final String COL_STATUS = "status";

    public static final String COL_AMOUNT = "amount";

    public static final String COL_ORDER_AMOUNT = "order_amount";

    public static final String COL_TOTAL_AMOUNT = "total_amount";

    public static final String COL_ACTUAL_OTHER_PAYMENT = "actual_other_payment";

    public static final String COL_ACTUAL_PAYMENT = "actual_payment";

    public static final String COL_CREDIT_AMOUNT = "credit_amount";

    public static final String COL_REFUND_AMOUNT = "refund_amount";

    public static final String COL_PAYMENT_STATUS = "payment_status";

    public static final String COL_DELIVERY_STATUS = "delivery_status";

    public static final String COL_INVOICE_NO = "invoice_no";

    public static final String COL_INVOICE_TIME = "invoice_time";

    public static final String COL_REMARK = "remark";

    public static final String COL_INVOICE_STATUS = "invoice_status";

}
