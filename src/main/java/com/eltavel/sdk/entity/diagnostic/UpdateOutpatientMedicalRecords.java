package com.eltavel.sdk.entity.diagnostic;

import java.util.List;

import lombok.Data;

/**
 * 门诊病历诊断更新入参
 */
@Data
public class UpdateOutpatientMedicalRecords {
    /** 门诊号 */
    private String outpatientNo;
    /** 诊断列表 */
    private List<Out_DiagnosisDto> diagnosis;
}
