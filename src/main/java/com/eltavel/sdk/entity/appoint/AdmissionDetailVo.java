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
    private String regTime;
}
