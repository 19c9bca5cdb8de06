/*
 * Maps one row of out_blood_sugar_result_detail for MyBatis-Plus. Each row is one measured value
 * with its device, reference, units and indicator code, and it is tied to its parent record
 * through bloodSugarResultId.
 */
package com.eltavel.sdk.entity.bloodSugarResult;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 血糖记录详情表(OutBloodSugarResultDetail)实体类
 *
 */
@TableName("out_blood_sugar_result_detail")
@Data
public class OutBloodSugarResultDetailEntity implements  Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @TableId(value = "id",type = IdType.INPUT)
    private String id;
    /**
     * 血糖记录主表ID
     */
    @TableField("blood_sugar_result_id")
    private String bloodSugarResultId;
    /**
     * 血糖结果
     */
    @TableField("result")
    private String result;
    /**
     * 记录类型
     */
    @TableField("data_type")
    private Integer dataType;
    /**
     * 记录类型说明
     */
    @TableField(exist = false)
    private String dataTypeLabel;
    /**
     * 仪器编号
     */
    @TableField("device_sn")
    private String deviceSn;
    /**
     * 指标参考值
     */
    @TableField("medical_reference")
    private String medicalReference;

    /**
     * 指标状态
     */
    @TableField("medical_status")
    private Integer medicalStatus;

    /**
     * 指标状态说明
     */
    @TableField(exist = false)
    private String medicalStatusLabel;

    /**
     * 单位
     */
    @TableField("medical_units")
    private String medicalUnits;

    /**
     * 指标code
     */
    @TableField("index_code")
    private String indexCode;

    /**
     * 指标名称
     */
    @TableField("index_name")
    private String indexName;
}
