/*
 * Holds one payload in JSON form: a trigger string, a list 场景, and four nested objects for staff,
 * patient, outpatient and admission records, each bound by its @JsonProperty key. The setters
 * store the references they are given without copying, and equals and hashCode read those same
 * references. Equality and hashing therefore hand each nested value to that value's own equals and
 * hashCode. If a caller later changes a stored list or object, the results of both methods change
 * too.
 */
package com.eltavel.sdk.entity.bot.cdss.outRecords;

import com.eltavel.sdk.entity.bot.cdss.hospitaliRecords.HospitalizationRecordsEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class EmrEntity {

    @JsonProperty("trigger")
    private String trigger;
    /**
     * Compared with List.equals, so both order and elements matter, and a null list is not equal
     * to an empty one.
     */
    @JsonProperty("场景")
    private List<String> 场景;
    @JsonProperty("工作人员信息")
    private StaffInformaEntity 工作人员信息;
    @JsonProperty("患者信息")
    private PatientInformaEntity 患者信息;
    @JsonProperty("门诊记录")
    private OutpatientRecordsEntity 门诊记录;
    /**
     * The only field whose type is imported from another package; it is bound under its own JSON
     * key like the others.
     */
    @JsonProperty("入院记录")
    private HospitalizationRecordsEntity 入院记录;

    public String getTrigger() {
        return trigger;
    }

    public List<String> get场景() {
        return 场景;
    }

    public StaffInformaEntity get工作人员信息() {
        return 工作人员信息;
    }

    public PatientInformaEntity get患者信息() {
        return 患者信息;
    }

    public OutpatientRecordsEntity get门诊记录() {
        return 门诊记录;
    }

    public HospitalizationRecordsEntity get入院记录() {
        return 入院记录;
    }
@JsonProperty("trigger")
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
@JsonProperty("场景")
    public void set场景(List<String> 场景) {
        // Keeps the caller's list itself, so any later change the caller makes to it also shows up
        // in this object.
        this.场景 = 场景;
    }
@JsonProperty("工作人员信息")
    public void set工作人员信息(StaffInformaEntity 工作人员信息) {
        this.工作人员信息 = 工作人员信息;
    }
@JsonProperty("患者信息")
    public void set患者信息(PatientInformaEntity 患者信息) {
        this.患者信息 = 患者信息;
    }
@JsonProperty("门诊记录")
    public void set门诊记录(OutpatientRecordsEntity 门诊记录) {
        this.门诊记录 = 门诊记录;
    }
@JsonProperty("入院记录")
    public void set入院记录(HospitalizationRecordsEntity 入院记录) {
        this.入院记录 = 入院记录;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EmrEntity)) return false;
        final EmrEntity other = (EmrEntity) o;
        // Same symmetry guard as in the other entities: a subclass can refuse to equal a base
        // instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$trigger = this.getTrigger();
        final Object other$trigger = other.getTrigger();
        if (this$trigger == null ? other$trigger != null : !this$trigger.equals(other$trigger)) return false;
        final Object this$场景 = this.get场景();
        final Object other$场景 = other.get场景();
        if (this$场景 == null ? other$场景 != null : !this$场景.equals(other$场景)) return false;
        final Object this$工作人员信息 = this.get工作人员信息();
        final Object other$工作人员信息 = other.get工作人员信息();
        // The nested object decides equality through its own equals, so this result is only as
        // deep as that method.
        if (this$工作人员信息 == null ? other$工作人员信息 != null : !this$工作人员信息.equals(other$工作人员信息))
            return false;
        final Object this$患者信息 = this.get患者信息();
        final Object other$患者信息 = other.get患者信息();
        if (this$患者信息 == null ? other$患者信息 != null : !this$患者信息.equals(other$患者信息)) return false;
        final Object this$门诊记录 = this.get门诊记录();
        final Object other$门诊记录 = other.get门诊记录();
        if (this$门诊记录 == null ? other$门诊记录 != null : !this$门诊记录.equals(other$门诊记录)) return false;
        final Object this$入院记录 = this.get入院记录();
        final Object other$入院记录 = other.get入院记录();
        if (this$入院记录 == null ? other$入院记录 != null : !this$入院记录.equals(other$入院记录)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof EmrEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $trigger = this.getTrigger();
        result = result * PRIME + ($trigger == null ? 43 : $trigger.hashCode());
        final Object $场景 = this.get场景();
        // The list's hash follows its current contents. Changing the list after the entity is
        // stored in a hash-based collection makes the entity impossible to find there.
        result = result * PRIME + ($场景 == null ? 43 : $场景.hashCode());
        final Object $工作人员信息 = this.get工作人员信息();
        result = result * PRIME + ($工作人员信息 == null ? 43 : $工作人员信息.hashCode());
        final Object $患者信息 = this.get患者信息();
        result = result * PRIME + ($患者信息 == null ? 43 : $患者信息.hashCode());
        final Object $门诊记录 = this.get门诊记录();
        result = result * PRIME + ($门诊记录 == null ? 43 : $门诊记录.hashCode());
        final Object $入院记录 = this.get入院记录();
        result = result * PRIME + ($入院记录 == null ? 43 : $入院记录.hashCode());
        // The 59-multiplier arithmetic wraps on int overflow. With all six fields null, the value
        // after five fields is 1244954382. Multiplying by 59 overflows and wraps to 437864506, and
        // adding 43 gives 437864549.
        return result;
    }

    @Override
    public String toString() {
        // Each nested value is printed through its own toString, and null fields appear as "null".
        return "EmrEntity(trigger=" + this.getTrigger() + ", 场景=" + this.get场景() + ", 工作人员信息=" + this.get工作人员信息() + ", 患者信息=" + this.get患者信息() + ", 门诊记录=" + this.get门诊记录() + ", 入院记录=" + this.get入院记录() + ")";
    }
}
