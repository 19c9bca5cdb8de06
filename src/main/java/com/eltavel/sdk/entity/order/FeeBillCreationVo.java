/*
 * A two-field mutable holder pairing a transaction number with a pay order number, with plain
 * accessors and value-based equals, hashCode and toString covering both fields.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;

public class FeeBillCreationVo {

    @ApiModelProperty("交易单号")
    private String transactionNumber;

    @ApiModelProperty("支付单号")
    private String payOrderNo;

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setTransactionNumber(final String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * Returns true only when both Strings match under a null-safe comparison and the other
     * object's canEqual accepts this one. Two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FeeBillCreationVo)) return false;
        final FeeBillCreationVo other = (FeeBillCreationVo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$transactionNumber = this.getTransactionNumber();
        final Object other$transactionNumber = other.getTransactionNumber();
        if (this$transactionNumber == null ? other$transactionNumber != null : !this$transactionNumber.equals(other$transactionNumber))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FeeBillCreationVo;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds the field's String hash, or 43 for
     * null. With both fields null the result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $transactionNumber = this.getTransactionNumber();
        result = result * PRIME + ($transactionNumber == null ? 43 : $transactionNumber.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        return result;
    }

    /**
     * Unset fields print as null, so an empty instance shows both names followed by =null.
     */
    @Override
    public String toString() {
        return "FeeBillCreationVo(transactionNumber=" + this.getTransactionNumber() + ", payOrderNo=" + this.getPayOrderNo() + ")";
    }
}
