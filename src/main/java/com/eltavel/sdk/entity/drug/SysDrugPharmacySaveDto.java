/*
 * Input for a pharmacy shelf that carries only an id.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房货架信息
 */
@Data
public class SysDrugPharmacySaveDto {
    private String id;

}
