package com.eltavel.sdk.entity.admission;

import lombok.Data;

/**
 * 快速挂号（免费号）入参
 */
@Data
public class QuickTreatementDto {
    /** 患者id */
    private Integer patientId;
    /** 患者姓名 */
    private String patientName;
    /** 证件号 */
    private String cardNo;
    /** 手机号 */
    private String phone;
    /** 性别 */
    private String sex;
    /** 年龄 */
    private Integer age;
    /** 科室id */
    private Integer deptId;
    /** 科室名称 */
    private String deptName;
    /** 医生id */
    private Integer doctorId;
    /** 医生名称 */
    private String doctorName;
    /** 门诊类型 */
    private String outpatientType;
    /** 门诊类型名称 */
    private String outpatientTypeName;
    /** 来源 */
    private String source;
}
