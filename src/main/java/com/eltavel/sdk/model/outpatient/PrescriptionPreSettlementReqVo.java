/*
 * Carries a prescription pre-settlement request: the visit id, the list of fee items, a nested
 * transaction object, and the payment mode and transaction string that the annotations mark as
 * needed at settlement. It is a plain mutable holder. equals, hashCode and toString each read all
 * five fields through the getters in the same order, so they agree on what makes two requests the
 * same.
 */
package com.eltavel.sdk.model.outpatient;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PrescriptionPreSettlementReqVo {
    private String clinicNO;  //就诊id

    /**
     * List.equals checks size, order and each PriceInfoFeeItem's own equals, so whether two
     * requests are equal depends on how that type defines equality.
     */
    private List<PriceInfoFeeItem> feeItems;//费用列表

    /**
     * Kept apart from the flat transInfo string: equals and hashCode treat the two as separate
     * fields, and setting one leaves the other unchanged.
     */
    private TransModelVo transModelVo;//第三方交易串

    @ApiModelProperty(value = "支付方式（处方结算时必传）")
    private String payMode;

    @ApiModelProperty(value = "第三方交易串（处方结算时必传）")
    private String transInfo;

    public String getClinicNO() {
        return clinicNO;
    }

    public List<PriceInfoFeeItem> getFeeItems() {
        return feeItems;
    }

    public TransModelVo getTransModelVo() {
        return transModelVo;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getTransInfo() {
        return transInfo;
    }

    public void setClinicNO(final String clinicNO) {
        this.clinicNO = clinicNO;
    }

    public void setFeeItems(final List<PriceInfoFeeItem> feeItems) {
        this.feeItems = feeItems;
    }

    public void setTransModelVo(final TransModelVo transModelVo) {
        this.transModelVo = transModelVo;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setTransInfo(final String transInfo) {
        this.transInfo = transInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PrescriptionPreSettlementReqVo)) return false;
        final PrescriptionPreSettlementReqVo other = (PrescriptionPreSettlementReqVo) o;
        // Calling the other side's canEqual keeps equals symmetric if a subclass narrows equality.
        if (!other.canEqual((Object) this)) return false;
        final Object this$clinicNO = this.getClinicNO();
        final Object other$clinicNO = other.getClinicNO();
        if (this$clinicNO == null ? other$clinicNO != null : !this$clinicNO.equals(other$clinicNO)) return false;
        final Object this$feeItems = this.getFeeItems();
        final Object other$feeItems = other.getFeeItems();
        if (this$feeItems == null ? other$feeItems != null : !this$feeItems.equals(other$feeItems)) return false;
        final Object this$transModelVo = this.getTransModelVo();
        final Object other$transModelVo = other.getTransModelVo();
        if (this$transModelVo == null ? other$transModelVo != null : !this$transModelVo.equals(other$transModelVo))
            return false;
        final Object this$payMode = this.getPayMode();
        final Object other$payMode = other.getPayMode();
        if (this$payMode == null ? other$payMode != null : !this$payMode.equals(other$payMode)) return false;
        final Object this$transInfo = this.getTransInfo();
        final Object other$transInfo = other.getTransInfo();
        if (this$transInfo == null ? other$transInfo != null : !this$transInfo.equals(other$transInfo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PrescriptionPreSettlementReqVo;
    }

    @Override
    public int hashCode() {
        // Multiplies by 59 and adds 43 for each null field. A request with all five fields null
        // therefore goes 1, 102, 6061, 357642, 21100921 over the five steps and hashes to
        // 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $clinicNO = this.getClinicNO();
        result = result * PRIME + ($clinicNO == null ? 43 : $clinicNO.hashCode());
        final Object $feeItems = this.getFeeItems();
        result = result * PRIME + ($feeItems == null ? 43 : $feeItems.hashCode());
        final Object $transModelVo = this.getTransModelVo();
        result = result * PRIME + ($transModelVo == null ? 43 : $transModelVo.hashCode());
        final Object $payMode = this.getPayMode();
        result = result * PRIME + ($payMode == null ? 43 : $payMode.hashCode());
        final Object $transInfo = this.getTransInfo();
        result = result * PRIME + ($transInfo == null ? 43 : $transInfo.hashCode());
        return result;
    }

    public String toString() {
        return "PrescriptionPreSettlementReqVo(clinicNO=" + this.getClinicNO() + ", feeItems=" + this.getFeeItems() + ", transModelVo=" + this.getTransModelVo() + ", payMode=" + this.getPayMode() + ", transInfo=" + this.getTransInfo() + ")";
    }
}
