/*
 * Holds eight values as a mutable bean with plain getters and setters and no validation: a tenant
 * Integer, order, outpatient, transaction and pay order numbers, a status string, a remark and a
 * Boolean flag. equals, hashCode and toString derive the object's value from all eight fields
 * through the getters. Two instances with the same field values are therefore equal and hash
 * alike, which holds as map keys or set members only until one of them is changed through a
 * setter.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.v3.oas.annotations.media.Schema;

public class QueryFeeDetailsListDto {
    /**
     * Integer, so an unset value is null rather than 0. equals compares it by value with
     * Integer.equals, not by reference.
     */
    @Schema(description = "所属租户ID")
    private Integer tenantId;
    @Schema(description = "单号")
    private String orderNo;
    @Schema(description = "门诊号")
    private String outpatientNo;
    @Schema(description = "交易单号")
    private String transactionNumber;
    @Schema(description = "支付状态")
    private String paymentStatus;
    @Schema(description = "支付单号")
    private String payOrderNo;
    @Schema(description = "备注")
    private String remark;
    /**
     * Boolean rather than boolean, so it has three states: true, false and null. equals and
     * hashCode treat null as its own value, not as false.
     */
    @Schema(description = "是否待支付订单")
    private Boolean toBePaidFlag;

    public Integer getTenantId() {
        return this.tenantId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOutpatientNo() {
        return this.outpatientNo;
    }

    public String getTransactionNumber() {
        return this.transactionNumber;
    }

    public String getPaymentStatus() {
        return this.paymentStatus;
    }

    public String getPayOrderNo() {
        return this.payOrderNo;
    }

    public String getRemark() {
        return this.remark;
    }

    public Boolean getToBePaidFlag() {
        return this.toBePaidFlag;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOutpatientNo(final String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setTransactionNumber(final String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setPaymentStatus(final String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setToBePaidFlag(final Boolean toBePaidFlag) {
        this.toBePaidFlag = toBePaidFlag;
    }

    /**
     * Checks tenantId and toBePaidFlag first, then the six strings, returning false at the first
     * difference. That order affects only how soon a mismatch is found, not the result. Each check
     * treats two nulls as equal and a null against a value as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryFeeDetailsListDto)) return false;
        final QueryFeeDetailsListDto other = (QueryFeeDetailsListDto) o;
        // The other side's canEqual must accept this object too, so a subclass that overrides
        // canEqual can keep itself unequal to a plain instance from either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$toBePaidFlag = this.getToBePaidFlag();
        final Object other$toBePaidFlag = other.getToBePaidFlag();
        if (this$toBePaidFlag == null ? other$toBePaidFlag != null : !this$toBePaidFlag.equals(other$toBePaidFlag))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$outpatientNo = this.getOutpatientNo();
        final Object other$outpatientNo = other.getOutpatientNo();
        if (this$outpatientNo == null ? other$outpatientNo != null : !this$outpatientNo.equals(other$outpatientNo))
            return false;
        final Object this$transactionNumber = this.getTransactionNumber();
        final Object other$transactionNumber = other.getTransactionNumber();
        if (this$transactionNumber == null ? other$transactionNumber != null : !this$transactionNumber.equals(other$transactionNumber))
            return false;
        final Object this$paymentStatus = this.getPaymentStatus();
        final Object other$paymentStatus = other.getPaymentStatus();
        if (this$paymentStatus == null ? other$paymentStatus != null : !this$paymentStatus.equals(other$paymentStatus))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    /**
     * Accepts any QueryFeeDetailsListDto or subclass. A subclass that adds fields should override
     * this together with equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QueryFeeDetailsListDto;
    }

    /**
     * Follows the same field order as equals: each step multiplies by 59 and adds the field's
     * hash, or 43 for null. For example, tenantId 5 followed by a null flag gives 1*59+5 = 64,
     * then 64*59+43 = 3819. Integer.hashCode is the value itself, and Boolean.hashCode is 1231 for
     * true and 1237 for false.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $toBePaidFlag = this.getToBePaidFlag();
        result = result * PRIME + ($toBePaidFlag == null ? 43 : $toBePaidFlag.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $outpatientNo = this.getOutpatientNo();
        result = result * PRIME + ($outpatientNo == null ? 43 : $outpatientNo.hashCode());
        final Object $transactionNumber = this.getTransactionNumber();
        result = result * PRIME + ($transactionNumber == null ? 43 : $transactionNumber.hashCode());
        final Object $paymentStatus = this.getPaymentStatus();
        result = result * PRIME + ($paymentStatus == null ? 43 : $paymentStatus.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order, unlike equals and hashCode, and null values appear as
     * the text null.
     */
    public String toString() {
        return "QueryFeeDetailsListDto(tenantId=" + this.getTenantId() + ", orderNo=" + this.getOrderNo() + ", outpatientNo=" + this.getOutpatientNo() + ", transactionNumber=" + this.getTransactionNumber() + ", paymentStatus=" + this.getPaymentStatus() + ", payOrderNo=" + this.getPayOrderNo() + ", remark=" + this.getRemark() + ", toBePaidFlag=" + this.getToBePaidFlag() + ")";
    }
}
