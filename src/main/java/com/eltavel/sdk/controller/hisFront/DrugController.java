/*
 * Exposes POST endpoints under /drug for drug catalogue, base info, inventory, pharmacy and
 * storage searches, plus dispensing and returning medication. Every handler writes the tenant id
 * from CommonRequest into the incoming FrontRequest, delegates to DrugService and returns its
 * response unchanged. Only the dispense and return handlers also stamp the operator id and name.
 * The five query handlers therefore leave those fields as the client sent them.
 */
package com.eltavel.sdk.controller.hisFront;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.DrugInventoryResponse;
import com.eltavel.sdk.entity.drug.DrugRequestDTO;
import com.eltavel.sdk.entity.drug.DrugResponse;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacyStorageDto;
import com.eltavel.sdk.service.DrugService;
import com.eltavel.sdk.util.CommonRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 药品目录
 */
@Api(tags = "药品目录")
@RestController
@RequestMapping("/drug")
@RequiredArgsConstructor
public class DrugController {

    @Autowired
    private DrugService drugService;

    private final CommonRequest commonRequest;

    @PostMapping("/query/drugInfo")
    @ApiOperation(value = "查询药品信息")
    public FrontResponse<List<DrugResponse>> drugList(@RequestBody FrontRequest<DrugRequestDTO> param){
        // Only the tenant is overwritten here; operator fields from the body reach the service
        // untouched.
        param.setTenantId(commonRequest.getTenant());
        return drugService.queryDrugList(param);
    }

    @PostMapping("/query/drugBaseInfo")
    @ApiOperation(value = "查询药品基本信息")
    public FrontResponse<List<DrugResponse>> drugBaseList(@RequestBody FrontRequest<DrugRequestDTO> param){
        param.setTenantId(commonRequest.getTenant());
        return drugService.queryDrugBaseList(param);
    }

    /**
     * Same tenant-only stamping; the response carries a list of DrugInventoryResponse items.
     */
    @PostMapping("/query/inventory")
    @ApiOperation(value = "查询药品库存信息")
    public FrontResponse<List<DrugInventoryResponse>> drugInventoryList(@RequestBody FrontRequest<DrugRequestDTO> param){
        param.setTenantId(commonRequest.getTenant());
        return drugService.drugInventory(param);
    }

    /**
     * Raw FrontResponse: the result type is set by DrugService, not by this signature.
     */
    @PostMapping("/pharmacyOut/search")
    @ApiOperation(value = "药房药品查询信息")
    public FrontResponse pharmacyOutSearch(@RequestBody FrontRequest<SysDrugPharmacySimpleDto> param){
        param.setTenantId(commonRequest.getTenant());
        return drugService.pharmacyOutSearch(param);
    }

    @PostMapping("/storage/search")
    @ApiOperation(value = "药房查询信息")
    public FrontResponse storageList(@RequestBody FrontRequest<SysDrugPharmacyStorageDto> param){
        param.setTenantId(commonRequest.getTenant());
        return drugService.storageList(param);
    }

    @PostMapping("/dispenseMedicine")
    @ApiOperation(value = "发药")
    public FrontResponse dispenseMedicine(@RequestBody FrontRequest<OutPrescriptionDto> param){
        // A write operation, so the operator id and name are stamped as well as the tenant,
        // replacing any values in the body.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return drugService.dispenseMedicine(param);
    }

    @PostMapping("/withdrawalOfMedication")
    @ApiOperation(value = "退药")
    public FrontResponse withdrawalOfMedication(@RequestBody FrontRequest<OutPrescriptionDto> param){
        // Takes the same OutPrescriptionDto as dispensing and stamps the same three fields before
        // calling the return-medication service method.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return drugService.withdrawalOfMedication(param);
    }
}
