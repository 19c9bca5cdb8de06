package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Data;

/**
 * 医保追溯码上报记录
 */
@Data
@TableName("hs_upload_bak")
public class HsUploadBak {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /** 处方号 */
    @TableField(value = "prescription_no")
    private String prescriptionNo;
    /** 药品编码 */
    @TableField(value = "drug_code")
    private String drugCode;
    /** 追溯码 */
    @TableField(value = "trace_code")
    private String traceCode;
    /** 上报状态 */
    @TableField(value = "status")
    private String status;
    /** 上报结果 */
    @TableField(value = "result_msg")
    private String resultMsg;
    @TableField(value = "tenant_id")
    private Integer tenantId;
    @TableField(value = "create_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
}
