/*
 * MyBatis-Plus entity for sys_drug, a tenant's drug catalogue, keyed by a String id.
 */
package com.eltavel.sdk.entity.request;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 药品目录表
 */
@Data
@TableName("sys_drug")
public class SysDrugEntity {
    /**
     * IdType.INPUT means the caller must set the id before inserting; the database does not
     * generate it.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    @TableField("tenant_id")
    private Integer tenantId;
    @TableField("drugs_name")
    private String drugsName;
    @TableField("import_type")
    private String importType;
    @TableField("syt_drug_name")
    private String sytDrugName;
    @TableField("third_code")
    private String thirdCode;
}
