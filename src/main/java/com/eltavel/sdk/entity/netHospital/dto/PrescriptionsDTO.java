/*
 * Holds the filters for a prescription query: a free-text search, prescription status, type,
 * prescribing doctor ID and manual review status, each held as a nullable wrapper type. Lombok
 * supplies the accessors, equals, hashCode and toString.
 */
package com.eltavel.sdk.entity.netHospital.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 处方查询参数
 * </p>
 *
 */
@Data
@ToString
@EqualsAndHashCode
public class PrescriptionsDTO implements Serializable {

    /**
     * Keep this value fixed; a mismatch makes deserialization throw.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 搜索条件
     */
    private String search;

    /**
     * 处方状态
     */
    private Integer prescriptionStatus;

    /**
     * 处方类型
     */
    private Integer prescriptionType;

    /**
     * 处方医生ID
     */
    private Integer prescribingDoctorId;

    /**
     * 人工审核状态
     */
    private Integer prescriptionAuditStatus;
}
