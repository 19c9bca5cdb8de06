/*
 * Carries the request for an outpatient payment item call: visit, card and order identifiers,
 * patient ID details, a list of order numbers and a prescription number. The Swagger annotations
 * document the fields and mark five as required, but the class enforces none of them. equals and
 * hashCode cover all seven fields in one order through the getters, while toString prints only
 * three.
 */
package com.eltavel.sdk.model.outpatient;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Shares field names with HsPayItemReq but has no inheritance link to it, so an instance of one
 * never equals an instance of the other, even when the shared fields match.
 */
public class PayItemReq {

    @ApiModelProperty(value = "就诊编号", required = true)
    private String admId;
    @ApiModelProperty(value = "就诊卡号", required = true)
    private String cardNo;
    @ApiModelProperty(value = "医嘱编号", required = true)
    private String feedId;
    @ApiModelProperty(value = "患者证件号")
    private String IdNo;
    @ApiModelProperty(value = "证件类别")
    private String IDTypeCode;

    /**
     * setOrderNoList keeps the caller's list itself, so adding to that list afterwards changes
     * this object's equals and hashCode results.
     */
    @ApiModelProperty(value = "订单集合", required = true)
    private List<String> orderNoList;

    @ApiModelProperty(value = "处方编号", required = true)
    private String prescriptionNo;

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

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAdmId() {
        return admId;
    }

    public void setAdmId(String admId) {
        this.admId = admId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    @Override
    public String toString() {
        // Leaves out IdNo, IDTypeCode, orderNoList and prescriptionNo, so the printed text does
        // not show which orders a request covers.
        return "PayItemReq{" + "admId='" + admId + '\'' + ", cardNo='" + cardNo + '\'' + ", feedId='" + feedId + '\''
                + '}';
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setPrescriptionNo(final String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    /**
     * Compares field by field, null-safely: a null field matches only another null, and the order
     * list must hold the same numbers in the same order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PayItemReq)) return false;
        final PayItemReq other = (PayItemReq) o;
        // Calling the other object's canEqual lets a subclass that overrides it refuse equality in
        // both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admId = this.getAdmId();
        final Object other$admId = other.getAdmId();
        if (this$admId == null ? other$admId != null : !this$admId.equals(other$admId)) return false;
        final Object this$cardNo = this.getCardNo();
        final Object other$cardNo = other.getCardNo();
        if (this$cardNo == null ? other$cardNo != null : !this$cardNo.equals(other$cardNo)) return false;
        final Object this$feedId = this.getFeedId();
        final Object other$feedId = other.getFeedId();
        if (this$feedId == null ? other$feedId != null : !this$feedId.equals(other$feedId)) return false;
        final Object this$IdNo = this.getIdNo();
        final Object other$IdNo = other.getIdNo();
        if (this$IdNo == null ? other$IdNo != null : !this$IdNo.equals(other$IdNo)) return false;
        final Object this$IDTypeCode = this.getIDTypeCode();
        final Object other$IDTypeCode = other.getIDTypeCode();
        if (this$IDTypeCode == null ? other$IDTypeCode != null : !this$IDTypeCode.equals(other$IDTypeCode))
            return false;
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
            return false;
        final Object this$prescriptionNo = this.getPrescriptionNo();
        final Object other$prescriptionNo = other.getPrescriptionNo();
        if (this$prescriptionNo == null ? other$prescriptionNo != null : !this$prescriptionNo.equals(other$prescriptionNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PayItemReq;
    }

    /**
     * Works like HsPayItemReq's hash but over seven fields. result starts at 1 and each field
     * turns it into result*59 plus the field's hash, or 43 when null, so setting admId to a string
     * with hash h makes the first step 59 + h.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admId = this.getAdmId();
        result = result * PRIME + ($admId == null ? 43 : $admId.hashCode());
        final Object $cardNo = this.getCardNo();
        result = result * PRIME + ($cardNo == null ? 43 : $cardNo.hashCode());
        final Object $feedId = this.getFeedId();
        result = result * PRIME + ($feedId == null ? 43 : $feedId.hashCode());
        final Object $IdNo = this.getIdNo();
        result = result * PRIME + ($IdNo == null ? 43 : $IdNo.hashCode());
        final Object $IDTypeCode = this.getIDTypeCode();
        result = result * PRIME + ($IDTypeCode == null ? 43 : $IDTypeCode.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $prescriptionNo = this.getPrescriptionNo();
        result = result * PRIME + ($prescriptionNo == null ? 43 : $prescriptionNo.hashCode());
        return result;
    }
}
