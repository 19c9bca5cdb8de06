package com.eltavel.sdk.entity.selfHelp.dto;

import lombok.Data;

/**
 * 药品分页查询入参
 */
@Data
public class SysDrugDto {
    /** 药品名称 */
    private String drugsName;
    /** 页码 */
    private Integer current;
    /** 每页条数 */
    private Integer size;
}
