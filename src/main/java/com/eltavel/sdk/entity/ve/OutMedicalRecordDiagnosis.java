/*
 * Holds one diagnosis row of an outpatient medical record, mapped by MyBatis-Plus to
 * out_medical_record_diagnosis and tied to a visit through outpatientNo and tenantId. Accessors
 * are written by hand, while Lombok supplies equals, hashCode and toString over all eight fields.
 * Validation constraints require the outpatient number, the ICD code and name, and the suspected
 * flag, and apply only when a validator runs.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description：病历-诊断信息表
 */
@EqualsAndHashCode
@ToString
@ApiModel(description = "病历-诊断信息表")
@Schema(description = "病历-诊断信息表")
@TableName("out_medical_record_diagnosis")
public class OutMedicalRecordDiagnosis {
    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Integer id;

    /**
     * 租户ID
     */
    @TableField("tenant_id")
    private Integer tenantId;

    /**
     * 门诊号
     */
    @TableField("outpatient_no")
    @NotBlank(message = "门诊号不可为空")
    private String outpatientNo;

    /**
     * 院内诊断
     */
    @TableField("hs_diagnosis")
    private String hsDiagnosis;

    /**
     * 院内疾病编码
     */
    @TableField("hs_icd_code")
    private String hsIcdCode;

    /**
     * ICD诊断编码
     */
    @TableField("icd_code")
    @NotBlank(message = "ICD诊断编码不可为空")
    private String icdCode;

    /**
     * ICD诊断名称
     */
    @TableField("diagnosis")
    @NotBlank(message = "ICD诊断名称不可为空")
    private String diagnosis;

    /**
     * 是否疑似
     */
    @TableField("is_susiected")
    @NotNull(message = "是否疑似不可为空")
    private Integer isSusiected;

    public Integer getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getOutpatientNo() {
        return outpatientNo;
    }

    public String getHsDiagnosis() {
        return hsDiagnosis;
    }

    public String getHsIcdCode() {
        return hsIcdCode;
    }

    public String getIcdCode() {
        return icdCode;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public Integer getIsSusiected() {
        return isSusiected;
    }

    /**
     * The key uses IdType.INPUT, so MyBatis-Plus assigns no value itself; any id wanted at insert
     * time must be set here first.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Equals and hashCode cover every field, so changing one through a setter after the object
     * sits in a hash-based set or map changes its hash and can leave it unfindable there.
     */
    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setHsDiagnosis(String hsDiagnosis) {
        this.hsDiagnosis = hsDiagnosis;
    }

    public void setHsIcdCode(String hsIcdCode) {
        this.hsIcdCode = hsIcdCode;
    }

    public void setIcdCode(String icdCode) {
        this.icdCode = icdCode;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * NotNull on the field only rules out null, so any integer, 0 included, passes validation;
     * this setter checks nothing.
     */
    public void setIsSusiected(Integer isSusiected) {
        this.isSusiected = isSusiected;
    }
}
