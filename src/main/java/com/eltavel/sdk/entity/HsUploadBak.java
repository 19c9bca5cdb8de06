/*
 * Maps hs_upload_bak. Each row keeps the uploaded prescription as a JSON string, keyed by tenant
 * and prescription number, along with the time it was saved.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;

/**
 * 处方上传记录表
 */
@Data
@TableName("hs_upload_bak")
public class HsUploadBak {
    /**
     * The key is assigned by the database on insert. bakJsonStr is stored as plain text, so this
     * class does not check its contents.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("tenant_id")
    private Integer tenantId;
    @TableField("prescription_no")
    private String prescriptionNo;
    @TableField("bak_json_str")
    private String bakJsonStr;
    @TableField("create_time")
    private Date createTime;

}
