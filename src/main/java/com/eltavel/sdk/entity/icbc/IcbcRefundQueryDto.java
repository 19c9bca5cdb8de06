/*
 * Carries a query for a refund: the refund order number, the original transaction date and a
 * statement date, plus a merchant id that is not validated. The three @NotNull fields reject only
 * null, and only when a validator is run; the dates stay plain Strings. equals, hashCode and
 * toString cover all four fields.
 */
package com.eltavel.sdk.entity.icbc;

import com.fasterxml.jackson.annotation.JsonFormat;

import javax.validation.constraints.NotNull;

/**
 * All fields start as null, so a fresh query fails validation until orderNo, oriTxDate and
 * billDate are set.
 */
public class IcbcRefundQueryDto {
    private String merchId;
    //退款订单号
    @NotNull(message = "订单号不能为空!")
    private String orderNo;
    //原交易日期
    @NotNull(message = "原交易日期!")
    @JsonFormat(pattern="yyyyMMdd", timezone = "GMT+8")
    private String oriTxDate;
    //对账单日期
    @NotNull(message = "对账单日期!")
    @JsonFormat(pattern="yyyyMMdd", timezone = "GMT+8")
    private String billDate;

    public String getMerchId() {
        return this.merchId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOriTxDate() {
        return this.oriTxDate;
    }

    public String getBillDate() {
        return this.billDate;
    }

    public void setMerchId(final String merchId) {
        this.merchId = merchId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    @JsonFormat(pattern="yyyyMMdd", timezone = "GMT+8")
    public void setOriTxDate(final String oriTxDate) {
        this.oriTxDate = oriTxDate;
    }

    @JsonFormat(pattern="yyyyMMdd", timezone = "GMT+8")
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    /**
     * Two queries are equal when the other side's canEqual accepts this and all four strings
     * match, a null matching only null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof IcbcRefundQueryDto)) return false;
        final IcbcRefundQueryDto other = (IcbcRefundQueryDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$merchId = this.getMerchId();
        final Object other$merchId = other.getMerchId();
        if (this$merchId == null ? other$merchId != null : !this$merchId.equals(other$merchId)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$oriTxDate = this.getOriTxDate();
        final Object other$oriTxDate = other.getOriTxDate();
        if (this$oriTxDate == null ? other$oriTxDate != null : !this$oriTxDate.equals(other$oriTxDate)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof IcbcRefundQueryDto;
    }

    /**
     * Worked example: with all four fields null, result goes 1 → 1*59+43 = 102 → 6061 → 357642 →
     * 21100921, so every all-null query hashes to 21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $merchId = this.getMerchId();
        result = result * PRIME + ($merchId == null ? 43 : $merchId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $oriTxDate = this.getOriTxDate();
        result = result * PRIME + ($oriTxDate == null ? 43 : $oriTxDate.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        return result;
    }

    /**
     * Includes merchId even though it is unvalidated, so a missing merchant id shows up as
     * "merchId=null".
     */
    public String toString() {
        return "IcbcRefundQueryDto(merchId=" + this.getMerchId() + ", orderNo=" + this.getOrderNo() + ", oriTxDate=" + this.getOriTxDate() + ", billDate=" + this.getBillDate() + ")";
    }
}
