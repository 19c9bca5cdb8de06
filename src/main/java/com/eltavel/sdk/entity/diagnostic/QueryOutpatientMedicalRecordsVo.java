package com.eltavel.sdk.entity.diagnostic;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门诊病历（含诊断）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryOutpatientMedicalRecordsVo extends QueryOutpatientInfomationVo {

    /**
     * 诊断
     */
    private List<Out_DiagnosisDto> diagnosis;
}
