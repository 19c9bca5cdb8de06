/*
 * A department's id and its name.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 科室信息
 */
@Data
public class SysDepartmentVo {
    private Integer id;
    private String departmentName;
}
