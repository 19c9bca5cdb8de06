/*
 * Input for the 6301 settlement query, also reused for payment and refund callbacks. Every field
 * is a string, order status and extension data included.
 */
package com.eltavel.sdk.hsModel.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 【6301】医保订单结算结果查询入参，支付/退款回调同用
 **/
@Data
@ApiModel(description = "【6301】医保订单结算结果查询入参")
public class MoveOrderInfoRequest {

    @ApiModelProperty(value = "支付订单号")
    private String payOrdId;

    @ApiModelProperty(value = "支付token")
    private String payToken;

    @ApiModelProperty(value = "证件号码")
    private String idNo;

    @ApiModelProperty(value = "用户姓名")
    private String userName;

    @ApiModelProperty(value = "证件类别")
    private String idType;

    @ApiModelProperty(value = "订单状态")
    private String ordStas;

    /**
     * The extension data is passed through as an opaque string.
     */
    @ApiModelProperty(value = "医保扩展数据")
    private String extData;
}
