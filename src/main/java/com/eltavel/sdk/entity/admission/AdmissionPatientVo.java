package com.eltavel.sdk.entity.admission;

import lombok.Data;

/**
 * 挂号结果
 */
@Data
public class AdmissionPatientVo {
    /** 门诊号 */
    private String outpatientNo;
    /** 患者id */
    private Integer patientId;
    /** 患者姓名 */
    private String patientName;
}
