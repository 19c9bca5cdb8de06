/*
 * Binds an incoming decoction prescription and maps it to the out_prescription table via
 * MyBatis-Plus. Only tenantId and prescriptionNo carry validation rules.
 */
package com.eltavel.sdk.entity.tisane;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import lombok.Data;

/**
 * 互联网医院代煎处方
 */
@Data
@TableName("out_prescription")
public class ReceivePrescriptionDto {
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @NotNull(message = "【tenantId】不能为空")
    @TableField("tenant_id")
    private Integer tenantId;
    @NotBlank(message = "【prescriptionNo】不能为空")
    @TableField("prescription_no")
    private String prescriptionNo;
    @TableField("outpatient_no")
    private String outpatientNo;
    /**
     * 处方状态（1 有效，99 已完成）
     */
    @TableField("prescription_status")
    private String prescriptionStatus;
    /**
     * Refers to a patient row by its integer id; this class does not check that the row exists.
     */
    @TableField("patient_id")
    private Integer patientId;
    @TableField("patient_name")
    private String patientName;
    @TableField("medical_record_no")
    private String medicalRecordNo;
    /**
     * The total quantity is held as a string, not a number.
     */
    @TableField("total_drug_quantity")
    private String totalDrugQuantity;
    @TableField("prescription_classify_type")
    private String prescriptionClassifyType;
    @TableField("source")
    private String source;
}
