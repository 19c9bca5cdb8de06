/*
 * Maps out_front_config rows. Each row gives, for one tenant and one method name, the interface
 * URL to call for the front-end machine.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 前置机接口配置
 */
@Data
@TableName("out_front_config")
public class OutFrontConfig {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("tenant_id")
    private Integer tenantId;
    /** 接口方法，见 FrontMethodEnum */
    @TableField("method")
    private String method;
    /** 接口地址 */
    @TableField("interface_url")
    private String interfaceUrl;
}
