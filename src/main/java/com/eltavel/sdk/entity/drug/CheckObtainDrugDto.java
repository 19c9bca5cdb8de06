/*
 * Input for checking one patient's drug records against a list of drug codes.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

import java.util.List;

/**
 * 开药记录校验入参
 */
@Data
public class CheckObtainDrugDto {
    private Integer patientId;
    private List<String> drugCodes;
}
