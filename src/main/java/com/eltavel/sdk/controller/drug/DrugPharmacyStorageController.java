/*
 * Exposes two POST lookups of pharmacies under /drug/pharmacy/storage. Each binds the JSON body to
 * the same DrugPharmacyStorageDto and returns whatever DrugPharmacyStorageService yields, with no
 * checks or defaults applied here.
 */
package com.eltavel.sdk.controller.drug;

import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.service.DrugPharmacyStorageService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/drug/pharmacy/storage")
public class DrugPharmacyStorageController {

    @Autowired
    private DrugPharmacyStorageService drugPharmacyStorageService;

    @PostMapping("/select")
    @ApiOperation(value = "外部调用查询药房列表信息")
    public ResponseData sysDrugStorageSelect(@RequestBody DrugPharmacyStorageDto dto){
        return drugPharmacyStorageService.sysDrugStorageSelect(dto);
    }


    @PostMapping("/select/byAddr")
    @ApiOperation(value = "外部调用查询药房列表信息，根据经纬度")
    public ResponseData sysDrugStorageSelectByAddr(@RequestBody DrugPharmacyStorageDto dto){
        return drugPharmacyStorageService.sysDrugStorageSelectByAddr(dto);
    }

}
