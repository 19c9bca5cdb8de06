/*
 * MyBatis-Plus entity for sys_drug_number_relation. It maps a third_code within a tenant to the
 * quantity held in one piece.
 */
package com.eltavel.sdk.entity.drug;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 药品件数对照表（每件的数量）
 */
@Data
@TableName("sys_drug_number_relation")
public class SysDrugNumberRelationEntity {
    /**
     * Auto-increment key that the database assigns.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("third_code")
    private String thirdCode;
    @TableField("tenant_id")
    private Integer tenantId;
    /**
     * With a number of 10, an order of 3 pieces comes to 30 units.
     */
    @TableField("number")
    private Integer number;
}
