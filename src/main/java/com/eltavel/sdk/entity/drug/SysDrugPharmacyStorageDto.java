/*
 * Input for a pharmacy lookup, filtered by name only.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房查询入参
 */
@Data
public class SysDrugPharmacyStorageDto {
    private String name;
}
