/*
 * Maps http_log rows, each pairing a logged request-parameter string with its result string under
 * an auto-increment id.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 拦截器日志表
 */
@Data
@TableName("http_log")
public class HttpLogEntity {
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("param")
    private String param;
    @TableField("result")
    private String result;
}
