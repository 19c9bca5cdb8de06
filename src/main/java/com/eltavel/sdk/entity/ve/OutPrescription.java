/*
 * Maps the out_prescription table for outpatient prescriptions through MyBatis-Plus. It also
 * carries a device number, a phone and the drug lines, which travel with a prescription but are
 * not columns of this row.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.List;

import lombok.Data;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import javax.validation.Valid;

/**
 * 门诊处方表(out_prescription)实体类
 */
@Data
@TableName("out_prescription")
public class OutPrescription {
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("tenant_id")
    private Integer tenantId;
    /**
     * 处方编号
     */
    @TableField("prescription_no")
    private String prescriptionNo;
    @TableField("outpatient_no")
    private String outpatientNo;
    @TableField("medical_record_no")
    private String medicalRecordNo;
    @TableField("patient_name")
    private String patientName;
    @TableField("sex")
    private String sex;
    /**
     * Age is stored as a string column here.
     */
    @TableField("age")
    private String age;
    @TableField("patient_source")
    private String patientSource;
    /**
     * 出库药房
     */
    @TableField("outbound_warehouse")
    private String outboundWarehouse;
    @TableField("print_count")
    private Integer printCount;
    /**
     * 审核状态
     */
    @TableField("examine_status")
    private Integer examineStatus;
    @TableField("additional_notes")
    private String additionalNotes;
    /**
     * exist = false keeps these fields out of generated SQL, so they are never read from or
     * written to out_prescription.
     */
    @TableField(exist = false)
    private String deviceNo;
    @TableField(exist = false)
    private String phone;
    @Valid
    @TableField(exist = false)
    private List<OutPrescriptionDrug> outPrescriptionDrugList;

    /**
     * Creation time is mapped explicitly, and nothing in this class sets it.
     */
    @TableField(value = "create_time")
    private Date createTime;
}
