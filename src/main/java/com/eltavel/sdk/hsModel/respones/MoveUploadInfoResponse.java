/*
 * Carries the reply to a mobile fee-detail upload as strings: the order id and token needed to
 * pay, the cashier page address, and extra insurance data. Lombok generates the accessors.
 */
package com.eltavel.sdk.hsModel.respones;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName MoveUploadInfoResponse
 * @Description 移动端费用明细上传出参
 **/
@Data
@ApiModel(description = "移动端费用明细上传出参")
public class MoveUploadInfoResponse {

    @ApiModelProperty(value = "支付订单号 医保结算中心订单号")
    private String payOrdId;

    @ApiModelProperty(value = "支付token 下单支付使用")
    private String payToken;

    @ApiModelProperty(value = "医保支付收银台 h5地址 见下方拼接说明")
    private String cashierUrl;

    @ApiModelProperty(value = "医保扩展数据 根据各地方医保要 求传不同数据内容")
    private String extData;

    @ApiModelProperty(value = "支付授权码 电子凭证线上支付 授权返回")
    private String payAuthNo;

    /**
     * Stored as text with no numeric check. The described rule, that the hospital refunds any
     * deposit above the cash share, is not applied here.
     */
    @ApiModelProperty(value = "住院押金 住院结算时院内已 经缴纳住院押金金 额，住院结算可抵 扣现金支付部份， 大于现金支付部份 需要院内自行进行 退费，移动支付中 心不进行处理")
    private String deposit;

}
