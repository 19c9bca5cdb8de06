/*
 * Input for saving a prescription. It has the same shape as CheckPrescriptionDTO plus
 * operatorSource.
 */
package com.eltavel.sdk.entity.prescription;

import lombok.Data;

import java.util.List;

/**
 * 处方保存入参
 */
@Data
public class SavePrescriptionDto {
    private String mainId;
    private String outpatientNo;
    private String source;
    private String operatorSource;
    private List<SavePrescriptionDrugsDto> drugs;
}
