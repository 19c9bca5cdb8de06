/*
 * Holds an auto-increment id plus the creator and updater ids and times, mapped to snake_case
 * columns, for the entity classes that extend it.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 实体公共字段
 */
@Data
public class BaseEntity implements Serializable {
    /**
     * With IdType.AUTO the database assigns the id, so it stays null until an insert fills it back
     * in.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("create_time")
    private Date createTime;
    @TableField("create_id")
    private Integer createId;
    @TableField("update_time")
    private Date updateTime;
    @TableField("update_id")
    private Integer updateId;
}
