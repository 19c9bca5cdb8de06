package com.eltavel.sdk.entity.request;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 药品字典
 */
@Data
@TableName("sys_drug")
public class SysDrugEntity {

    @TableId(value = "id")
    private String id;

    @TableField(value = "tenant_id")
    private Integer tenantId;

    /**
     * 药品名称
     */
    @TableField(value = "drugs_name")
    private String drugsName;

    /**
     * 进口类型 1进口
     */
    @TableField(value = "import_type")
    private String importType;
}
