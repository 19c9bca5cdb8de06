/*
 * Maps out_anasugar_notice rows. Each row is a reminder of some type, tied to a phone number and
 * an open id within a tenant.
 */
package com.eltavel.sdk.entity.anasugar;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 提醒通知
 */
@Data
@TableName("out_anasugar_notice")
public class OutAnasugarNoticeEntity {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /** 推送类型 */
    @TableField("type")
    private String type;
    /** 用户号码 */
    @TableField("tel")
    private String tel;
    /**
     * Both tel and openId identify who receives the reminder. The creation time is stored as text,
     * so no date conversion happens in this class.
     */
    @TableField("open_id")
    private String openId;
    /** 创建时间 yyyy-MM-dd HH:mm:ss */
    @TableField("create_time")
    private String createTime;
    @TableField("tenant_id")
    private Integer tenantId;
}
