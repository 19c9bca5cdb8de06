/*
 * Request payload for confirming a payment, with a getter and setter for each of its seven fields
 * and Swagger annotations that describe them in the API docs. Six fields are marked required, but
 * they are all plain strings, including the amount and the date, so this class does no parsing or
 * checking. The optional item array holds the ids of items that are not charged.
 */
package com.eltavel.sdk.model.outpatient.respmsg;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;

public class ComfirmPayNewReqMsg {

    @ApiModelProperty(value = "支付订单号",required = true)
    private String orderid;
    @ApiModelProperty(value = "支付金额",required = true)
    private String payment;
    /**
     * Documented as "Y" for success and "N" for failure, but any string, null included, is stored
     * as given.
     */
    @ApiModelProperty(value = "支付标识Y成功，N失败",required = true)
    private String success;
    @ApiModelProperty(value = "商户号",required = true)
    private String posid;
    /**
     * The documented yyyy-MM-dd HH:mm:ss format is not enforced, because the value stays raw text.
     */
    @ApiModelProperty(value = "交易日期  yyyy-MM-dd HH:mm:ss",required = true)
    private String accdate;
    @ApiModelProperty(value = "银行卡号",required = true)
    private String usrmsg;
    @ApiModelProperty(value = "不收费项目id  数组类型",required = false)
    private String[] item;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getPosid() {
        return posid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public String getAccdate() {
        return accdate;
    }

    public void setAccdate(String accdate) {
        this.accdate = accdate;
    }

    public String getUsrmsg() {
        return usrmsg;
    }

    public void setUsrmsg(String usrmsg) {
        this.usrmsg = usrmsg;
    }

    public String[] getItem() {
        return item;
    }

    /**
     * The array reference is stored and returned as given, so a caller that changes its elements
     * changes this object too.
     */
    public void setItem(String[] item) {
        this.item = item;
    }

    @Override
    public String toString() {
        // Arrays.toString prints a null item as "null" and an empty one as "[]". For example,
        // {"a","b"} prints as "[a, b]".
        return "ComfirmPayNewReqMsg{" +
                "orderid='" + orderid + '\'' +
                ", payment='" + payment + '\'' +
                ", success='" + success + '\'' +
                ", posid='" + posid + '\'' +
                ", accdate='" + accdate + '\'' +
                ", usrmsg='" + usrmsg + '\'' +
                ", item=" + Arrays.toString(item) +
                '}';
    }
}
