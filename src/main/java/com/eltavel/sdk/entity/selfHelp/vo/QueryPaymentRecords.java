/*
 * Holds one payment record as a plain data object with no logic of its own: patient and visit
 * identifiers, amounts, status and method codes, two timestamps, and nested lists of detail lines
 * and per-method amount breakdowns, serialized by Jackson.
 */
package com.eltavel.sdk.entity.selfHelp.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field below, so a
 * new field joins equality and JSON output automatically.
 */
@Data
public class QueryPaymentRecords {
    @ApiModelProperty(value = "支付单号")
    private String payOrderNo;
    @ApiModelProperty(value = "姓名")
    private String patientName;
    @ApiModelProperty(value = "科室")
    private String deptName;
    @ApiModelProperty(value = "科室id")
    private String deptId;
    @ApiModelProperty(value = "性别")
    private String gender;
    @ApiModelProperty(value = "年龄")
    private Integer age;
    private String patientCardNo;
    @ApiModelProperty(value = "门诊号")
    private String outpatientNo;
    @ApiModelProperty(value = "接诊医生表名称")
    private String doctorName;
    @ApiModelProperty(value = "应付总金额")
    private BigDecimal totalAmount;
    @ApiModelProperty(value = "实际支付金额")
    private BigDecimal actualPayment;
    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmount;
    @ApiModelProperty(value = "支付状态 PaymentStatusEnum")
    private Integer paymentStatus;
    @ApiModelProperty(value = "支付方式 PaymentMethodEnum")
    private Integer paymentMethod;
    /**
     * Jackson writes this instant as text in GMT+8 rather than the server zone, so 00:30 UTC
     * renders as 08:30 the same day; parsing input in this pattern reads it back as GMT+8.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "支付时间")
    private Date paymentTime;
    @ApiModelProperty(value = "收银人姓名")
    private String checkerName;
    @ApiModelProperty(value = "备注")
    private String remark;
    @ApiModelProperty(value = "发票号 关联发票表")
    private String invoiceNo;
    @ApiModelProperty("开票时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date invoiceTime;
    @ApiModelProperty("收费次数")
    private Integer numberCharges;
    @ApiModelProperty("退款数量")
    private Integer refundQuantity;
    /**
     * Both lists stay null unless set; Jackson then writes null rather than an empty array.
     */
    @ApiModelProperty("支付记录")
    private List<QueryFeeOrderDetailsVo> detailsList;
    @ApiModelProperty("支付方式对应金额详情")
    private List<PayMethodDetail> payMethodDetail;
    @ApiModelProperty("个人支付金额")
    private BigDecimal ownPayAmount;
    @ApiModelProperty("医保支付金额")
    private BigDecimal hsPayAmount;
    @ApiModelProperty("结算方式1.自费 2.挂账 3.市医保，4.省医保")
    private Integer settlementMethod;
    @ApiModelProperty("医保结算id")
    private String setlId;
}
