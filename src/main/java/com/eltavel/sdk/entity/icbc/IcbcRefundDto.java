/*
 * Carries the fields of a refund request against an earlier order: the merchant's order number,
 * the bank's internal order number and the original transaction date, the refund amount, an
 * operator value, an optional address for the refund result and a day count. Bean Validation
 * rejects the object only when one of the five @NotNull fields is null, and only when a validator
 * is actually run on it, for example through @Valid. Values come in through the setters or Jackson
 * and go out through the getters, and equals, hashCode and toString all cover the same eight
 * fields.
 */
package com.eltavel.sdk.entity.icbc;

import com.fasterxml.jackson.annotation.JsonFormat;

import javax.validation.constraints.NotNull;

/**
 * Mutable bean with an implicit no-argument constructor; every field starts as null, so a fresh
 * instance fails validation until the five required fields are set.
 */
public class IcbcRefundDto {
    private String merchId;
    //商户订单号
    @NotNull(message = "订单号不能为空!")
    private String orderNo;
    //工行系统内部订单号
    @NotNull(message = "工行系统内部的订单号不能为空!")
    private String oriOrderNo;
    //原交易日期
    @NotNull(message = "原交易日期!")
    @JsonFormat(pattern = "yyyyMMdd", timezone = "GMT+8")
    private String oriTxDate;
    //退款金额
    @NotNull(message = "退款金额!")
    private Integer refundFee;
    //操作员
    @NotNull(message = "操作员!")
    private String opUse;
    //退款结果通知接收地址
    private String notifyUrl;
    /**
     *有效天数
     */
    private Integer payDays;


    public String getMerchId() {
        return this.merchId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOriOrderNo() {
        return this.oriOrderNo;
    }

    public String getOriTxDate() {
        return this.oriTxDate;
    }

    public Integer getRefundFee() {
        return this.refundFee;
    }

    public String getOpUse() {
        return this.opUse;
    }

    public String getNotifyUrl() {
        return this.notifyUrl;
    }

    public Integer getPayDays() {
        return this.payDays;
    }

    public void setMerchId(final String merchId) {
        this.merchId = merchId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOriOrderNo(final String oriOrderNo) {
        this.oriOrderNo = oriOrderNo;
    }

    @JsonFormat(pattern = "yyyyMMdd", timezone = "GMT+8")
    public void setOriTxDate(final String oriTxDate) {
        this.oriTxDate = oriTxDate;
    }

    public void setRefundFee(final Integer refundFee) {
        this.refundFee = refundFee;
    }

    public void setOpUse(final String opUse) {
        this.opUse = opUse;
    }

    public void setNotifyUrl(final String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPayDays(final Integer payDays) {
        this.payDays = payDays;
    }

    /**
     * Returns true only when o is an IcbcRefundDto whose canEqual accepts this and all eight
     * fields match pairwise, where a null matches only null and non-null values compare with
     * equals, so refundFee and payDays compare by value, not by Integer identity.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof IcbcRefundDto)) return false;
        final IcbcRefundDto other = (IcbcRefundDto) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain IcbcRefundDto instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundFee = this.getRefundFee();
        final Object other$refundFee = other.getRefundFee();
        if (this$refundFee == null ? other$refundFee != null : !this$refundFee.equals(other$refundFee)) return false;
        final Object this$payDays = this.getPayDays();
        final Object other$payDays = other.getPayDays();
        if (this$payDays == null ? other$payDays != null : !this$payDays.equals(other$payDays)) return false;
        final Object this$merchId = this.getMerchId();
        final Object other$merchId = other.getMerchId();
        if (this$merchId == null ? other$merchId != null : !this$merchId.equals(other$merchId)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$oriOrderNo = this.getOriOrderNo();
        final Object other$oriOrderNo = other.getOriOrderNo();
        if (this$oriOrderNo == null ? other$oriOrderNo != null : !this$oriOrderNo.equals(other$oriOrderNo))
            return false;
        final Object this$oriTxDate = this.getOriTxDate();
        final Object other$oriTxDate = other.getOriTxDate();
        if (this$oriTxDate == null ? other$oriTxDate != null : !this$oriTxDate.equals(other$oriTxDate)) return false;
        final Object this$opUse = this.getOpUse();
        final Object other$opUse = other.getOpUse();
        if (this$opUse == null ? other$opUse != null : !this$opUse.equals(other$opUse)) return false;
        final Object this$notifyUrl = this.getNotifyUrl();
        final Object other$notifyUrl = other.getNotifyUrl();
        if (this$notifyUrl == null ? other$notifyUrl != null : !this$notifyUrl.equals(other$notifyUrl)) return false;
        return true;
    }

    /**
     * A subclass that adds fields overrides this so that a base instance and a subclass instance
     * never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof IcbcRefundDto;
    }

    /**
     * Folds the fields in the same order as equals, each step being result = result * 59 + field
     * hash, with 43 used for a null field; int overflow simply wraps, so equal objects always give
     * the same hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundFee = this.getRefundFee();
        result = result * PRIME + ($refundFee == null ? 43 : $refundFee.hashCode());
        final Object $payDays = this.getPayDays();
        result = result * PRIME + ($payDays == null ? 43 : $payDays.hashCode());
        final Object $merchId = this.getMerchId();
        result = result * PRIME + ($merchId == null ? 43 : $merchId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $oriOrderNo = this.getOriOrderNo();
        result = result * PRIME + ($oriOrderNo == null ? 43 : $oriOrderNo.hashCode());
        final Object $oriTxDate = this.getOriTxDate();
        result = result * PRIME + ($oriTxDate == null ? 43 : $oriTxDate.hashCode());
        final Object $opUse = this.getOpUse();
        result = result * PRIME + ($opUse == null ? 43 : $opUse.hashCode());
        final Object $notifyUrl = this.getNotifyUrl();
        result = result * PRIME + ($notifyUrl == null ? 43 : $notifyUrl.hashCode());
        return result;
    }

    /**
     * Prints all eight fields in declaration order, notifyUrl and opUse included, so logging this
     * object writes every request value as plain text.
     */
    public String toString() {
        return "IcbcRefundDto(merchId=" + this.getMerchId() + ", orderNo=" + this.getOrderNo() + ", oriOrderNo=" + this.getOriOrderNo() + ", oriTxDate=" + this.getOriTxDate() + ", refundFee=" + this.getRefundFee() + ", opUse=" + this.getOpUse() + ", notifyUrl=" + this.getNotifyUrl() + ", payDays=" + this.getPayDays() + ")";
    }
}
