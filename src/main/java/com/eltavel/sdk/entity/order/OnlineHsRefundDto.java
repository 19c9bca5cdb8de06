/*
 * Extends HsRefundDto with the same settlement summary and detail list that the online pay DTO
 * carries; accessors come from Lombok.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class OnlineHsRefundDto extends HsRefundDto {

    @ApiModelProperty("结算信息")
    private Setlinfo setlinfo;

    @ApiModelProperty("结算信息详情")
    private List<Setldetail> setldetail;
}
