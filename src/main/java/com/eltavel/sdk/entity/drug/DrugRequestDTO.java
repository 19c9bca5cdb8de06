/*
 * Input for a drug lookup: a list of drug codes within one pharmacy.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

import java.util.List;

/**
 * 药品查询入参
 */
@Data
public class DrugRequestDTO {
    private List<String> drugCodes;
    private String pharmacyId;
}
