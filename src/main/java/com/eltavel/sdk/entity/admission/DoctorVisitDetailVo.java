/*
 * Visit counts for one doctor together with the department name, with the total split into online
 * and offline visits.
 */
package com.eltavel.sdk.entity.admission;

import lombok.Data;

/**
 * @ClassName DoctorVisitDetailVo
 */
@Data
public class DoctorVisitDetailVo {
    /**
     * 医生姓名
     */
    private String doctorName;

    private Integer doctorId;
    private String deptName;
    /**
     * 接诊总数/线上/线下
     */
    private Integer totalVisitCount;
    private Integer onlineVisitCount;
    private Integer offlineVisitCount;
}
