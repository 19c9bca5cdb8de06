/*
 * Describes one outpatient admission record as a MyBatis-Plus entity bound to the out_admission
 * table, with each persisted field tied to its column through @TableField. Lombok @Data generates
 * the accessors, equals, hashCode and toString, and the Swagger annotation exposes the class as an
 * API model. The Bean Validation annotations mark the fields a request must fill, but they are
 * enforced only when a validator is run on the object, for example through @Valid; the generated
 * setters accept any value.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The remark field is declared with exist = false, so MyBatis-Plus leaves it out of generated
 * inserts, updates and selects and it only carries values in memory. NotBlank rejects null, empty
 * and whitespace-only strings, so visitTime and regTime, kept as strings, use it, while the
 * Integer patientAge uses NotNull; the creator, department, doctor, tenant, phone, ID-card, source
 * and status fields carry no constraint and may stay null.
 */
@TableName("out_admission")
@ApiModel("admission")
@Data
public class AdmissionEntity {

    /**
     * 创建时间
     */
    @TableField(value = "create_time")
    private Date createTime;
    /**
     * 创建人id
     */
    @TableField(value = "create_id")
    private Integer createId;
    /**
     * 创建人姓名
     */
    @TableField(value = "create_name")
    private String createName;

    /**
     * 患者姓名
     */
    @TableField(value = "patient_name")
    @NotBlank(message = "患者姓名不可为空")
    private String patientName;

    /**
     * 性别
     */
    @TableField(value = "patient_sex")
    @NotBlank(message = "患者性别不可为空")
    private String patientSex;

    /**
     * 年龄
     */
    @TableField(value = "patient_age")
    @NotNull(message = "患者年龄不可为空")
    private Integer patientAge;

    /**
     * 身份证号
     */
    @TableField(value = "patient_card_no")
    private String patientCardNo;

    /**
     * 病历号
     */
    @TableField(value = "medical_record_no")
    @NotBlank(message = "病历号不可为空")
    private String medicalRecordNo;

    /**
     * 患者手机号
     */
    @TableField(value = "phone")
    private String phone;

    /**
     * 就诊时间
     */
    @TableField("visit_time")
    @NotBlank(message = "就诊时间不可为空")
    private String visitTime;

    /**
     * 门诊号
     */
    @TableField(value = "outpatient_no")
    @NotBlank(message = "门诊号不可为空")
    private String outpatientNo;


    /**
     * 医保类型
     */
    @TableField("medical_type")
    @NotBlank(message = "医保类型不可为空")
    private String medicalType;

    /**
     * 医保门诊类型
     */
    @TableField("medical_outpatient_type")
    @NotBlank(message = "医保门诊类型不可为空")
    private String medicalOutpatientType;

    /**
     * 科室ID
     */
    @TableField("dept_id")
    private Integer deptId;

    /**
     * 科室名称
     */
    @TableField("dept_name")
    private String deptName;

    /**
     * 接诊医生id
     */
    @TableField("doctor_id")
    private Integer doctorId;

    /**
     * 接诊医生名字
     */
    @TableField("doctor_name")
    private String doctorName;

    /**
     * 登记时间
     */
    @TableField("reg_time")
    @NotBlank(message = "登记就诊时间不可为空")
    private String regTime;

    /**
     * 租户（机构）ID
     */
    @TableField("tenant_id")
    private Integer tenantId;

    /**
     * 医院（机构）名称
     */
    @TableField("hospital_name")
    @NotBlank(message = "医院（机构）名称不可为空")
    private String hospitalName;

    /**
     * 来源
     */
    @TableField("source")
    private String source;
    /**
     * 参保地
     */
    @TableField("insuplc_admdvs")
    private String insuplcAdmdvs;

    /**
     * 状态
     */
    @TableField("status")
    private String status;
    /**
     * 备注（门诊服务返回，如 deviceNo=发药机编号）
     */
    @TableField(exist = false)
    private String remark;

}
