/*
 * Extends HsPayDto with the online payment's settlement summary and detail rows plus outpatient,
 * patient, insurance-region and certificate fields; Lombok @Data supplies the accessors.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class OnlineHsPayDto extends HsPayDto {
    @ApiModelProperty("结算信息")
    private Setlinfo setlinfo;

    @ApiModelProperty("门诊号")
    private String outpatientNo;

    @ApiModelProperty("证件号")
    private String cardNo;

    @ApiModelProperty("患者Name")
    private String patientName;

    @ApiModelProperty("门诊类型")
    private String medType;

    @ApiModelProperty("参保地区划")
    private String insuplcAdmdvs;

    @ApiModelProperty("就诊凭证编号就诊凭证类型为“01”时填写电子凭证令牌，为“02”时填写身份证号，为“03”时填写社会保障卡卡号")
    private String mdtrtCertNo;

    /**
     * Held as a boxed Integer, so it stays null when no method code was sent.
     */
    @ApiModelProperty("结算方式1.自费 2.挂账 3.**医保,4.省医保")
    private Integer settlementMethod;

    @ApiModelProperty("结算信息详情")
    private List<Setldetail> setldetail;
}
