/*
 * MyBatis-Plus entity for out_lis_result_detail, with one row per lab test item under a parent
 * result linked through lis_result_id. The result value, unit, status and reference range are all
 * free text.
 */
package com.eltavel.sdk.entity.lisResult;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 检验结果明细
 */
@Data
@TableName("out_lis_result_detail")
public class LisResultDetailEntity implements Serializable {
    /**
     * A fixed value stops the computed default from changing when the class is edited and
     * recompiled, which would break deserializing copies stored earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key that the database sets on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /** 检验结果ID */
    @TableField("lis_result_id")
    private Integer lisResultId;
    @TableField("tenant_id")
    private Integer tenantId;
    @TableField("create_id")
    private Integer createId;
    @TableField("create_name")
    private String createName;
    /** 项目代码 */
    @TableField("item_code")
    private String itemCode;
    /** 项目名称 */
    @TableField("item_name")
    private String itemName;
    /** 结果 */
    @TableField("result")
    private String result;
    /** 单位 */
    @TableField("unit")
    private String unit;
    /** 结果状态 */
    @TableField("result_status")
    private String resultStatus;
    /** 参考范围 */
    @TableField("referrence_range")
    private String referrenceRange;
}
