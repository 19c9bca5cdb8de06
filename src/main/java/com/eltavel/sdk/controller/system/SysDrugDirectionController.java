/*
 * Serves three POST endpoints over drug storage and stock-movement data. Each reads from the
 * "mysql" data source chosen by @DS, delegates to SysDrugDirectionService and wraps whatever comes
 * back with ResponseData.success. The controller keeps no state and adds no checks of its own.
 */
package com.eltavel.sdk.controller.system;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.system.GetDrugStoreDto;
import com.eltavel.sdk.entity.system.GetPharmacyListDto;
import com.eltavel.sdk.service.SysDrugDirectionService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 药品出入库相关接口
 */
@RestController
@RequestMapping("/drugDirection")
public class SysDrugDirectionController {
    @Autowired
    private SysDrugDirectionService sysDrugDirectionService;
    @ApiOperation(value="根据条件获取药库信息")
    @PostMapping("/selectDrugStoreList")
    @DS("mysql")
    public ResponseData selectDrugStoreList(@RequestBody GetDrugStoreDto getDrugStoreDto){
        // The JSON body binds to GetDrugStoreDto and is passed on as the filter without any
        // validation here.
        return ResponseData.success(sysDrugDirectionService.selectDrugStoreList(getDrugStoreDto));
    }
    @ApiOperation(value="获取大屏项目目录")
    @PostMapping("/selectVideoItemList")
    @DS("mysql")
    public ResponseData selectVideoItemList(){
        // Although mapped to POST, this endpoint reads no body or parameters, so nothing from the
        // request reaches the service call.
        return ResponseData.success(sysDrugDirectionService.selectVideoItemList());
    }
    /**
     *  获取药品出入库信息（涵盖盘点数据）
     */
    @ApiOperation(value="获取药品出入库信息（涵盖盘点数据）")
    @PostMapping("/getDrugPharmacyList")
    @DS("mysql")
    public ResponseData getDrugPharmacyList(@RequestBody GetPharmacyListDto getPharmacyListDto){
        return ResponseData.success(sysDrugDirectionService.getDrugPharmacyList(getPharmacyListDto));
    }
    }
