/*
 * Request body for confirming a payment. It identifies the invoice, prescription or visit, and
 * carries the amount, channel and order numbers, the charged and uncharged items, patient identity
 * and a nested order message. Lombok @Data generates the remaining accessors plus equals and
 * hashCode. The two capitalised identity fields get hand-written accessors, and toString is
 * overridden.
 */
package com.eltavel.sdk.model.outpatient;

import com.eltavel.sdk.model.outpatient.respmsg.ComfirmPayNewReqMsg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Arrays;
import java.util.List;

/**
 * 模式公共层的请求参数类
 */
@Data
public class ComfirmPayNewReq {
    @ApiModelProperty(value = "发票编号/处方/就诊id",required = true)
    private String id;
    /**
     * The amount travels as a String, so parsing and rounding are left to whoever consumes it.
     */
    @ApiModelProperty(value = "总金额",required = true)
    private String amount;
    @ApiModelProperty(value = "支付订单号",required = true)
    private String payOrderNo;
    @ApiModelProperty(value = "支付渠道微信: WECHAT支付宝: ALIPAY建设银行: CCB",required = true)
    private String paychannel;
    @ApiModelProperty(value = "结算方式", required = true)
    private  Integer settlementMethod;
    /**
     * Boxed flag with example value 1. It stays null when the client omits it.
     */
    @ApiModelProperty(value = "是否医保支付",example = "1")
    private  Integer isMedicare;
    @ApiModelProperty(value = "商户订单号",required = true)
    private String flowNo;
    /**
     * Ids excluded from charging, while orderNoList holds the charged ones.
     */
    @ApiModelProperty(value = "不收费项目id  数组类型",required = true)
    private String[] item;
    @ApiModelProperty(value = "收费项目list",required = true)
    private List<String> orderNoList;
    @ApiModelProperty("收费编号组合  String类型")
    private String prescriptionNos;
    @ApiModelProperty("就诊卡号")
    private String cardNo;
    @ApiModelProperty("患者id")
    private String patientId;
    @ApiModelProperty("预结算no")
    private String preSettlementNo;
    @ApiModelProperty(value = "订单信息",required = true)
    private ComfirmPayNewReqMsg respmsg;
    @ApiModelProperty("患者证件号")
    private String IdNo;
    @ApiModelProperty("证件类别")
    private String IDTypeCode;

    /**
     * Explicit accessors fix the property names idNo and IDTypeCode for the capitalised fields.
     * Lombok skips generating a method that already exists.
     */
    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public void setIDTypeCode(String IDTypeCode) {
        this.IDTypeCode = IDTypeCode;
    }

    public String getIdNo() {
        return IdNo;
    }

    public String getIDTypeCode() {
        return IDTypeCode;
    }

    /**
     * Leaves out payOrderNo, settlementMethod, isMedicare, orderNoList, IdNo and IDTypeCode, so
     * log lines built from it do not show those values. Arrays.toString prints item's contents
     * instead of the array reference.
     */
    @Override
    public String toString() {
        return "ComfirmPayNewReq{" +
                "id='" + id + '\'' +
                ", amount='" + amount + '\'' +
                ", paychannel='" + paychannel + '\'' +
                ", flowNo='" + flowNo + '\'' +
                ", item=" + Arrays.toString(item) +
                ", prescriptionNos='" + prescriptionNos + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", patientId='" + patientId + '\'' +
                ", preSettlementNo='" + preSettlementNo + '\'' +
                ", respmsg=" + respmsg +
                '}';
    }
}
