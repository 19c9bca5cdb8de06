/*
 * Carries patient, department, doctor, treatment item and charge data for a visit as a plain
 * Lombok bean with no table mapping.
 */
package com.eltavel.sdk.entity.lisResult;

import lombok.Data;

/**
 * paymentTime is a String here, unlike the Date fields of LisResultEntity, so any conversion to a
 * date must be done by the caller.
 */
@Data
public class QueryTreatmentItemVo {

    /**
     * 候诊号
     */
    private String outpatientNo;
    /**
     * 病人id
     */
    private Integer patientId;
    /**
     * 科室id
     */
    private Integer deptId;

    /**
     * 科室名字
     */
    private String deptName;
    /**
     * 医生id
     */
    private Integer doctorId;
    /**
     * 医生名字
     */
    private String doctorName;
    /**
     * 诊疗项目id
     */
    private Integer treatmentItemId;
    /**
     * 诊疗项目名字
     */
    private String treatmentItemName;
    /**
     * 收费时间
     */
    private String paymentTime;

    /**
     * 医院主键id
     */
    private String hisId;


}
