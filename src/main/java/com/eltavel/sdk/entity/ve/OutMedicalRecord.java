/*
 * Maps one row of the out_medical_record table to an object through MyBatis-Plus column
 * annotations, with Lombok's @Data generating getters, setters, equals, hashCode and toString.
 * Bean Validation constraints on patient name, record number, outpatient number, status and the
 * diagnosis list take effect only when a validator checks an instance. The diagnosis list travels
 * with the row but is not a column, so it has to be stored and loaded apart from this entity.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * <p>
 * 病程记录表
 * </p>
 */
@Data
@ApiModel(description = "病程记录表")
@Schema(description = "病程记录表")
@TableName("out_medical_record")
public class OutMedicalRecord {

    /**
     * With IdType.INPUT MyBatis-Plus generates no key, so the id set on the object is the one
     * written on insert.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Integer id;

    @TableField("create_time")
    private Date createTime;

    @TableField("create_id")
    private Integer createId;

    @TableField("create_name")
    private String createName;

    @TableField("tenant_id")
    private Integer tenantId;

    @TableField("patient_name")
    @NotBlank(message = "患者姓名不可为空")
    private String patientName;

    @TableField("medical_record_no")
    @NotBlank(message = "病历号不可为空")
    private String medicalRecordNo;

    @TableField("patient_card_no")
    private String patientCardNo;

    @TableField("dept_id")
    private Integer deptId;

    @TableField("dept_name")
    private String deptName;

    @TableField("doctor_id")
    private Integer doctorId;

    @TableField("doctor_name")
    private String doctorName;

    @TableField("outpatient_no")
    @NotBlank(message = "门诊号不可为空")
    private String outpatientNo;

    /**
     * Backticks quote the column name in MySQL-style SQL so status is read as a plain identifier.
     */
    @TableField("`status`")
    @NotBlank(message = "病历状态不可为空")
    private String status;

    /**
     * BigDecimal keeps a decimal reading such as 36.5 exact, while most other vital signs here are
     * plain strings.
     */
    @TableField("temperature")
    private BigDecimal temperature;

    @TableField("pulse_rate")
    private String pulseRate;

    @TableField("breathing")
    private String breathing;

    @TableField("blood_pressure_type")
    private String bloodPressureType;

    @TableField("systolic_pressure")
    private String systolicPressure;

    @TableField("diastolic_pressure")
    private String diastolicPressure;

    @TableField("height")
    private String height;

    /**
     * Weight is the only Double measurement; height and bmi are strings, so numeric work on them
     * needs parsing first.
     */
    @TableField("weight")
    private Double weight;

    @TableField("bmi")
    private String bmi;

    @TableField("saturation")
    private String saturation;

    @TableField("blood_data")
    private String bloodData;

    @TableField("blood_type")
    private String bloodType;

    @TableField("blood")
    private String blood;

    @TableField("family_history")
    private String familyHistor;

    @TableField("smoking_history")
    private String smokingHistory;

    @TableField("drinking_histroy")
    private String drinkingHistroy;

    @TableField("disease_history")
    private String diseaseHistory;

    @TableField("surgical_history")
    private String surgicalHistory;

    @TableField("handle_opinion")
    private String handleOpinion;

    @TableField("physical_exam")
    private String physicalExam;

    @TableField("auxiliary_inspection")
    private String auxiliaryInspection;

    @TableField("chief_complaint")
    private String chiefComplaint;

    @TableField("present_medical_history")
    private String presentMedicalHistory;

    @TableField(value = "type")
    private Integer type;

    @TableField(value = "remark")
    private String remark;


    @TableField(value = "narrator")
    private Integer narrator;

    @TableField(value = "narrator_relationship_name")
    private String narratorRelationshipName;

    @TableField(value = "narrator_name")
    private String narratorName;

    @TableField(value = "narrator_card_no")
    private String narratorCardNo;

    @TableField(value = "narrator_phone")
    private String narratorPhone;

    @TableField(value = "medical_history")
    private String medicalHistory;

    @TableField(value = "allergy_history_text")
    private String allergyHistoryText;





    @TableField(exist = false)
    @Valid
    @NotEmpty(message = "诊断集合不可为空")
    private List<OutMedicalRecordDiagnosis> diagList;
}
