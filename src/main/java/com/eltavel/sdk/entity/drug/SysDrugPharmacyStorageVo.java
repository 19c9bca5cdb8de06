/*
 * Pharmacy details, with the online flag, region identifier, address and phone all kept as
 * strings.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 药房信息
 */
@Data
public class SysDrugPharmacyStorageVo {
    private String id;
    private String name;
    private String onLine;
    private String addrIdent;

    private String address;
    private String phone;
}
