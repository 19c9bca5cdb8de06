/*
 * A mutable value holder with eighteen private fields. They cover the caller and tenant, the
 * order, prescription and outpatient references, three BigDecimal amounts, and the settlement,
 * insurance, origin and type codes. Each field has a plain getter and setter with no validation or
 * defaulting, so every field stays null until it is set. The Swagger ApiModelProperty annotations
 * only document the fields for generated API docs and change no behaviour. equals, hashCode and
 * toString read every field through the getters, and canEqual keeps equality symmetric when a
 * subclass narrows it.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

public class FeeBillCreationDto {
    /**
     * No code in this class fills operatorId, operatorName or tenantId. Each stays null until its
     * setter runs, and equals treats two nulls as a match.
     */
    @ApiModelProperty("当前操作人ID【自动获取】")
    private Integer operatorId;

    @ApiModelProperty("当前操作人名称【自动获取】")
    private String operatorName;

    @ApiModelProperty("所属租户ID【自动获取】")
    private Integer tenantId;

    /**
     * The list reference is stored and returned exactly as given. Later changes made through the
     * caller's list therefore show up here and in equals and hashCode. A null list and an empty
     * list are not equal.
     */
    @ApiModelProperty("订单号List")
    private List<String> orderNoList;

    @ApiModelProperty("处方号")
    private String prescriptionNo;

    @ApiModelProperty("门诊号")
    private String outpatientNo;

    /**
     * All three amounts are BigDecimal, and BigDecimal equality counts scale. So 10.0 versus 10.00
     * makes two otherwise identical objects unequal and usually gives them different hash codes.
     * No relation among amount, totalAmount and pendingAmount is checked here.
     */
    @ApiModelProperty("总金额【最大金额，所有总数】")
    private BigDecimal amount;

    @ApiModelProperty("应付总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty("挂账金额")
    private BigDecimal pendingAmount;

    @ApiModelProperty("项目编号")
    private String projectNo;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * settlementMethod and medicalInsuranceType are bare Integer codes, and nothing here limits
     * them to a known set of values.
     */
    @ApiModelProperty("结算方式SettlementMethod")
    private Integer settlementMethod;

    @ApiModelProperty("医保支付类型 ")
    private Integer medicalInsuranceType;

    @ApiModelProperty("支付订单描述")
    private String payOrderName;

    /**
     * source and operatorSource keep their codes as Strings, so equality is by exact text: "1" and
     * " 1" differ. orderType, by contrast, is an Integer.
     */
    @ApiModelProperty("来源:1线下  2线上")
    private String source;

    @ApiModelProperty("来源:10线上挂号费 ")
    private Integer orderType;

    @ApiModelProperty("操作来源 ：1线下 2线上")
    private String operatorSource;

    @ApiModelProperty("医嘱id")
    private String mainId;

    /**
     * Getters return the stored references directly, with no copying and no null handling.
     */
    public Integer getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    public String getPrescriptionNo() {
        return prescriptionNo;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getPendingAmount() {
        return pendingAmount;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSettlementMethod() {
        return settlementMethod;
    }

    public Integer getMedicalInsuranceType() {
        return medicalInsuranceType;
    }

    public String getPayOrderName() {
        return payOrderName;
    }

    public String getSource() {
        return source;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOperatorSource() {
        return operatorSource;
    }

    public String getMainId() {
        return mainId;
    }

    /**
     * Setters assign without validation, and passing null clears a field. Changing any field of an
     * object already held in a HashSet, or used as a HashMap key, changes its hash code, so later
     * lookups for it may miss.
     */
    public void setOperatorId(final Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setPrescriptionNo(final String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public void setOutpatientNo(final String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPendingAmount(final BigDecimal pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public void setProjectNo(final String projectNo) {
        this.projectNo = projectNo;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSettlementMethod(final Integer settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public void setMedicalInsuranceType(final Integer medicalInsuranceType) {
        this.medicalInsuranceType = medicalInsuranceType;
    }

    public void setPayOrderName(final String payOrderName) {
        this.payOrderName = payOrderName;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setOperatorSource(final String operatorSource) {
        this.operatorSource = operatorSource;
    }

    public void setMainId(final String mainId) {
        this.mainId = mainId;
    }

    /**
     * Equality is checked field by field over all eighteen fields through the getters, using a
     * null-safe pattern. Two nulls match, one null does not, and otherwise the value's own equals
     * decides. The Integer fields are compared first, then the rest, and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FeeBillCreationDto)) return false;
        final FeeBillCreationDto other = (FeeBillCreationDto) o;
        // Asking the other object's canEqual keeps equals symmetric. If a subclass overrides
        // canEqual to reject plain FeeBillCreationDto instances, both directions of the comparison
        // return false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$settlementMethod = this.getSettlementMethod();
        final Object other$settlementMethod = other.getSettlementMethod();
        if (this$settlementMethod == null ? other$settlementMethod != null : !this$settlementMethod.equals(other$settlementMethod))
            return false;
        final Object this$medicalInsuranceType = this.getMedicalInsuranceType();
        final Object other$medicalInsuranceType = other.getMedicalInsuranceType();
        if (this$medicalInsuranceType == null ? other$medicalInsuranceType != null : !this$medicalInsuranceType.equals(other$medicalInsuranceType))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        // List equality is ordered and element by element, so the order lists [A, B] and [B, A]
        // compare unequal.
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
            return false;
        final Object this$prescriptionNo = this.getPrescriptionNo();
        final Object other$prescriptionNo = other.getPrescriptionNo();
        if (this$prescriptionNo == null ? other$prescriptionNo != null : !this$prescriptionNo.equals(other$prescriptionNo))
            return false;
        final Object this$outpatientNo = this.getOutpatientNo();
        final Object other$outpatientNo = other.getOutpatientNo();
        if (this$outpatientNo == null ? other$outpatientNo != null : !this$outpatientNo.equals(other$outpatientNo))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$pendingAmount = this.getPendingAmount();
        final Object other$pendingAmount = other.getPendingAmount();
        if (this$pendingAmount == null ? other$pendingAmount != null : !this$pendingAmount.equals(other$pendingAmount))
            return false;
        final Object this$projectNo = this.getProjectNo();
        final Object other$projectNo = other.getProjectNo();
        if (this$projectNo == null ? other$projectNo != null : !this$projectNo.equals(other$projectNo)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$payOrderName = this.getPayOrderName();
        final Object other$payOrderName = other.getPayOrderName();
        if (this$payOrderName == null ? other$payOrderName != null : !this$payOrderName.equals(other$payOrderName))
            return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$operatorSource = this.getOperatorSource();
        final Object other$operatorSource = other.getOperatorSource();
        if (this$operatorSource == null ? other$operatorSource != null : !this$operatorSource.equals(other$operatorSource))
            return false;
        final Object this$mainId = this.getMainId();
        final Object other$mainId = other.getMainId();
        if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
        return true;
    }

    /**
     * This accepts any FeeBillCreationDto, including subclasses. A subclass that adds fields to
     * equality must override it to require its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FeeBillCreationDto;
    }

    /**
     * Folds every field into an accumulator that starts at 1: each step multiplies by 59 and adds
     * the field's hash, or 43 when the field is null. With all fields null, the first step gives
     * 1*59+43 = 102 and the second gives 102*59+43 = 6061. Integer overflow simply wraps around.
     * The fields match those compared in equals, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $settlementMethod = this.getSettlementMethod();
        result = result * PRIME + ($settlementMethod == null ? 43 : $settlementMethod.hashCode());
        final Object $medicalInsuranceType = this.getMedicalInsuranceType();
        result = result * PRIME + ($medicalInsuranceType == null ? 43 : $medicalInsuranceType.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $prescriptionNo = this.getPrescriptionNo();
        result = result * PRIME + ($prescriptionNo == null ? 43 : $prescriptionNo.hashCode());
        final Object $outpatientNo = this.getOutpatientNo();
        result = result * PRIME + ($outpatientNo == null ? 43 : $outpatientNo.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $pendingAmount = this.getPendingAmount();
        result = result * PRIME + ($pendingAmount == null ? 43 : $pendingAmount.hashCode());
        final Object $projectNo = this.getProjectNo();
        result = result * PRIME + ($projectNo == null ? 43 : $projectNo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $payOrderName = this.getPayOrderName();
        result = result * PRIME + ($payOrderName == null ? 43 : $payOrderName.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $operatorSource = this.getOperatorSource();
        result = result * PRIME + ($operatorSource == null ? 43 : $operatorSource.hashCode());
        final Object $mainId = this.getMainId();
        result = result * PRIME + ($mainId == null ? 43 : $mainId.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order. Unset fields print as null, the order
     * list prints through its own toString, and operatorName and remark appear verbatim.
     */
    @Override
    public String toString() {
        return "FeeBillCreationDto(operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", tenantId=" + this.getTenantId() + ", orderNoList=" + this.getOrderNoList() + ", prescriptionNo=" + this.getPrescriptionNo() + ", outpatientNo=" + this.getOutpatientNo() + ", amount=" + this.getAmount() + ", totalAmount=" + this.getTotalAmount() + ", pendingAmount=" + this.getPendingAmount() + ", projectNo=" + this.getProjectNo() + ", remark=" + this.getRemark() + ", settlementMethod=" + this.getSettlementMethod() + ", medicalInsuranceType=" + this.getMedicalInsuranceType() + ", payOrderName=" + this.getPayOrderName() + ", source=" + this.getSource() + ", orderType=" + this.getOrderType() + ", operatorSource=" + this.getOperatorSource() + ", mainId=" + this.getMainId() + ")";
    }
}
