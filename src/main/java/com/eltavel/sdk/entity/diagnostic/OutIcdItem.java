/*
 * Holds one ICD diagnosis dictionary row for a tenant. Each field is a nullable wrapper or
 * reference: names and pinyin, primary and secondary codes, insurance-side codes and names, a
 * diagnostic type, a status flag, a version and create/update timestamps. Callers fill it through
 * the setters and read it back through the getters, and no method validates or converts a value.
 * Equality, hashing and the text form all cover the same seventeen fields, so two instances are
 * equal only when every field matches, with null matching only null. Because hashCode reads
 * mutable fields, an item changed after it is put into a hash-based set or map key can no longer
 * be found there.
 */
package com.eltavel.sdk.entity.diagnostic;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description: ICD信息表 实体
 */
@ApiModel(description = "icd信息表")
public class OutIcdItem {


    /**
     * id
     */
    @ApiModelProperty(value = "id")
    private Long id;
    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private Integer tenantId;
    /**
     * 状态 0-删除 1-正常
     */
    @ApiModelProperty(value = "状态 0-删除 1-正常")
    private Byte status;
    /**
     * ICD诊断名称
     */
    @ApiModelProperty(value = "ICD诊断名称")
    private String icdName;
    /**
     * ICD诊断名称拼音码
     */
    @ApiModelProperty(value = "ICD诊断名称拼音码")
    private String icdNamePinyin;
    /**
     * ICD诊断编码
     */
    @ApiModelProperty(value = "ICD诊断编码")
    private String icdCode;
    /**
     * ICD诊断副编码
     */
    @ApiModelProperty(value = "ICD诊断副编码")
    private String icdEncode;
    /**
     * 诊断类型[1.中医 2.西医]
     */
    @ApiModelProperty(value = "诊断类型[1.中医 2.西医]")
    private Integer diagnosticType;

    /**
     * 医保诊断类型
     */
    @ApiModelProperty(value = "医保诊断类型")
    private Integer medicalInsuranceDiagnosisType;

    /**
     * 版本
     */
    @ApiModelProperty(value = "版本")
    private Long version;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 医保2.0编码
     */
    @ApiModelProperty(value = "医保2.0编码")
    private String medicalCode;

    /**
     * 医保2.0名称
     */
    @ApiModelProperty(value = "医保2.0名称")
    private String medicalName;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date createTime;
    /**
     * 修改时间
     */
    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
    /**
     * 区域医保名称
     */
    @ApiModelProperty(value = "区域医保名称")
    private String regionalMedicalInsuranceName;
    /**
     * 区域医保编码
     */
    @ApiModelProperty(value = "区域医保编码")
    private String regionalMedicalInsuranceCode;


    /**
     * Each getter returns the field exactly as stored, so an unset field comes back as null rather
     * than a default such as 0 or an empty string.
     */
    public Long getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    /**
     * Returns the Byte as set. Nothing in this class limits it to the documented 0 and 1 values,
     * and it stays null until setStatus is called.
     */
    public Byte getStatus() {
        return status;
    }

    public String getIcdName() {
        return icdName;
    }

    public String getIcdNamePinyin() {
        return icdNamePinyin;
    }

    public String getIcdCode() {
        return icdCode;
    }

    public String getIcdEncode() {
        return icdEncode;
    }

    /**
     * Returns whatever Integer was set. No code here restricts it to the documented 1 or 2, so
     * callers branching on it need a path for null and other numbers.
     */
    public Integer getDiagnosticType() {
        return diagnosticType;
    }

    public Integer getMedicalInsuranceDiagnosisType() {
        return medicalInsuranceDiagnosisType;
    }

    public Long getVersion() {
        return version;
    }

    public String getRemark() {
        return remark;
    }

    public String getMedicalCode() {
        return medicalCode;
    }

    public String getMedicalName() {
        return medicalName;
    }

    /**
     * The stored Date object itself is returned, not a copy. Mutating it from outside changes this
     * item's equals and hashCode results.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getRegionalMedicalInsuranceName() {
        return regionalMedicalInsuranceName;
    }

    public String getRegionalMedicalInsuranceCode() {
        return regionalMedicalInsuranceCode;
    }

    /**
     * Setters store the argument as given, with no null check, trimming or range check, so a later
     * setter call simply overwrites the earlier value.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setStatus(final Byte status) {
        this.status = status;
    }

    public void setIcdName(final String icdName) {
        this.icdName = icdName;
    }

    public void setIcdNamePinyin(final String icdNamePinyin) {
        this.icdNamePinyin = icdNamePinyin;
    }

    public void setIcdCode(final String icdCode) {
        this.icdCode = icdCode;
    }

    public void setIcdEncode(final String icdEncode) {
        this.icdEncode = icdEncode;
    }

    public void setDiagnosticType(final Integer diagnosticType) {
        this.diagnosticType = diagnosticType;
    }

    public void setMedicalInsuranceDiagnosisType(final Integer medicalInsuranceDiagnosisType) {
        this.medicalInsuranceDiagnosisType = medicalInsuranceDiagnosisType;
    }

    public void setVersion(final Long version) {
        this.version = version;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setMedicalCode(final String medicalCode) {
        this.medicalCode = medicalCode;
    }

    public void setMedicalName(final String medicalName) {
        this.medicalName = medicalName;
    }

    /**
     * The caller's Date reference is kept as is, so the caller and this item share one mutable
     * object after this call.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setRegionalMedicalInsuranceName(final String regionalMedicalInsuranceName) {
        this.regionalMedicalInsuranceName = regionalMedicalInsuranceName;
    }

    public void setRegionalMedicalInsuranceCode(final String regionalMedicalInsuranceCode) {
        this.regionalMedicalInsuranceCode = regionalMedicalInsuranceCode;
    }

    /**
     * Compares field by field through the getters and returns false at the first mismatch. The
     * order of the checks affects only speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false without any
        // dereference.
        if (!(o instanceof OutIcdItem)) return false;
        final OutIcdItem other = (OutIcdItem) o;
        // Consulting the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain OutIcdItem, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The per-field rule used throughout: if this side is null the fields match only when the
        // other side is also null; otherwise the value's own equals decides, so Long 5 and Long 5
        // match even as separate objects.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$diagnosticType = this.getDiagnosticType();
        final Object other$diagnosticType = other.getDiagnosticType();
        if (this$diagnosticType == null ? other$diagnosticType != null : !this$diagnosticType.equals(other$diagnosticType))
            return false;
        final Object this$medicalInsuranceDiagnosisType = this.getMedicalInsuranceDiagnosisType();
        final Object other$medicalInsuranceDiagnosisType = other.getMedicalInsuranceDiagnosisType();
        if (this$medicalInsuranceDiagnosisType == null ? other$medicalInsuranceDiagnosisType != null : !this$medicalInsuranceDiagnosisType.equals(other$medicalInsuranceDiagnosisType))
            return false;
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        // String fields compare exactly and case-sensitively, so names or codes that differ only
        // by surrounding spaces or letter case make the items unequal.
        final Object this$icdName = this.getIcdName();
        final Object other$icdName = other.getIcdName();
        if (this$icdName == null ? other$icdName != null : !this$icdName.equals(other$icdName)) return false;
        final Object this$icdNamePinyin = this.getIcdNamePinyin();
        final Object other$icdNamePinyin = other.getIcdNamePinyin();
        if (this$icdNamePinyin == null ? other$icdNamePinyin != null : !this$icdNamePinyin.equals(other$icdNamePinyin))
            return false;
        final Object this$icdCode = this.getIcdCode();
        final Object other$icdCode = other.getIcdCode();
        if (this$icdCode == null ? other$icdCode != null : !this$icdCode.equals(other$icdCode)) return false;
        final Object this$icdEncode = this.getIcdEncode();
        final Object other$icdEncode = other.getIcdEncode();
        if (this$icdEncode == null ? other$icdEncode != null : !this$icdEncode.equals(other$icdEncode)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$medicalCode = this.getMedicalCode();
        final Object other$medicalCode = other.getMedicalCode();
        if (this$medicalCode == null ? other$medicalCode != null : !this$medicalCode.equals(other$medicalCode))
            return false;
        final Object this$medicalName = this.getMedicalName();
        final Object other$medicalName = other.getMedicalName();
        if (this$medicalName == null ? other$medicalName != null : !this$medicalName.equals(other$medicalName))
            return false;
        // Timestamps take part in equality, so two rows that are identical except for createTime
        // or updateTime are not equal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$regionalMedicalInsuranceName = this.getRegionalMedicalInsuranceName();
        final Object other$regionalMedicalInsuranceName = other.getRegionalMedicalInsuranceName();
        if (this$regionalMedicalInsuranceName == null ? other$regionalMedicalInsuranceName != null : !this$regionalMedicalInsuranceName.equals(other$regionalMedicalInsuranceName))
            return false;
        final Object this$regionalMedicalInsuranceCode = this.getRegionalMedicalInsuranceCode();
        final Object other$regionalMedicalInsuranceCode = other.getRegionalMedicalInsuranceCode();
        if (this$regionalMedicalInsuranceCode == null ? other$regionalMedicalInsuranceCode != null : !this$regionalMedicalInsuranceCode.equals(other$regionalMedicalInsuranceCode))
            return false;
        // Reached only when all seventeen fields have matched.
        return true;
    }

    /**
     * Returns true for any OutIcdItem, including subclasses that do not override it; equals calls
     * this on the other object to keep the comparison symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OutIcdItem;
    }

    /**
     * Folds the same seventeen fields as equals into one int, so equal items always produce the
     * same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds the fixed value 43 instead of calling hashCode. With every field null,
        // the first step gives 1*59+43 = 102 and the second 102*59+43 = 6061. Later steps overflow
        // int and wrap around, which is harmless for a hash.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $diagnosticType = this.getDiagnosticType();
        result = result * PRIME + ($diagnosticType == null ? 43 : $diagnosticType.hashCode());
        final Object $medicalInsuranceDiagnosisType = this.getMedicalInsuranceDiagnosisType();
        result = result * PRIME + ($medicalInsuranceDiagnosisType == null ? 43 : $medicalInsuranceDiagnosisType.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        final Object $icdName = this.getIcdName();
        result = result * PRIME + ($icdName == null ? 43 : $icdName.hashCode());
        final Object $icdNamePinyin = this.getIcdNamePinyin();
        result = result * PRIME + ($icdNamePinyin == null ? 43 : $icdNamePinyin.hashCode());
        final Object $icdCode = this.getIcdCode();
        result = result * PRIME + ($icdCode == null ? 43 : $icdCode.hashCode());
        final Object $icdEncode = this.getIcdEncode();
        result = result * PRIME + ($icdEncode == null ? 43 : $icdEncode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $medicalCode = this.getMedicalCode();
        result = result * PRIME + ($medicalCode == null ? 43 : $medicalCode.hashCode());
        final Object $medicalName = this.getMedicalName();
        result = result * PRIME + ($medicalName == null ? 43 : $medicalName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $regionalMedicalInsuranceName = this.getRegionalMedicalInsuranceName();
        result = result * PRIME + ($regionalMedicalInsuranceName == null ? 43 : $regionalMedicalInsuranceName.hashCode());
        final Object $regionalMedicalInsuranceCode = this.getRegionalMedicalInsuranceCode();
        result = result * PRIME + ($regionalMedicalInsuranceCode == null ? 43 : $regionalMedicalInsuranceCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null and dates print
        // through their own toString. All seventeen fields appear, remark and names included.
        return "OutIcdItem(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", status=" + this.getStatus() + ", icdName=" + this.getIcdName() + ", icdNamePinyin=" + this.getIcdNamePinyin() + ", icdCode=" + this.getIcdCode() + ", icdEncode=" + this.getIcdEncode() + ", diagnosticType=" + this.getDiagnosticType() + ", medicalInsuranceDiagnosisType=" + this.getMedicalInsuranceDiagnosisType() + ", version=" + this.getVersion() + ", remark=" + this.getRemark() + ", medicalCode=" + this.getMedicalCode() + ", medicalName=" + this.getMedicalName() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", regionalMedicalInsuranceName=" + this.getRegionalMedicalInsuranceName() + ", regionalMedicalInsuranceCode=" + this.getRegionalMedicalInsuranceCode() + ")";
    }
}
