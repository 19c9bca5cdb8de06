/*
 * Holds one row of an order's payment-record details: order identifiers, quantity, payment or
 * refund time and transaction number, three amounts, and status codes. Lombok @Data generates its
 * accessors, equals, hashCode and toString, while Jackson and Swagger annotations shape its JSON
 * and API documentation.
 */
package com.eltavel.sdk.entity.order;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class QueryPaymentRecordDetailsItemVo {

    @ApiModelProperty("订单号")
    @Schema(description = "订单号")
    private String orderNo;

    @ApiModelProperty("订单类型")
    @Schema(description = "订单类型 ")
    private String orderType;

    @ApiModelProperty("备注")
    @Schema(description = "备注")
    private String remark;

    @ApiModelProperty("数量")
    @Schema(description = "数量")
    private Integer quantity;

    /**
     * Jackson writes this Date as text in GMT+8 regardless of the server's zone, and the same
     * field serves for payment or refund.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("支付/退款时间")
    @Schema(description = "支付/退款时间")
    private Date paymentTime;

    @ApiModelProperty("支付/退款流水号")
    @Schema(description = "支付/退款流水号")
    private String paymentTransactionNo;

    /**
     * Amounts use BigDecimal to keep exact decimal values, and nothing here enforces any relation
     * between amount, totalAmount and actualPayment.
     */
    @ApiModelProperty("金额")
    @Schema(description = "金额")
    private BigDecimal amount;

    @ApiModelProperty("总金额")
    @Schema(description = "总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty("实收金额")
    @Schema(description = "实收金额")
    private BigDecimal actualPayment;

    /**
     * Both status fields are raw integer codes and are not validated here.
     */
    @ApiModelProperty("支付状态 PaymentStatusEnum")
    @Schema(description = "支付状态 PaymentStatusEnum")
    private Integer paymentStatus;

    @ApiModelProperty("配送状态 (1.无需配送, 10: 待发货, 20: 已完成, 30: 已退回)")
    @Schema(description = "配送状态 (1.无需配送, 10: 待发货, 20: 已完成, 30: 已退回)")
    private Integer deliveryStatus;

    @ApiModelProperty("订单项目名称")
    @Schema(description = "订单项目名称")
    private String orderEntryName;

    @ApiModelProperty("处方号")
    @Schema(description = "处方号")
    private String prescriptionNo;


}
