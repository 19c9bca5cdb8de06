/*
 * Carries one diagnosis as three name-and-code pairs, labelled for the plain diagnosis, the
 * national insurance diagnosis and the outpatient chronic or special disease diagnosis. It adds a
 * suspected flag, a diagnostic type and a regional insurance name and code. All ten fields are
 * nullable and set independently through setters, and equals, hashCode and toString cover all ten
 * alike. No code here relates it to OutIcdItem; any copying between the two happens elsewhere.
 */
package com.eltavel.sdk.entity.diagnostic;

import io.swagger.annotations.ApiModelProperty;

public class Out_DiagnosisDto {
    /**
     * Pairs with icdCode. Nothing in the class keeps a name and its code consistent, so either can
     * be set or left null without the other.
     */
    @ApiModelProperty(value = "【诊断传】诊断")
    private String diagnosis;

    @ApiModelProperty(value = "【诊断传】icd编码")
    private String icdCode;

    /**
     * The same independence holds for this pair and for the cd pair below; filling one pair does
     * not clear or fill another.
     */
    @ApiModelProperty(value = "【国家医保诊断传】国家医保诊断")
    private String hsDiagnosis;

    @ApiModelProperty(value = "【国家医保诊断传】国家医保诊断代码")
    private String hsIcdCode;

    @ApiModelProperty(value = "【门诊慢特病诊断传】门诊慢特病诊断")
    private String cdDiagnosis;

    @ApiModelProperty(value = "【门诊慢特病诊断传】门诊慢特病诊断代码")
    private String cdIcdCode;

    /**
     * An Integer rather than a boolean, so it can be null or any number. The class gives no
     * meaning to particular values.
     */
    @ApiModelProperty(value = "是否疑似")
    private Integer isSusiected;

    /**
     * Uses the same documented 1/2 labelling as OutIcdItem's diagnosticType, and the value is just
     * as unchecked here.
     */
    @ApiModelProperty(value = "诊断类型[1.中医 2.西医]")
    private Integer diagnosticType;

    @ApiModelProperty(value = "区域医保名称")
    private String regionalMedicalInsuranceName;

    @ApiModelProperty(value = "区域医保编码")
    private String regionalMedicalInsuranceCode;

    /**
     * Getters return each field as stored, and an unset field returns null.
     */
    public String getDiagnosis() {
        return diagnosis;
    }

    public String getIcdCode() {
        return icdCode;
    }

    public String getHsDiagnosis() {
        return hsDiagnosis;
    }

    public String getHsIcdCode() {
        return hsIcdCode;
    }

    public String getCdDiagnosis() {
        return cdDiagnosis;
    }

    public String getCdIcdCode() {
        return cdIcdCode;
    }

    public Integer getIsSusiected() {
        return isSusiected;
    }

    public Integer getDiagnosticType() {
        return diagnosticType;
    }

    public String getRegionalMedicalInsuranceName() {
        return regionalMedicalInsuranceName;
    }

    public String getRegionalMedicalInsuranceCode() {
        return regionalMedicalInsuranceCode;
    }

    /**
     * Setters store the argument without checks, so empty strings and null are kept as given.
     */
    public void setDiagnosis(final String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setIcdCode(final String icdCode) {
        this.icdCode = icdCode;
    }

    public void setHsDiagnosis(final String hsDiagnosis) {
        this.hsDiagnosis = hsDiagnosis;
    }

    public void setHsIcdCode(final String hsIcdCode) {
        this.hsIcdCode = hsIcdCode;
    }

    public void setCdDiagnosis(final String cdDiagnosis) {
        this.cdDiagnosis = cdDiagnosis;
    }

    public void setCdIcdCode(final String cdIcdCode) {
        this.cdIcdCode = cdIcdCode;
    }

    public void setIsSusiected(final Integer isSusiected) {
        this.isSusiected = isSusiected;
    }

    public void setDiagnosticType(final Integer diagnosticType) {
        this.diagnosticType = diagnosticType;
    }

    public void setRegionalMedicalInsuranceName(final String regionalMedicalInsuranceName) {
        this.regionalMedicalInsuranceName = regionalMedicalInsuranceName;
    }

    public void setRegionalMedicalInsuranceCode(final String regionalMedicalInsuranceCode) {
        this.regionalMedicalInsuranceCode = regionalMedicalInsuranceCode;
    }

    /**
     * Returns false at the first of the ten fields that differs; null on one side matches only
     * null on the other.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument or any other type, including OutIcdItem, fails this test and yields
        // false.
        if (!(o instanceof Out_DiagnosisDto)) return false;
        final Out_DiagnosisDto other = (Out_DiagnosisDto) o;
        // The other object's canEqual lets a subclass refuse equality with a plain instance,
        // keeping the comparison symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$isSusiected = this.getIsSusiected();
        final Object other$isSusiected = other.getIsSusiected();
        if (this$isSusiected == null ? other$isSusiected != null : !this$isSusiected.equals(other$isSusiected))
            return false;
        final Object this$diagnosticType = this.getDiagnosticType();
        final Object other$diagnosticType = other.getDiagnosticType();
        if (this$diagnosticType == null ? other$diagnosticType != null : !this$diagnosticType.equals(other$diagnosticType))
            return false;
        final Object this$diagnosis = this.getDiagnosis();
        final Object other$diagnosis = other.getDiagnosis();
        // String comparison is exact and case-sensitive, so the same diagnosis text with different
        // spacing counts as a different diagnosis.
        if (this$diagnosis == null ? other$diagnosis != null : !this$diagnosis.equals(other$diagnosis)) return false;
        final Object this$icdCode = this.getIcdCode();
        final Object other$icdCode = other.getIcdCode();
        if (this$icdCode == null ? other$icdCode != null : !this$icdCode.equals(other$icdCode)) return false;
        final Object this$hsDiagnosis = this.getHsDiagnosis();
        final Object other$hsDiagnosis = other.getHsDiagnosis();
        if (this$hsDiagnosis == null ? other$hsDiagnosis != null : !this$hsDiagnosis.equals(other$hsDiagnosis))
            return false;
        final Object this$hsIcdCode = this.getHsIcdCode();
        final Object other$hsIcdCode = other.getHsIcdCode();
        if (this$hsIcdCode == null ? other$hsIcdCode != null : !this$hsIcdCode.equals(other$hsIcdCode)) return false;
        final Object this$cdDiagnosis = this.getCdDiagnosis();
        final Object other$cdDiagnosis = other.getCdDiagnosis();
        if (this$cdDiagnosis == null ? other$cdDiagnosis != null : !this$cdDiagnosis.equals(other$cdDiagnosis))
            return false;
        final Object this$cdIcdCode = this.getCdIcdCode();
        final Object other$cdIcdCode = other.getCdIcdCode();
        if (this$cdIcdCode == null ? other$cdIcdCode != null : !this$cdIcdCode.equals(other$cdIcdCode)) return false;
        final Object this$regionalMedicalInsuranceName = this.getRegionalMedicalInsuranceName();
        final Object other$regionalMedicalInsuranceName = other.getRegionalMedicalInsuranceName();
        if (this$regionalMedicalInsuranceName == null ? other$regionalMedicalInsuranceName != null : !this$regionalMedicalInsuranceName.equals(other$regionalMedicalInsuranceName))
            return false;
        final Object this$regionalMedicalInsuranceCode = this.getRegionalMedicalInsuranceCode();
        final Object other$regionalMedicalInsuranceCode = other.getRegionalMedicalInsuranceCode();
        if (this$regionalMedicalInsuranceCode == null ? other$regionalMedicalInsuranceCode != null : !this$regionalMedicalInsuranceCode.equals(other$regionalMedicalInsuranceCode))
            return false;
        // Reached only after all ten fields have matched.
        return true;
    }

    /**
     * Accepts any Out_DiagnosisDto, including subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Out_DiagnosisDto;
    }

    /**
     * Combines the same ten fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isSusiected = this.getIsSusiected();
        // A null field adds 43. When only isSusiected is set, to 1, the first step gives 1*59+1 =
        // 60, and the next, with diagnosticType null, gives 60*59+43 = 3583.
        result = result * PRIME + ($isSusiected == null ? 43 : $isSusiected.hashCode());
        final Object $diagnosticType = this.getDiagnosticType();
        result = result * PRIME + ($diagnosticType == null ? 43 : $diagnosticType.hashCode());
        final Object $diagnosis = this.getDiagnosis();
        result = result * PRIME + ($diagnosis == null ? 43 : $diagnosis.hashCode());
        final Object $icdCode = this.getIcdCode();
        result = result * PRIME + ($icdCode == null ? 43 : $icdCode.hashCode());
        final Object $hsDiagnosis = this.getHsDiagnosis();
        result = result * PRIME + ($hsDiagnosis == null ? 43 : $hsDiagnosis.hashCode());
        final Object $hsIcdCode = this.getHsIcdCode();
        result = result * PRIME + ($hsIcdCode == null ? 43 : $hsIcdCode.hashCode());
        final Object $cdDiagnosis = this.getCdDiagnosis();
        result = result * PRIME + ($cdDiagnosis == null ? 43 : $cdDiagnosis.hashCode());
        final Object $cdIcdCode = this.getCdIcdCode();
        result = result * PRIME + ($cdIcdCode == null ? 43 : $cdIcdCode.hashCode());
        final Object $regionalMedicalInsuranceName = this.getRegionalMedicalInsuranceName();
        result = result * PRIME + ($regionalMedicalInsuranceName == null ? 43 : $regionalMedicalInsuranceName.hashCode());
        final Object $regionalMedicalInsuranceCode = this.getRegionalMedicalInsuranceCode();
        result = result * PRIME + ($regionalMedicalInsuranceCode == null ? 43 : $regionalMedicalInsuranceCode.hashCode());
        // Because the hash reads mutable fields, changing any of them after the object is used as
        // a set element or map key loses it in that collection.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates all ten fields in declaration order; null values print as the word null.
        return "Out_DiagnosisDto(diagnosis=" + this.getDiagnosis() + ", icdCode=" + this.getIcdCode() + ", hsDiagnosis=" + this.getHsDiagnosis() + ", hsIcdCode=" + this.getHsIcdCode() + ", cdDiagnosis=" + this.getCdDiagnosis() + ", cdIcdCode=" + this.getCdIcdCode() + ", isSusiected=" + this.getIsSusiected() + ", diagnosticType=" + this.getDiagnosticType() + ", regionalMedicalInsuranceName=" + this.getRegionalMedicalInsuranceName() + ", regionalMedicalInsuranceCode=" + this.getRegionalMedicalInsuranceCode() + ")";
    }
}
