/*
 * Maps sys_param rows. Each row ties one parameter name and its string value to a tenant id.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 系统参数表 sys_param
 */
@Data
@TableName("sys_param")
public class SysParamEntity {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField("name")
    private String name;

    @TableField("value")
    private String value;

    @TableField("tenant_id")
    private Integer tenantId;
}
