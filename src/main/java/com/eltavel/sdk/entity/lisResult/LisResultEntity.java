/*
 * Holds one laboratory result row from the out_lis_result table, with each field tied to its
 * snake_case column through @TableField so MyBatis-Plus can read and write it. Lombok generates
 * the accessors, and the class is Serializable so instances can be written with Java
 * serialization. Result details are not stored in this row: detailList is excluded from generated
 * SQL by exist = false and stays null after a plain query until a caller fills it separately.
 */
package com.eltavel.sdk.entity.lisResult;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@TableName("out_lis_result")
public class LisResultEntity  implements Serializable{
    /**
     * A fixed value keeps Java serialization from computing an identifier from the class shape, so
     * adding a field does not by itself make older serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @TableField(value ="id")
    private Integer id;

    /**
     * 租户ID
     */
    @TableField(value ="tenant_id")
    private Integer tenantId;

    /**
     * 审核人
     */
    @TableField(value ="audit_opter")
    private String auditOpter;

    /**
     * 审核时间
     */
    @TableField(value ="audit_time")
    private Date auditTime;

    /**
     * 条形码
     */
    @TableField(value ="barcode")
    private String barcode;

    /**
     * 生成条码时间
     */
    @TableField(value ="barcode_time")
    private Date barcodeTime;

    /**
     * 床号
     */
    @TableField(value ="bed_no")
    private String bedNo;

    /**
     * 科室ID
     */
    @TableField(value ="dept_id")
    private Integer deptId;

    /**
     * 科室名称
     */
    @TableField(value ="dept_name")
    private String deptName;

    /**
     * 就诊医生ID
     */
    @TableField(value ="doctor_id")
    private Integer doctorId;

    /**
     * 就诊医生名称
     */
    @TableField(value ="doctor_name")
    private String doctorName;

    /**
     * 医院主键id
     */
    @TableField(value ="his_id")
    private String hisId;

    /**
     * 检验项目ID
     */
    @TableField(value ="item_id")
    private Integer itemId;

    /**
     * 检验项目名称
     */
    @TableField(value ="item_name")
    private String itemName;

    /**
     * 执行人
     */
    @TableField(value ="opter")
    private String opter;

    /**
     * 就诊号
     */
    @TableField(value ="outpatient_no")
    private String outpatientNo;

    /**
     * 病患ID
     */
    @TableField(value ="patient_id")
    private Integer patientId;

    /**
     * 打印人
     */
    @TableField(value ="print_opter")
    private String printOpter;

    /**
     * 打印时间
     */
    @TableField(value ="print_time")
    private Date printTime;

    /**
     * 备注
     */
    @TableField(value ="remark")
    private String remark;

    /**
     * 样本采样时间
     */
    @TableField(value ="sample_date")
    private Date sampleDate;

    /**
     * 样本类型
     */
    @TableField(value ="specimen_type")
    private String specimenType;

    /**
     * 化验时间
     */
    @TableField(value ="test_time")
    private Date testTime;

    /**
     * 就诊方式：门诊:OPD，急诊:EMG，住院:IPD
     */
    @TableField(value ="visit_type")
    private String visitType;

    /**
     * 创建人ID
     */
    @TableField(value ="create_id")
    private Integer createId;

    /**
     * 创建人姓名
     */
    @TableField(value ="create_name")
    private String createName;

    /**
     * 创建时间
     */
    @TableField(value ="create_time")
    private Date createTime;

    /**
     * 检验结果集详情
     */
    @TableField(exist = false)
    private List<LisResultDetailEntity> detailList;
}
