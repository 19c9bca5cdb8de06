/*
 * Carries the request data for one outpatient prescription operation as a mutable bean with
 * Swagger field descriptions. Callers fill it through the setters, or directly through the one
 * public field, and read it back through the getters. The equals, hashCode and toString methods
 * all work over the same seven fields and leave out operatorSource and mainId. Two objects that
 * differ only in those two values therefore compare equal and hash alike.
 */
package com.eltavel.sdk.entity.drug;

import io.swagger.annotations.ApiModelProperty;

public class OutPrescriptionDto {
    /**
     * Marked as filled automatically, yet nothing in this class sets it. Whoever builds the object
     * has to call setOperatorId, or the field stays null, and null takes part in equality like any
     * other value.
     */
    @ApiModelProperty(value = "当前操作人ID【自动获取】")
    private Integer operatorId;
    @ApiModelProperty(value = "当前操作人名称【自动获取】")
    private String operatorName;
    @ApiModelProperty(value = "所属租户ID【自动获取】")
    private Integer tenantId;
    @ApiModelProperty(value = "处方号", required = true)
    private String prescriptionNo;
    @ApiModelProperty(value = "处方类型")
    private Integer prescriptionType;
    @ApiModelProperty(value = "门诊号", required = true)
    private String outpatientNo;
    /**
     * Declared public, unlike its neighbours, so code can read or change it directly as well as
     * through getPrescriptionClassifyType and setPrescriptionClassifyType; both paths touch the
     * same field.
     */
    @ApiModelProperty(value = "处方类型：1.正常处方 2自备处方")
    public Integer prescriptionClassifyType;
    /**
     * Not part of equals, hashCode or toString, so changing it leaves an object's equality and
     * hash unchanged.
     */
    @ApiModelProperty(value = "操作来源")
    private String operatorSource;
    /**
     * Held as a String while the other IDs here are Integer. Like operatorSource, it is ignored by
     * equals, hashCode and toString.
     */
    @ApiModelProperty(value = "处方主表ID")
    private String mainId;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getOperatorSource() {
        return operatorSource;
    }

    public void setOperatorSource(String operatorSource) {
        this.operatorSource = operatorSource;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public Integer getPrescriptionType() {
        return prescriptionType;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public Integer getPrescriptionClassifyType() {
        return prescriptionClassifyType;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setPrescriptionNo(String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public void setPrescriptionType(Integer prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setPrescriptionClassifyType(Integer prescriptionClassifyType) {
        this.prescriptionClassifyType = prescriptionClassifyType;
    }

    /**
     * Returns true at once for the same reference and false for anything that is not an
     * OutPrescriptionDto. It then compares the Integer fields before the String fields and stops
     * at the first pair that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OutPrescriptionDto)) return false;
        final OutPrescriptionDto other = (OutPrescriptionDto) o;
        // Asking the other object's canEqual as well keeps the relation symmetric: a subclass that
        // narrows canEqual will refuse to match a plain instance from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        // Null-safe comparison: two nulls count as equal, null against a value counts as
        // different, and otherwise the value's own equals decides.
        if (this$operatorId == null ? other$operatorId != null : !((Object) this$operatorId).equals(other$operatorId))
            return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !((Object) this$tenantId).equals(other$tenantId))
            return false;
        final Object this$prescriptionType = this.getPrescriptionType();
        final Object other$prescriptionType = other.getPrescriptionType();
        if (this$prescriptionType == null ? other$prescriptionType != null : !((Object) this$prescriptionType).equals(other$prescriptionType))
            return false;
        final Object this$prescriptionClassifyType = this.getPrescriptionClassifyType();
        final Object other$prescriptionClassifyType = other.getPrescriptionClassifyType();
        if (this$prescriptionClassifyType == null ? other$prescriptionClassifyType != null : !((Object) this$prescriptionClassifyType).equals(other$prescriptionClassifyType))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !((Object) this$operatorName).equals(other$operatorName))
            return false;
        final Object this$prescriptionNo = this.getPrescriptionNo();
        final Object other$prescriptionNo = other.getPrescriptionNo();
        if (this$prescriptionNo == null ? other$prescriptionNo != null : !((Object) this$prescriptionNo).equals(other$prescriptionNo))
            return false;
        final Object this$outpatientNo = this.getOutpatientNo();
        final Object other$outpatientNo = other.getOutpatientNo();
        if (this$outpatientNo == null ? other$outpatientNo != null : !((Object) this$outpatientNo).equals(other$outpatientNo))
            return false;
        return true;
    }

    /**
     * Used by equals on the other object; a subclass that adds state can override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OutPrescriptionDto;
    }

    /**
     * Folds the same seven fields as equals, in the same order, by result = result * 59 + part,
     * using 43 for a null field; int overflow simply wraps. A fresh object with every field null
     * goes 102, 6061, 357642 and onward, ending at 64204658.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $prescriptionType = this.getPrescriptionType();
        result = result * PRIME + ($prescriptionType == null ? 43 : $prescriptionType.hashCode());
        final Object $prescriptionClassifyType = this.getPrescriptionClassifyType();
        result = result * PRIME + ($prescriptionClassifyType == null ? 43 : $prescriptionClassifyType.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $prescriptionNo = this.getPrescriptionNo();
        result = result * PRIME + ($prescriptionNo == null ? 43 : $prescriptionNo.hashCode());
        final Object $outpatientNo = this.getOutpatientNo();
        result = result * PRIME + ($outpatientNo == null ? 43 : $outpatientNo.hashCode());
        return result;
    }

    /**
     * Prints the seven compared fields in declaration order, writing null for unset ones;
     * operatorSource and mainId never appear.
     */
    public String toString() {
        return "OutPrescriptionDto(operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", tenantId=" + this.getTenantId() + ", prescriptionNo=" + this.getPrescriptionNo() + ", prescriptionType=" + this.getPrescriptionType() + ", outpatientNo=" + this.getOutpatientNo() + ", prescriptionClassifyType=" + this.getPrescriptionClassifyType() + ")";
    }
}
