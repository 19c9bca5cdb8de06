/*
 * Optional string filters for drug-store outbound and return queries; any field left unset stays
 * null.
 */
package com.eltavel.sdk.entity.system;

import lombok.Data;

/**
 * 药库出库/退货查询条件（均可为空）
 */
@Data
public class GetDrugStoreDto {
    private String startTime;
    private String endTime;
    private String drugId;
    private String inOutMethodCode;
    private String warehouseId;
}
