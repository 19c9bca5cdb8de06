/*
 * Returned after a registration: the visit number, patient id and name, visit type name and
 * registration time.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 门诊挂号登记结果
 */
@Data
public class MakeAnAppointmentRequestVO {
    private String outpatientNo;
    private Integer patientId;
    private String patientName;
    private String outpatientTypeName;
    private String regTime;
}
