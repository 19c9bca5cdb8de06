package com.eltavel.sdk.entity.admission;

import lombok.Data;

/**
 * 医生接诊明细
 */
@Data
public class DoctorVisitDetailVo {
    private Integer doctorId;
    private String doctorName;
    private String deptName;
    /**
     * 接诊总数/线上/线下
     */
    private Integer totalVisitCount;
    private Integer onlineVisitCount;
    private Integer offlineVisitCount;
}
