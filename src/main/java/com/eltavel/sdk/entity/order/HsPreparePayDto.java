/*
 * A Lombok data holder with no logic of its own, carrying the inputs for preparing an outpatient
 * payment: patient and card identity, medical-insurance fields, the orders being paid, amounts and
 * settlement method. The Swagger annotations only describe each field for the generated API
 * documentation.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class HsPreparePayDto {

    @ApiModelProperty("所属租户ID")
     private Integer tenantId;

    @ApiModelProperty("门诊号")
    private String outpatientNo;

    /**
     * A list, so one prepare-pay request can carry several order numbers.
     */
    @ApiModelProperty("订单号")
    private List<String> orderNoList;

    @ApiModelProperty("患者Name")
    private String patientName;

    @ApiModelProperty("订单应付总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty("卡识别码")
    private String cardSn;

    @ApiModelProperty("证件号")
    private String cardNo;

    @ApiModelProperty("患者证件类型")
    private String psnCertType;

    @ApiModelProperty("个人结算方式")
    private String psnSetlway;

    @ApiModelProperty("个人账户使用标志")
    private String acctUsedFlag;

    @ApiModelProperty("就诊凭证类型")
    private String mdtrtCertType;

    /**
     * Read this value together with mdtrtCertType, since that type decides what kind of number
     * belongs here.
     */
    @ApiModelProperty("就诊凭证编号就诊凭证类型为“01”时填写电子凭证令牌，为“02”时填写身份证号，为“03”时填写社会保障卡卡号")
    private String mdtrtCertNo;

    /**
     * Snake-case names stay as written, so the Lombok accessors are getSign_no, setOpter_type and
     * so on.
     */
    @ApiModelProperty("医保签到号")
    private String sign_no;

    /**
     * This field and the three after it are public, so callers can set them directly as well as
     * through the setters.
     */
    @ApiModelProperty("经办人类别 1-经办人；2-自助终端；3-移动终端")
    public String opter_type;

    @ApiModelProperty("经办人按地方要求传入经办人/终端编号")
    public String opter;

    @ApiModelProperty("经办人姓名 按地方要求传入经办人姓名/终端名称")
    public String opter_name;

    @ApiModelProperty("310：职工基本医疗保险")
    public String insutype;


    /**
     * 疾病编码
     */
    @ApiModelProperty("病种编码")
    private String diseCodg;
    @ApiModelProperty("病种名称")
    private String diseName;

    @ApiModelProperty("门诊类型")
    private String medType;

    private String payOrderNo;

    /**
     * Nothing in this class keeps amount and totalAmount in step.
     */
    @ApiModelProperty("总金额【最大金额，所有总数】")
    private BigDecimal amount;

    /**
     * 支付提示
     */
    @ApiModelProperty("支付订单描述")
    private String payOrderName;


    /**
     * 人员编号
     */
    @ApiModelProperty("个人参保编号")
    private String psnNo;

    @ApiModelProperty("参保地区划")
    private String insuplcAdmdvs;

    @ApiModelProperty("人员类别")
    private String psnType;


    /**
     * 保险类型--1自费 2挂账 3**医保,4省医保
     */
    @ApiModelProperty("结算方式1.自费 2.挂账 3.**医保,4.省医保")
    private Integer settlementMethod;

    /**
     * 处方号
     */
    @ApiModelProperty("处方号")
    private String prescriptionNo;

    @ApiModelProperty("来源:10线上挂号费 ")
    private Integer orderType;

    /**
     * 操作来源 ：1线下 2线上
     */
    @ApiModelProperty("操作来源 ：1线下 2线上")
    private String operatorSource;

    private String mainId;

    private String payAuthNo;

    private BigDecimal delvFee;

}
