package com.eltavel.sdk.entity.diagnostic;

import lombok.Data;

/**
 * 门诊信息查询入参
 */
@Data
public class OutpatientInfomationDto {
    /** 门诊号 */
    private String outpatientNo;
    /** 处方号 */
    private String prescriptionNo;
}
