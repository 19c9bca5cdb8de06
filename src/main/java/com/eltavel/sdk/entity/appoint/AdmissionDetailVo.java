package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 挂号登记详情
 */
@Data
public class AdmissionDetailVo {

    private Integer id;

    private Integer tenantId;

    /**
     * 门诊号
     */
    private String outpatientNo;

    /**
     * 患者档案ID
     */
    private Integer patientId;

    private String patientName;

    private String patientSex;

    private Integer patientAge;

    /**
     * 患者证件号
     */
    private String patientCardNo;

    private String medicalRecordNo;

    private String phone;

    private Integer deptId;

    private String deptName;

    private Integer doctorId;

    private String doctorName;

    /**
     * 挂号状态
     */
    private String status;

    /**
     * 来源 1线下 2线上
     */
    private String source;

    private String operatorSource;

    /**
     * 挂号时间
     */
    private String regTime;

    private String visitTime;
}
