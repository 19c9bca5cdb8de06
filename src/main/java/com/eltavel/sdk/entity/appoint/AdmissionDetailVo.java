/*
 * Flat view of one registration: visit number, type, status, source and time, plus the patient's
 * details and the assigned department and doctor.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 挂号登记详情
 */
@Data
public class AdmissionDetailVo {
    private Integer id;
    private String outpatientNo;
    private Integer patientId;
    private String patientName;
    private String patientCardNo;
    private String outpatientType;
    private String outpatientTypeName;
    private Integer status;
    private String source;
    private String operatorSource;
    /**
     * regTime and visitTime are strings, so their format is whatever the producing query supplies.
     */
    private String regTime;

    private Integer tenantId;
    private String patientSex;
    private Integer patientAge;
    private String medicalRecordNo;
    private String phone;
    private Integer deptId;
    private String deptName;
    private Integer doctorId;
    private String doctorName;
    private String visitTime;
}
