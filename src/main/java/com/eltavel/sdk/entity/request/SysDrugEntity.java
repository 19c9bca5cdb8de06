package com.eltavel.sdk.entity.request;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 药品 sys_drug
 */
@Data
@TableName("sys_drug")
public class SysDrugEntity {

    @TableId("id")
    private String id;

    /**
     * 药品名称
     */
    @TableField("drugs_name")
    private String drugsName;

    /**
     * 是否进口 1 进口
     */
    @TableField("import_type")
    private String importType;

    /**
     * 溯易通名称
     */
    @TableField("syt_drug_name")
    private String sytDrugName;
}
