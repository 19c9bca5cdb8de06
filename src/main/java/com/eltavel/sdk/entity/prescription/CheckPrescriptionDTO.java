/*
 * Input for checking a prescription: main id, visit number, source and the drug lines to check.
 */
package com.eltavel.sdk.entity.prescription;

import lombok.Data;

import java.util.List;

/**
 * 处方校验入参
 */
@Data
public class CheckPrescriptionDTO {
    private String mainId;
    private String outpatientNo;
    private String source;
    private List<SavePrescriptionDrugsDto> drugs;
}
