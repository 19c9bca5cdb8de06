/*
 * Drug contract built on the FrontRequest/FrontResponse wrapper. The list, base-list and inventory
 * queries share DrugRequestDTO, the pharmacy outbound and storage searches take their own DTOs,
 * and dispensing and withdrawal both take an OutPrescriptionDto.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.DrugInventoryResponse;
import com.eltavel.sdk.entity.drug.DrugRequestDTO;
import com.eltavel.sdk.entity.drug.DrugResponse;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacyStorageDto;

import java.util.List;

/**
 * 药品基础信息
 *
 */
public interface DrugService {


    FrontResponse<List<DrugResponse>> queryDrugList(FrontRequest<DrugRequestDTO> frontRequest);


    /**
     * Takes a request of the same type queryDrugList takes.
     */
    FrontResponse<List<DrugInventoryResponse>> drugInventory(FrontRequest<DrugRequestDTO> frontRequest);


    /**
     * Returns a raw FrontResponse, so only the implementation fixes the payload type, and the
     * storage list below works the same way.
     */
    FrontResponse pharmacyOutSearch(FrontRequest<SysDrugPharmacySimpleDto> simpleDtoFrontRequest);


    FrontResponse storageList(FrontRequest<SysDrugPharmacyStorageDto> sysDrugPharmacyStorageDtoFrontRequest);


    /**
     * @Description  执行发药
     * @param request
     * @return : com.eltavel.sdk.entity.base.FrontResponse
     **/
    FrontResponse dispenseMedicine(FrontRequest<OutPrescriptionDto> request);


    /**
     * @Description  执行退药
     * @param request
     * @return : com.eltavel.sdk.entity.base.FrontResponse
     **/
    FrontResponse withdrawalOfMedication(FrontRequest<OutPrescriptionDto> request);

    /**
     * Has the same request and response types as queryDrugList, so callers can switch between the
     * two without changing how they handle the payload.
     */
    FrontResponse<List<DrugResponse>> queryDrugBaseList(FrontRequest<DrugRequestDTO> frontRequest);
}
