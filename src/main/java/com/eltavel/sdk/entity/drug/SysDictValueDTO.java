/*
 * Input for a dictionary lookup by type. The paging fields are nullable Integers with no defaults.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 字典项查询入参
 */
@Data
public class SysDictValueDTO {
    private String type;
    private Integer current;
    private Integer size;
}
