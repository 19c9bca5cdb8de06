/*
 * One search filtered by a SysDrugPharmacySimpleDto, with its result wrapped in ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.util.ResponseData;

public interface DrugPharmacyOutService {

    ResponseData drugPharmacyOutSearch(SysDrugPharmacySimpleDto dto);

}
