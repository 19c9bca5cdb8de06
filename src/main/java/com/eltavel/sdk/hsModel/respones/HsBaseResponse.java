/*
 * Generic outer envelope of an insurance transaction reply; T is the transaction-specific output
 * type.
 */
package com.eltavel.sdk.hsModel.respones;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 医保交易出参外层
 **/
@Data
@ApiModel(description = "医保交易出参")
public class HsBaseResponse<T> {

    /**
     * Success is the string "0", not a numeric zero.
     */
    @ApiModelProperty(value = "交易状态码 0成功")
    private String infcode;

    @ApiModelProperty(value = "交易流水号")
    private String msgid;

    @ApiModelProperty(value = "错误信息")
    private String errMsg;

    @ApiModelProperty(value = "交易输出")
    private T output;
}
