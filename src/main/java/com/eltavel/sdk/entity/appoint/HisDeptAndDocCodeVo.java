/*
 * Pairs a doctor's code and name with a department's code and name.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 挂号校验：医生、科室编码与名称
 */
@Data
public class HisDeptAndDocCodeVo {
    private String doctorCode;
    private String doctorName;
    private String deptCode;
    private String deptName;
}
