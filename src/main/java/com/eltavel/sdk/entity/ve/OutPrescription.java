package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import java.util.List;
import lombok.Data;

/**
 * 门诊处方
 */
@Data
@TableName("out_prescription")
public class OutPrescription {
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("tenant_id")
    private Integer tenantId;
    /**
     * 处方号
     */
    @TableField("prescription_no")
    private String prescriptionNo;
    /**
     * 门诊号
     */
    @TableField("outpatient_no")
    private String outpatientNo;
    @TableField("medical_record_no")
    private String medicalRecordNo;
    @TableField("additional_notes")
    private String additionalNotes;
    /**
     * 出库药房
     */
    @TableField("outbound_warehouse")
    private String outboundWarehouse;
    /**
     * 患者来源
     */
    @TableField("patient_source")
    private String patientSource;
    @TableField("patient_name")
    private String patientName;
    @TableField("sex")
    private String sex;
    @TableField("age")
    private String age;
    /**
     * 打印次数
     */
    @TableField("print_count")
    private Integer printCount;
    /**
     * 发药机编号、手机号（仅请求）
     */
    @TableField(exist = false)
    private String deviceNo;
    @TableField(exist = false)
    private String phone;
    /**
     * 处方药品
     */
    @TableField(exist = false)
    private List<OutPrescriptionDrug> outPrescriptionDrugList;
}
