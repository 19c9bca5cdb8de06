/*
 * Holds the request fields for an outpatient payment item call, with every field of PayItemReq
 * plus patient name, insurance type and number, person type, total amount and insured region.
 * Callers fill it through setters. Swagger's ApiModelProperty annotations describe each field and
 * flag the required ones, but nothing in the class checks those flags. equals and hashCode walk
 * the same thirteen fields in the same order through the getters, so the two stay consistent,
 * while toString reports only three of them.
 */
package com.eltavel.sdk.model.outpatient;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * HsPayItemReq does not extend PayItemReq, so an instance of one type never equals an instance of
 * the other, even when their shared fields all match.
 */
public class HsPayItemReq {

    @ApiModelProperty(value = "就诊编号", required = true)
    private String admId;
    @ApiModelProperty(value = "就诊卡号", required = true)
    private String cardNo;
    @ApiModelProperty(value = "名字", required = true)
    private String patientName;
    /**
     * Unlike the other fields this one is public, so callers can write it directly as well as
     * through setInsutype; either way the value takes part in equals and hashCode.
     */
    @ApiModelProperty(value = "310：职工基本医疗保险")
    public String insutype;
    @ApiModelProperty(value = "个人参保编号")
    private String psnNo;

    @ApiModelProperty(value = "人员类别")
    private String psnType;

    @ApiModelProperty(value = "医嘱编号", required = true)
    private String feedId;
    @ApiModelProperty(value = "患者证件号")
    private String IdNo;
    @ApiModelProperty(value = "证件类别")
    private String IDTypeCode;

    /**
     * setOrderNoList stores the caller's list reference without copying it, so later changes to
     * that list also change the results of equals and hashCode.
     */
    @ApiModelProperty(value = "订单集合", required = true)
    private List<String> orderNoList;

    @ApiModelProperty(value = "处方编号", required = true)
    private String prescriptionNo;

    /**
     * BigDecimal.equals also checks scale, so amounts 10.0 and 10.00 make two otherwise identical
     * requests unequal, and they usually give different hash codes too.
     */
    @ApiModelProperty(value = "总金额【最大金额，所有总数】")
    private BigDecimal amount;
    @ApiModelProperty(value = "参保地区划")
    private String insuplcAdmdvs;

    /**
     * The field name differs from the parameter only in case, so the assignment needs no this
     * qualifier.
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
        // Prints only admId, cardNo and feedId, so two requests that differ in amount, insurance
        // data or order numbers print the same; compare them with equals instead.
        return "PayItemReq{" + "admId='" + admId + '\'' + ", cardNo='" + cardNo + '\'' + ", feedId='" + feedId + '\''
                + '}';
    }

    public String getPatientName() {
        return patientName;
    }

    public String getInsutype() {
        return insutype;
    }

    public String getPsnNo() {
        return psnNo;
    }

    public String getPsnType() {
        return psnType;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getInsuplcAdmdvs() {
        return insuplcAdmdvs;
    }

    public void setPatientName(final String patientName) {
        this.patientName = patientName;
    }

    public void setInsutype(final String insutype) {
        this.insutype = insutype;
    }

    public void setPsnNo(final String psnNo) {
        this.psnNo = psnNo;
    }

    public void setPsnType(final String psnType) {
        this.psnType = psnType;
    }

    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setPrescriptionNo(final String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setInsuplcAdmdvs(final String insuplcAdmdvs) {
        this.insuplcAdmdvs = insuplcAdmdvs;
    }

    /**
     * Returns true only when the other object is an HsPayItemReq that accepts this one through
     * canEqual and all thirteen fields match. Each pair is compared null-safely: two nulls match,
     * but null against a value does not. The order list comparison depends on order, so ["A","B"]
     * and ["B","A"] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof HsPayItemReq)) return false;
        final HsPayItemReq other = (HsPayItemReq) o;
        // Calling the other side's canEqual keeps the relation symmetric when a subclass overrides
        // canEqual to reject plain HsPayItemReq instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admId = this.getAdmId();
        final Object other$admId = other.getAdmId();
        if (this$admId == null ? other$admId != null : !this$admId.equals(other$admId)) return false;
        final Object this$cardNo = this.getCardNo();
        final Object other$cardNo = other.getCardNo();
        if (this$cardNo == null ? other$cardNo != null : !this$cardNo.equals(other$cardNo)) return false;
        final Object this$patientName = this.getPatientName();
        final Object other$patientName = other.getPatientName();
        if (this$patientName == null ? other$patientName != null : !this$patientName.equals(other$patientName))
            return false;
        final Object this$insutype = this.getInsutype();
        final Object other$insutype = other.getInsutype();
        if (this$insutype == null ? other$insutype != null : !this$insutype.equals(other$insutype)) return false;
        final Object this$psnNo = this.getPsnNo();
        final Object other$psnNo = other.getPsnNo();
        if (this$psnNo == null ? other$psnNo != null : !this$psnNo.equals(other$psnNo)) return false;
        final Object this$psnType = this.getPsnType();
        final Object other$psnType = other.getPsnType();
        if (this$psnType == null ? other$psnType != null : !this$psnType.equals(other$psnType)) return false;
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
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$insuplcAdmdvs = this.getInsuplcAdmdvs();
        final Object other$insuplcAdmdvs = other.getInsuplcAdmdvs();
        if (this$insuplcAdmdvs == null ? other$insuplcAdmdvs != null : !this$insuplcAdmdvs.equals(other$insuplcAdmdvs))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return true only for its own type, so that
     * equals refuses mixed comparisons in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HsPayItemReq;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, using 43 for a null field. With all
     * fields null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. Later
     * steps wrap silently on int overflow. The fields are the same ones equals checks, so equal
     * objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Every input can change through a setter, so if a field changes after the object is put
        // in a HashSet or used as a HashMap key, lookups for it no longer find it.
        int result = 1;
        final Object $admId = this.getAdmId();
        result = result * PRIME + ($admId == null ? 43 : $admId.hashCode());
        final Object $cardNo = this.getCardNo();
        result = result * PRIME + ($cardNo == null ? 43 : $cardNo.hashCode());
        final Object $patientName = this.getPatientName();
        result = result * PRIME + ($patientName == null ? 43 : $patientName.hashCode());
        final Object $insutype = this.getInsutype();
        result = result * PRIME + ($insutype == null ? 43 : $insutype.hashCode());
        final Object $psnNo = this.getPsnNo();
        result = result * PRIME + ($psnNo == null ? 43 : $psnNo.hashCode());
        final Object $psnType = this.getPsnType();
        result = result * PRIME + ($psnType == null ? 43 : $psnType.hashCode());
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
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $insuplcAdmdvs = this.getInsuplcAdmdvs();
        result = result * PRIME + ($insuplcAdmdvs == null ? 43 : $insuplcAdmdvs.hashCode());
        return result;
    }
}
