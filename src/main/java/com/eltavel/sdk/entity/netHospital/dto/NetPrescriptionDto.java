/*
 * Carries one prescription's code and the outcome of its review: status, reviewer name,
 * department, title and review time. Lombok generates accessors, equals, hashCode and toString
 * over the instance fields, and Jackson reads and writes the review time as "yyyy-MM-dd HH:mm:ss"
 * in GMT+8.
 */
package com.eltavel.sdk.entity.netHospital.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 医生处方参数
 * </p>
 *
 */
@Data
@ToString
@EqualsAndHashCode
public class NetPrescriptionDto implements Serializable {

    /**
     * Java serialization checks this version, so changing it makes earlier serialized instances
     * fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 处方编码
     */
    private String prescriptionNo;

    /**
     * 审核状态
     */
    private String prescriptionAuditStatus;

    /**
     * 审核人员
     */
    private String reviewerName;

    /**
     * 审核时间
     */
    @JsonFormat( pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date reviewerTime;

    /**
     * 审核部门
     */
    private String reviewerDepartmentName;

    /**
     * 审核职称
     */
    private String reviewerTitleName;
}
