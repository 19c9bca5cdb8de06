/*
 * Input for the 2201 outpatient registration. It carries the insured person and insurance type,
 * the visit credential, and the inpatient or outpatient number. The attending doctor and
 * department each come as a code-and-name pair, followed by the medical type, the disease code and
 * name, and the tenant.
 */
package com.eltavel.sdk.hsModel.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 【2201】门诊挂号入参
 **/
@Data
@ApiModel(description = "【2201】门诊挂号入参")
public class RegistrationRequest {

    @ApiModelProperty(value = "人员编号")
    private String psnNo;

    @ApiModelProperty(value = "险种类型")
    private String insutype;

    @ApiModelProperty(value = "就诊凭证类型")
    private String mdtrtCertType;

    @ApiModelProperty(value = "就诊凭证编号")
    private String mdtrtCertNo;

    @ApiModelProperty(value = "住院/门诊号")
    private String iptOtpNo;

    @ApiModelProperty(value = "医师编码")
    private String atddrNo;

    @ApiModelProperty(value = "医师姓名")
    private String drName;

    @ApiModelProperty(value = "科室编码")
    private String deptCode;

    @ApiModelProperty(value = "科室名称")
    private String deptName;

    @ApiModelProperty(value = "医疗类别 14门诊慢特病")
    private String medType;

    /**
     * The disease is sent as a code plus a display name, like the doctor and department.
     */
    @ApiModelProperty(value = "病种编码")
    private String diseCodg;

    @ApiModelProperty(value = "病种名称")
    private String diseName;

    @ApiModelProperty(value = "所属租户ID")
    private Integer tenantId;
}
