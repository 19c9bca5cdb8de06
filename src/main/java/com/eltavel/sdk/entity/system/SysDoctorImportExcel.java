package com.eltavel.sdk.entity.system;

import lombok.Data;

/**
 * 医生导入
 */
@Data
public class SysDoctorImportExcel {
    /** 姓名 */
    private String name;
    /** 手机号 */
    private String phone;
    /** 科室名称 */
    private String deptName;
}
