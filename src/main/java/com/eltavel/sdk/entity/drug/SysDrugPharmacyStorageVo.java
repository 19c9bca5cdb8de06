package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房
 */
@Data
public class SysDrugPharmacyStorageVo {
    private String id;
    private String name;
    /**
     * 是否线上药房（1 是）
     */
    private String onLine;
    /**
     * 省-市-区
     */
    private String addrIdent;
    private String address;
    private String phone;
}
