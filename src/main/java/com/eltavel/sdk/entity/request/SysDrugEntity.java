package com.eltavel.sdk.entity.request;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 药品基本信息 sys_drug
 */
@Data
@TableName("sys_drug")
public class SysDrugEntity {

    @TableId(value = "id", type = IdType.AUTO)
    private String id;
    /** 药品名称 */
    @TableField(value = "drugs_name")
    private String drugsName;
    /** 是否进口药 1 是 */
    @TableField(value = "import_type")
    private String importType;
    /** 溯易通组合标识 prod_id-physic_name-prepn_spec*pkg_spec */
    @TableField(value = "syt_drug_name")
    private String sytDrugName;
    @TableField(value = "tenant_id")
    private Integer tenantId;
    /** 状态 1 启用 */
    @TableField(value = "status")
    private String status;
}
