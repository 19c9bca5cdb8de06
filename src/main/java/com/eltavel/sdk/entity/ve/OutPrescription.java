package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @desc 处方表(out_prescription)实体类
 */
@ApiModel(description = "处方表")
@Data
@TableName("out_prescription")
public class OutPrescription {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField(value = "tenant_id")
    private Integer tenantId;

    /**
     * 处方编号
     */
    @TableField(value = "prescription_no")
    private String prescriptionNo;

    /**
     * 门诊号
     */
    @TableField(value = "outpatient_no")
    private String outpatientNo;

    /**
     * 病历号
     */
    @TableField(value = "medical_record_no")
    private String medicalRecordNo;

    /**
     * 患者姓名
     */
    @TableField(value = "patient_name")
    private String patientName;

    @TableField(value = "sex")
    private String sex;

    @TableField(value = "age")
    private String age;

    @TableField(value = "phone")
    private String phone;

    /**
     * 患者来源
     */
    @TableField(value = "patient_source")
    private String patientSource;

    /**
     * 出库药房
     */
    @TableField(value = "outbound_warehouse")
    private String outboundWarehouse;

    /**
     * 打印次数
     */
    @TableField(value = "print_count")
    private Integer printCount;

    /**
     * 补充说明
     */
    @TableField(value = "additional_notes")
    private String additionalNotes;

    /**
     * 发药机编号
     */
    @TableField(value = "device_no")
    private String deviceNo;

    @TableField(value = "create_time")
    private Date createTime;

    /**
     * 处方药品
     */
    @TableField(exist = false)
    private List<OutPrescriptionDrug> outPrescriptionDrugList;
}
