package com.eltavel.sdk.entity.request;

import lombok.Data;

/**
 * 患者检测结果查询参数
 */
@Data
public class PatientResultDto {
    /** 患者ID */
    private Integer patientId;
}
