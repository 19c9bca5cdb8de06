/*
 * Carries one diagnosis as four strings that Jackson reads and writes under the exact JSON keys
 * given in each @JsonProperty. The field and setter annotations name the same keys, so binding
 * works through either one. equals, canEqual and hashCode all walk the four fields in the same
 * order, which makes two instances with equal values interchangeable in sets and map keys.
 */
package com.eltavel.sdk.entity.bot.cdss.outRecords;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 *
 * 诊断Entity
 */
public class DiagnosisEntity {

    /**
     * The JSON key comes from this annotation and not from the Java name, so renaming the field
     * leaves the wire format unchanged.
     */
    @JsonProperty("诊断类型")
    private String 诊断类型;
    @JsonProperty("诊断项")
    private String 诊断项;
    @JsonProperty("主要诊断")
    private String 主要诊断;
    @JsonProperty("诊断ICD编码")
    private String 诊断ICD编码;

    public String get诊断类型() {
        return 诊断类型;
    }

    public String get诊断项() {
        return 诊断项;
    }

    public String get主要诊断() {
        return 主要诊断;
    }

    public String get诊断ICD编码() {
        return 诊断ICD编码;
    }
/**
 * Repeats the field's key so deserialization through the setter maps the same name; keep the two
 * annotations identical.
 */
@JsonProperty("诊断类型")
    public void set诊断类型(String 诊断类型) {
        this.诊断类型 = 诊断类型;
    }
@JsonProperty("诊断项")
    public void set诊断项(String 诊断项) {
        this.诊断项 = 诊断项;
    }
@JsonProperty("主要诊断")
    public void set主要诊断(String 主要诊断) {
        this.主要诊断 = 主要诊断;
    }
@JsonProperty("诊断ICD编码")
    public void set诊断ICD编码(String 诊断ICD编码) {
        this.诊断ICD编码 = 诊断ICD编码;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DiagnosisEntity)) return false;
        final DiagnosisEntity other = (DiagnosisEntity) o;
        // Lets a subclass that overrides canEqual refuse a plain DiagnosisEntity, so a.equals(b)
        // and b.equals(a) always agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this诊断类型 = this.get诊断类型();
        final Object other诊断类型 = other.get诊断类型();
        // Two nulls count as equal, while null against a value does not.
        if (this诊断类型 == null ? other诊断类型 != null : !this诊断类型.equals(other诊断类型)) return false;
        final Object this诊断项 = this.get诊断项();
        final Object other诊断项 = other.get诊断项();
        if (this诊断项 == null ? other诊断项 != null : !this诊断项.equals(other诊断项)) return false;
        final Object this主要诊断 = this.get主要诊断();
        final Object other主要诊断 = other.get主要诊断();
        if (this主要诊断 == null ? other主要诊断 != null : !this主要诊断.equals(other主要诊断)) return false;
        final Object this诊断ICD编码 = this.get诊断ICD编码();
        final Object other诊断ICD编码 = other.get诊断ICD编码();
        if (this诊断ICD编码 == null ? other诊断ICD编码 != null : !this诊断ICD编码.equals(other诊断ICD编码))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DiagnosisEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $诊断类型 = this.get诊断类型();
        // Each field adds value-or-43 after multiplying by 59. With all four fields null:
        // 1*59+43=102, then 6061, then 357642, and finally 21100921.
        result = result * PRIME + ($诊断类型 == null ? 43 : $诊断类型.hashCode());
        final Object $诊断项 = this.get诊断项();
        result = result * PRIME + ($诊断项 == null ? 43 : $诊断项.hashCode());
        final Object $主要诊断 = this.get主要诊断();
        result = result * PRIME + ($主要诊断 == null ? 43 : $主要诊断.hashCode());
        final Object $诊断ICD编码 = this.get诊断ICD编码();
        result = result * PRIME + ($诊断ICD编码 == null ? 43 : $诊断ICD编码.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DiagnosisEntity(诊断类型=" + this.get诊断类型() + ", 诊断项=" + this.get诊断项() + ", 主要诊断=" + this.get主要诊断() + ", 诊断ICD编码=" + this.get诊断ICD编码() + ")";
    }
}
