/*
 * Sale request keyed by prescription number and tenant id.
 */
package com.eltavel.sdk.entity.hs;

import lombok.Data;

/**
 * 【3505】商品销售入参
 */
@Data
public class MedicalSaleReturnRequest {

    /**
     * 处方号
     */
    private String prescriptionNo;

    private Integer tenantId;
}
