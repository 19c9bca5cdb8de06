/*
 * Input for a visit lookup, keyed by outpatient number and prescription number.
 */
package com.eltavel.sdk.entity.diagnostic;

import lombok.Data;

/**
 * 就诊信息查询入参
 */
@Data
public class OutpatientInfomationDto {
    private String outpatientNo;
    private String prescriptionNo;
}
