/*
 * Carries the result of a mobile medical-insurance refund as plain strings. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, and the Swagger annotations only
 * document the fields.
 */
package com.eltavel.sdk.hsModel.respones;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName MoveRefundOrderResponse
 * @Description 移动端医保退费出参
 **/
@Data
@ApiModel(description = "移动端医保退费出参")
public class MoveRefundOrderResponse {

    @ApiModelProperty(value = "结算中心流水号")
    private String refdSn;

    @ApiModelProperty(value = "医保退费流水号")
    private String hiFefdSn;

    @ApiModelProperty(value = "医保退费日期")
    private String hiTrnsDate;

    @ApiModelProperty(value = "医保退费时间")
    private String hiTrnsTime;

    /**
     * Kept as raw text, so this class checks no set of allowed status values.
     */
    @ApiModelProperty(value = "退费状态")
    private String refStatus;

    @ApiModelProperty(value = "医保扩展数据")
    private String extData;

    @ApiModelProperty(value = "现金失败原因")
    private String bankRefdFailMsg;

}
