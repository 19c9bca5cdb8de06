/*
 * Maps sys_drug_give_warning_log. Each row records a warning raised for one drug on one
 * prescription, with its trace codes, the message, the tenant and the creator.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Data;

/**
 * 给药告警记录表
 */
@Data
@TableName("sys_drug_give_warning_log")
public class SysDrugGiveWarningLogEntity {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /** 处方号 */
    @TableField(value = "prescription_no")
    private String prescriptionNo;
    /** 药品id */
    @TableField(value = "drug_id")
    private String drugId;
    /** 药品名称 */
    @TableField(value = "drugs_name")
    private String drugsName;
    /** 追溯码 */
    @TableField(value = "trace_codes")
    private String traceCodes;
    /** 告警内容 */
    @TableField(value = "warning_msg")
    private String warningMsg;
    @TableField(value = "tenant_id")
    private Integer tenantId;
    /** 创建人id */
    @TableField(value = "create_id")
    private Integer createId;
    /**
     * createTime is written as yyyy-MM-dd HH:mm:ss in GMT+8 regardless of the JVM time zone. For
     * example, an instant at 02:00 UTC is rendered as 10:00.
     */
    @TableField(value = "create_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
}
