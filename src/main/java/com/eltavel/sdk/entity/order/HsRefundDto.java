/*
 * A mutable holder of eight fields for a refund request. It carries a pay order number, operator
 * type, id and name, a sign-in serial, tenant, transaction number and operation source; all are
 * Strings except the Integer tenantId. Four of the operator fields are public, so they can be read
 * or written directly as well as through their accessors. equals, hashCode and toString cover all
 * eight fields via the getters, and canEqual keeps equality symmetric for subclasses.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;

public class HsRefundDto {

    @ApiModelProperty("收费批次号")
    private String payOrderNo;

    /**
     * opterType, opter, opterName and sign_no are public. Assigning them directly skips the
     * setters, but equals, hashCode and toString still see the new values because they read
     * through the getters.
     */
    @ApiModelProperty("经办人类别 1-经办人；2-自助终端；3-移动终端")
    public String opterType;

    @ApiModelProperty("经办人按地方要求传入经办人/终端编号")
    public String opter;

    @ApiModelProperty("经办人姓名 按地方要求传入经办人姓名/终端名称")
    public String opterName;

    @ApiModelProperty("交易签到流水号")
    public String sign_no;

    /**
     * tenantId has no API documentation annotation, and nothing here fills it. It stays null until
     * setTenantId is called.
     */
    private Integer tenantId;

    @ApiModelProperty("交易单号")
    private String transactionNumber;

    @ApiModelProperty("操作来源 ：1线下 2线上")
    private String operatorSource;

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getOpterType() {
        return opterType;
    }

    public String getOpter() {
        return opter;
    }

    public String getOpterName() {
        return opterName;
    }

    /**
     * Following the JavaBeans getX/setX pattern, this accessor pair exposes a property named
     * sign_no, with the underscore kept.
     */
    public String getSign_no() {
        return sign_no;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getOperatorSource() {
        return operatorSource;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setOpterType(final String opterType) {
        this.opterType = opterType;
    }

    public void setOpter(final String opter) {
        this.opter = opter;
    }

    public void setOpterName(final String opterName) {
        this.opterName = opterName;
    }

    public void setSign_no(final String sign_no) {
        this.sign_no = sign_no;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setTransactionNumber(final String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setOperatorSource(final String operatorSource) {
        this.operatorSource = operatorSource;
    }

    /**
     * Compares tenantId first, then the seven String fields in declaration order, returning false
     * at the first mismatch. Two nulls count as equal. The comparison is on text, so an opterType
     * of "1" differs from "01".
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof HsRefundDto)) return false;
        final HsRefundDto other = (HsRefundDto) o;
        // Consulting the other object's canEqual makes equality fail in both directions when a
        // subclass overrides canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$opterType = this.getOpterType();
        final Object other$opterType = other.getOpterType();
        if (this$opterType == null ? other$opterType != null : !this$opterType.equals(other$opterType)) return false;
        final Object this$opter = this.getOpter();
        final Object other$opter = other.getOpter();
        if (this$opter == null ? other$opter != null : !this$opter.equals(other$opter)) return false;
        final Object this$opterName = this.getOpterName();
        final Object other$opterName = other.getOpterName();
        if (this$opterName == null ? other$opterName != null : !this$opterName.equals(other$opterName)) return false;
        final Object this$sign_no = this.getSign_no();
        final Object other$sign_no = other.getSign_no();
        if (this$sign_no == null ? other$sign_no != null : !this$sign_no.equals(other$sign_no)) return false;
        final Object this$transactionNumber = this.getTransactionNumber();
        final Object other$transactionNumber = other.getTransactionNumber();
        if (this$transactionNumber == null ? other$transactionNumber != null : !this$transactionNumber.equals(other$transactionNumber))
            return false;
        final Object this$operatorSource = this.getOperatorSource();
        final Object other$operatorSource = other.getOperatorSource();
        if (this$operatorSource == null ? other$operatorSource != null : !this$operatorSource.equals(other$operatorSource))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof HsRefundDto;
    }

    /**
     * Starts at 1 and, in the same field order as equals, multiplies by 59 and adds each field's
     * hash, or 43 for null. With all fields null, the result is 1*59+43 = 102 after the first
     * field and 102*59+43 = 6061 after the second. Values past Integer.MAX_VALUE wrap silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $opterType = this.getOpterType();
        result = result * PRIME + ($opterType == null ? 43 : $opterType.hashCode());
        final Object $opter = this.getOpter();
        result = result * PRIME + ($opter == null ? 43 : $opter.hashCode());
        final Object $opterName = this.getOpterName();
        result = result * PRIME + ($opterName == null ? 43 : $opterName.hashCode());
        final Object $sign_no = this.getSign_no();
        result = result * PRIME + ($sign_no == null ? 43 : $sign_no.hashCode());
        final Object $transactionNumber = this.getTransactionNumber();
        result = result * PRIME + ($transactionNumber == null ? 43 : $transactionNumber.hashCode());
        final Object $operatorSource = this.getOperatorSource();
        result = result * PRIME + ($operatorSource == null ? 43 : $operatorSource.hashCode());
        return result;
    }

    /**
     * Prints all eight fields as name=value, including the operator id and name and the sign-in
     * serial, with null shown for any field that was never set.
     */
    @Override
    public String toString() {
        return "HsRefundDto(payOrderNo=" + this.getPayOrderNo() + ", opterType=" + this.getOpterType() + ", opter=" + this.getOpter() + ", opterName=" + this.getOpterName() + ", sign_no=" + this.getSign_no() + ", tenantId=" + this.getTenantId() + ", transactionNumber=" + this.getTransactionNumber() + ", operatorSource=" + this.getOperatorSource() + ")";
    }
}
