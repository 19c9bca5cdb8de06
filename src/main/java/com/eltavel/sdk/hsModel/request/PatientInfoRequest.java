/*
 * Input for the 1101 personnel lookup. It carries the visit credential type and number, the card
 * identifier, the certificate type and number, the person's name and the tenant.
 */
package com.eltavel.sdk.hsModel.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 【1101】人员信息获取入参
 **/
@Data
@ApiModel(description = "【1101】人员信息获取入参")
public class PatientInfoRequest {

    @ApiModelProperty(value = "就诊凭证类型 01电子凭证 02身份证 03社保卡")
    private String mdtrtCertType;

    @ApiModelProperty(value = "就诊凭证编号")
    private String mdtrtCertNo;

    @ApiModelProperty(value = "卡识别码")
    private String cardSn;

    @ApiModelProperty(value = "人员证件类型")
    private String psnCertType;

    @ApiModelProperty(value = "证件号码")
    private String certno;

    @ApiModelProperty(value = "人员姓名")
    private String psnName;

    @ApiModelProperty(value = "所属租户ID")
    private Integer tenantId;
}
