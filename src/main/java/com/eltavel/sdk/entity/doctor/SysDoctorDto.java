/*
 * Filters for a doctor query. Paging defaults to page 1 with 10 rows when the caller leaves it
 * unset.
 */
package com.eltavel.sdk.entity.doctor;

import lombok.Data;

/**
 * 医生查询入参
 */
@Data
public class SysDoctorDto {
    private Integer id;
    private String name;

    private Integer deptId;
    private Integer tenantId;
    private int current = 1;
    private int size = 10;
}
