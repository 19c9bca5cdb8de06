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
    /**
     * 就诊人次
     */
    private Integer visitCount;
}
