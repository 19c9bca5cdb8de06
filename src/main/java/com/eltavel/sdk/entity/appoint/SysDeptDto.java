/*
 * Query input that holds only a department id.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 科室查询入参
 */
@Data
public class SysDeptDto {
    private Integer id;
}
