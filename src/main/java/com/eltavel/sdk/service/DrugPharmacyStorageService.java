/*
 * Two storage queries that share the DrugPharmacyStorageDto filter, the second being the ByAddr
 * variant, and both return ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.util.ResponseData;

public interface DrugPharmacyStorageService {

    ResponseData sysDrugStorageSelect(DrugPharmacyStorageDto dto);

    ResponseData sysDrugStorageSelectByAddr(DrugPharmacyStorageDto dto);
}
