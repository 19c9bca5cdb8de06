/*
 * Maps one row of the ORD_SEEDOCTRECORD table to a Java object through MyBatis-Plus, with Lombok's
 * @Data supplying getters, setters and toString for each field. Columns are bound by the name in
 * each field's @TableField, while fields marked exist = false are left out of generated SQL, so
 * their values come only from code that sets them. Because equals and hashCode are written by
 * hand, Lombok does not generate its own, and both walk the same set of fields, persisted and
 * non-persisted alike, which keeps them consistent as long as a new field is added to both.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * The table name is given explicitly, so the class name plays no part in which table MyBatis-Plus
 * queries.
 */
@TableName("ORD_SEEDOCTRECORD")
@Data
public class OrdSeeDoctorRecordEntity {
    @TableField("SEE_NO")
    private String seeNo;

    @TableField("CLINIC_CODE")
    private String clinicCode;

    @TableField("CARD_NO")
    private String cardNo;

    /**
     * Date is mutable and the Lombok getter returns the field itself, so changing the returned
     * Date alters this record and its hash code.
     */
    @TableField("REG_DATE")
    private Date regDate;

    @TableField("PATIENT_NAME")
    private String patientName;

    @TableField("PAYKIND_CODE")
    private String paykindCode;

    /**
     * Not a column, so MyBatis-Plus leaves it out of generated SQL, yet it still counts in equals
     * and hashCode; two records read from the same row can compare unequal if only one has this
     * set.
     */
    @TableField(exist = false)
    private String paykindName;

    @TableField("SEX")
    private String sex;

    /**
     * Not a column, like paykindName, and it takes part in equality the same way.
     */
    @TableField(exist = false)
    private String sexName;

    /**
     * 生育医保卡号
     */
    @TableField("MCARD_NO")
    private String mcardNo;

    @TableField("REGLVL_CODE")
    private String reglvlCode;

    /**
     * Not a column, like paykindName, and it takes part in equality the same way.
     */
    @TableField(exist = false)
    private String reglvlName;
    @TableField("SEE_DEPTID")
    private String seeDeptId;
    @TableField("SEE_DOCTID")
    private String seeDoctId;
    @TableField("SEE_DOCTNM")
    private String seeDoctNm;
    @TableField("SEE_DATE")
    private Date seeDate;
    /**
     * BigDecimal equality is scale-sensitive, so totals of 10.0 and 10.00 make two records unequal
     * and usually give them different hash codes.
     */
    @TableField("TOT_COST")
    private BigDecimal totCost;
    @TableField("HOST_TELL")
    private String hostTell;
    @TableField("CURRENT_ILLNESS")
    private String currentIllness;
    @TableField("ANAMNESIS")
    private String anamnesis;
    @TableField("ALLERGEN")
    private String allergen;
    @TableField("CHECKBODY")
    private String checkBody;
    /**
     * Up to three diagnoses are stored as separate code and name columns; nothing here ties a name
     * to its code, so callers must keep each pair in step.
     */
    @TableField("DIAG_CODE1")
    private String diagCode1;
    @TableField("DIAG_NAME1")
    private String diagName1;
    @TableField("DIAG_CODE2")
    private String diagCode2;
    @TableField("DIAG_NAME2")
    private String diagName2;
    @TableField("DIAG_CODE3")
    private String diagCode3;
    @TableField("DIAG_NAME3")
    private String diagName3;
    @TableField("REMARK")
    private String remark;
    @TableField("SEE_DEPTNM")
    private String seeDeptNm;
    @TableField("STATUS")
    private String status;
    /**
     * Integer rather than int, so a missing AGE stays null; equals and hashCode both handle it
     * before any other field.
     */
    @TableField("AGE")
    private Integer age;
    @TableField("MARRI")
    private String marri;
    @TableField("PROF_CODE")
    private String profCode;
    /**
     * Not a column, like paykindName, and it takes part in equality the same way.
     */
    @TableField(exist = false)
    private String profName;
    @TableField("TELL_OWNER")
    private String tellOwner;
    /**
     * Not a column, like paykindName, and it takes part in equality the same way.
     */
    @TableField(exist = false)
    private String tellOwnerName;
    @TableField("HEPATITIS_FLAG")
    private String hepatitisFlag;
    @TableField("ALLERGEN_FLAG")
    private String allergenFlag;
    @TableField("TREATMENT")
    private String treatment;
    @TableField("PRINT_NO")
    private String printNo;
    @TableField("PRINT_CODE")
    private String printCode;

    /**
     * 年龄单位
     */
    @TableField("AGE_UNIT")
    private String ageUnit;
    /**
     * 身份证号
     */
    @TableField("IDENNO")
    private String idenNo;
    /**
     * 联系人姓名
     */
    @TableField("LINKMAN_NAME")
    private String linkManName;
    /**
     * 联系人身份证号
     */
    @TableField("LINKMAN_IDNO")
    private String linkManIdNo;
    /**
     * 住址
     */
    @TableField("HOME_ADD")
    private String homeAdd;
    /**
     * 联系电话
     */
    @TableField("TEL")
    private String tel;

    /**
     * 是否需要国家数据上报
     */
    @TableField("HELP_CHECKED")
    private String helpChecked;

    /**
     * 国米一网主要信息
     */
    @TableField("GMYW")
    private String gmyw;

    /**
     * ICD编码意见
     */
    @TableField("ICD_OPINION")
    private String icdOpinion;
    /**
     * ICD出单时间
     */
    @TableField("ICD_ISSUE_DATE")
    private Date icdIssueDate;

    /**
     * Returns true at once for the same reference and false for null or any non-instance, then
     * lets the other object veto through canEqual before comparing field by field with
     * Objects.equals, where two nulls count as equal. The && chain stops at the first mismatch.
     * For example, two records that differ only in sexName, which is never stored, are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrdSeeDoctorRecordEntity)) {
            return false;
        }
        OrdSeeDoctorRecordEntity other = (OrdSeeDoctorRecordEntity) o;
        // Asking the other object rather than this one keeps equals symmetric when a subclass
        // overrides canEqual to reject plain instances of this class.
        if (!other.canEqual(this)) {
            return false;
        }
        return Objects.equals(getAge(), other.getAge())
                && Objects.equals(getSeeNo(), other.getSeeNo())
                && Objects.equals(getClinicCode(), other.getClinicCode())
                && Objects.equals(getCardNo(), other.getCardNo())
                && Objects.equals(getRegDate(), other.getRegDate())
                && Objects.equals(getPatientName(), other.getPatientName())
                && Objects.equals(getPaykindCode(), other.getPaykindCode())
                && Objects.equals(getPaykindName(), other.getPaykindName())
                && Objects.equals(getSex(), other.getSex())
                && Objects.equals(getSexName(), other.getSexName())
                && Objects.equals(getMcardNo(), other.getMcardNo())
                && Objects.equals(getReglvlCode(), other.getReglvlCode())
                && Objects.equals(getReglvlName(), other.getReglvlName())
                && Objects.equals(getSeeDeptId(), other.getSeeDeptId())
                && Objects.equals(getSeeDoctId(), other.getSeeDoctId())
                && Objects.equals(getSeeDoctNm(), other.getSeeDoctNm())
                && Objects.equals(getSeeDate(), other.getSeeDate())
                && Objects.equals(getTotCost(), other.getTotCost())
                && Objects.equals(getHostTell(), other.getHostTell())
                && Objects.equals(getCurrentIllness(), other.getCurrentIllness())
                && Objects.equals(getAnamnesis(), other.getAnamnesis())
                && Objects.equals(getAllergen(), other.getAllergen())
                && Objects.equals(getCheckBody(), other.getCheckBody())
                && Objects.equals(getDiagCode1(), other.getDiagCode1())
                && Objects.equals(getDiagName1(), other.getDiagName1())
                && Objects.equals(getDiagCode2(), other.getDiagCode2())
                && Objects.equals(getDiagName2(), other.getDiagName2())
                && Objects.equals(getDiagCode3(), other.getDiagCode3())
                && Objects.equals(getDiagName3(), other.getDiagName3())
                && Objects.equals(getRemark(), other.getRemark())
                && Objects.equals(getSeeDeptNm(), other.getSeeDeptNm())
                && Objects.equals(getStatus(), other.getStatus())
                && Objects.equals(getMarri(), other.getMarri())
                && Objects.equals(getProfCode(), other.getProfCode())
                && Objects.equals(getProfName(), other.getProfName())
                && Objects.equals(getTellOwner(), other.getTellOwner())
                && Objects.equals(getTellOwnerName(), other.getTellOwnerName())
                && Objects.equals(getHepatitisFlag(), other.getHepatitisFlag())
                && Objects.equals(getAllergenFlag(), other.getAllergenFlag())
                && Objects.equals(getTreatment(), other.getTreatment())
                && Objects.equals(getPrintNo(), other.getPrintNo())
                && Objects.equals(getPrintCode(), other.getPrintCode())
                && Objects.equals(getAgeUnit(), other.getAgeUnit())
                && Objects.equals(getIdenNo(), other.getIdenNo())
                && Objects.equals(getLinkManName(), other.getLinkManName())
                && Objects.equals(getLinkManIdNo(), other.getLinkManIdNo())
                && Objects.equals(getHomeAdd(), other.getHomeAdd())
                && Objects.equals(getTel(), other.getTel())
                && Objects.equals(getHelpChecked(), other.getHelpChecked())
                && Objects.equals(getGmyw(), other.getGmyw())
                && Objects.equals(getIcdOpinion(), other.getIcdOpinion())
                && Objects.equals(getIcdIssueDate(), other.getIcdIssueDate());
    }

    /**
     * A subclass that adds fields should override this to accept only its own type; otherwise a
     * parent and a child whose fields here match compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrdSeeDoctorRecordEntity;
    }

    /**
     * Hashes age first, then the remaining fields in declaration order.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, with 43 used for
        // null. With every field null, the first two steps give 1*59+43 = 102 and 102*59+43 =
        // 6061; later steps overflow int and wrap silently, which does not harm hashing.
        final int PRIME = 59;
        int result = 1;
        // This array must hold no field that equals ignores, or equal records could hash
        // differently. Since every field is mutable, changing one after the record is put in a
        // HashSet or used as a HashMap key leaves it in the wrong bucket.
        Object[] values = {
                getAge(), getSeeNo(), getClinicCode(), getCardNo(), getRegDate(), getPatientName(),
                getPaykindCode(), getPaykindName(), getSex(), getSexName(), getMcardNo(), getReglvlCode(),
                getReglvlName(), getSeeDeptId(), getSeeDoctId(), getSeeDoctNm(), getSeeDate(), getTotCost(),
                getHostTell(), getCurrentIllness(), getAnamnesis(), getAllergen(), getCheckBody(),
                getDiagCode1(), getDiagName1(), getDiagCode2(), getDiagName2(), getDiagCode3(), getDiagName3(),
                getRemark(), getSeeDeptNm(), getStatus(), getMarri(), getProfCode(), getProfName(),
                getTellOwner(), getTellOwnerName(), getHepatitisFlag(), getAllergenFlag(), getTreatment(),
                getPrintNo(), getPrintCode(), getAgeUnit(), getIdenNo(), getLinkManName(), getLinkManIdNo(),
                getHomeAdd(), getTel(), getHelpChecked(), getGmyw(), getIcdOpinion(), getIcdIssueDate()
        };
        // The same values in another order give a different result, but only the set of fields
        // matters for consistency with equals.
        for (Object value : values) {
            result = result * PRIME + (value == null ? 43 : value.hashCode());
        }
        return result;
    }
}
