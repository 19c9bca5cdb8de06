/*
 * Start and end time strings that bound a pharmacy stock-movement query.
 */
package com.eltavel.sdk.entity.system;

import lombok.Data;

/**
 * 药房出入库查询时间范围
 */
@Data
public class GetPharmacyListDto {
    private String startTime;
    private String endTime;
}
