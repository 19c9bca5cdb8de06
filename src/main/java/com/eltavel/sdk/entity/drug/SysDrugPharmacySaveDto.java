package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房货架信息
 */
@Data
public class SysDrugPharmacySaveDto {
    private String id;

    private String drugsId;
    private String drugsName;
    /**
     * 货架号
     */
    private String shelfNo;
}
