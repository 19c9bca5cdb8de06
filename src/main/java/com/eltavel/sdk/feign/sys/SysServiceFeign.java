package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.HsUploadBak;
import com.eltavel.sdk.entity.HsUploadLogDto;
import com.eltavel.sdk.entity.request.SysDrugEntity;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

@FeignClient(value = "sys-service", path = "sys-service" )
public interface SysServiceFeign {
    @PostMapping(value = "/drug/drugIdDetails")
    public ResponseData<SysDrugEntity> drugIdDetails(@RequestBody SysDrugEntity param, @RequestHeader("tenantId")Integer tenantId);

    @PostMapping(value = "/hsUploadLog/select")
    ResponseData hsUploadLogSelect(@RequestBody HsUploadLogDto dto);

    @PostMapping(value = "/hsUploadBak/select")
    ResponseData hsUploadBakSelect(@RequestBody HsUploadBak dto);

}
