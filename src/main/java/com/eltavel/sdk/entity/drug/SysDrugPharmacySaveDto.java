package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房货架药品
 */
@Data
public class SysDrugPharmacySaveDto {
    private String drugsId;
    private String drugsName;
    private String shelfNumber;
    private Integer quantity;
}
