/*
 * Filters for a pharmacy search. Coordinates are strings, and paging defaults to page 1 with 10
 * rows.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房查询条件（经纬度用于按所在区域筛选）
 */
@Data
public class DrugPharmacyStorageDto {
    private String name;
    private String onLine;
    /**
     * 省-市-区
     */
    private String addrIdent;
    private String longitude;
    private String latitude;
    private int current = 1;
    private int size = 10;
}
