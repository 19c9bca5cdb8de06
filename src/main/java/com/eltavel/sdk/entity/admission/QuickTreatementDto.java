/*
 * Input for registering an outpatient visit from an outside source: tenant, patient identity and
 * contact details, department, doctor, visit type and registration fee.
 */
package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import lombok.Data;

/**
 * 外部挂号（转门诊服务）
 */
@Data
public class QuickTreatementDto {
    private Integer tenantId;
    private Integer patientId;
    private String patientName;
    private String cardNo;
    private String phone;
    private String sex;
    private Integer age;
    private Integer deptId;
    private String deptName;
    private Integer doctorId;
    private String doctorName;
    private String outpatientType;
    private String outpatientTypeName;
    private BigDecimal regFee;
    private String source;
}
