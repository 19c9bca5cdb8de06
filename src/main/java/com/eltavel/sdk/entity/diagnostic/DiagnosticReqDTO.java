/*
 * Input for saving a diagnosis: outpatient number, operator source and the list of diagnosis
 * details.
 */
package com.eltavel.sdk.entity.diagnostic;

import lombok.Data;

import java.util.List;

/**
 * 诊断保存入参
 */
@Data
public class DiagnosticReqDTO {
    private String outpatientNo;
    private String operatorSource;
    private List<DiagnosticDetailReqDTO> diagnosis;
}
