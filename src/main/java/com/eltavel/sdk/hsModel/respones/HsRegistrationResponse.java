/*
 * Output of the 2201 registration: the visit ID, person number and inpatient or outpatient number,
 * all as strings.
 */
package com.eltavel.sdk.hsModel.respones;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 【2201】门诊挂号出参
 **/
@Data
@ApiModel(description = "【2201】门诊挂号出参")
public class HsRegistrationResponse {

    @ApiModelProperty(value = "就诊ID")
    private String mdtrtId;

    @ApiModelProperty(value = "人员编号")
    private String psnNo;

    @ApiModelProperty(value = "住院/门诊号")
    private String iptOtpNo;
}
