package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 字典项查询入参
 */
@Data
public class SysDictValueDTO {
    /** 字典类型 */
    private String type;
    /** 页码 */
    private Integer current;
    /** 每页条数，-1 不分页 */
    private Integer size;
}
