/*
 * Holds a department's ID and name as plain strings.
 */
package com.eltavel.sdk.entity.selfHelp;

import lombok.Data;

/**
 * 科室信息
 */
@Data
public class DeptInfo {
    private String deptId;
    private String deptName;
}
