package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房货架药品
 */
@Data
public class SysDrugPharmacySaveDto {

    private String drugsId;

    private String drugsName;

    /**
     * 货架号
     */
    private String shelfNo;
}
