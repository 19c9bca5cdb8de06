/*
 * Maps one row of the sys_user table through MyBatis-Plus, and Lombok generates the accessors,
 * equals, hashCode and toString.
 */
package com.eltavel.sdk.entity.request;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 系统用户表 sys_user
 */
@Data
@TableName("sys_user")
public class SysUserEntity {

    /**
     * The database assigns the id on insert, so it stays null until the row is saved.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    @TableField("user_name")
    private String userName;

    @TableField("avatar")
    private String avatar;
}
